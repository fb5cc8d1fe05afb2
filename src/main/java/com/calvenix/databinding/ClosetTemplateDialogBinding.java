/*
 * Wraps closet_template_dialog, whose root view is itself the FragmentContainerView exposed as
 * navHost, so both fields refer to the same object.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

/**
 * The ViewBinding subclass generated from <code>closet_template_dialog.xml</code>.
 */
public final class ClosetTemplateDialogBinding implements ViewBinding {

  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ClosetTemplateDialogBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the root added by hand when attachToParent is true; a null parent
    // with true throws at addView.
    View root = inflater.inflate(R.layout.closet_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateDialogBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail first, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost is the root view itself, and this cast throws a ClassCastException if the root is
    // some other type of view.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ClosetTemplateDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
