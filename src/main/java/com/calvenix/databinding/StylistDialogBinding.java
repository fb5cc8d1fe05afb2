/*
 * Typed handle for the stylist_dialog layout, whose root view is itself the FragmentContainerView
 * exposed as navHost, so rootView and navHost are the same object. inflate never attaches during
 * inflation and adds the root to parent only when asked. bind performs no id lookup, only a cast
 * of the root.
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

public final class StylistDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private StylistDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static StylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stylist_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylistDialogBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null view is rejected here with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself; a root of any other type throws ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new StylistDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
