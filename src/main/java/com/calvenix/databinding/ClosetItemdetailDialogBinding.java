/*
 * Wraps the closet_itemdetail_dialog layout, whose root view is itself the FragmentContainerView
 * exposed as navHost, so binding needs no child lookup.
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
 * A view binding class for the layout {@code closet_itemdetail_dialog}.
 */
public final class ClosetItemdetailDialogBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ClosetItemdetailDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static ClosetItemdetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetItemdetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so the returned binding
    // points at the layout root and not at the parent. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.closet_itemdetail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetItemdetailDialogBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException when no root view is given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so root and navHost are the same view object.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ClosetItemdetailDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
