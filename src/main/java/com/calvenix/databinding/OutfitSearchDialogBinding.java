/*
 * Binds a layout whose root is itself the navigation host container. inflate and bind therefore
 * perform no child lookups, and navHost and getRoot return the same FragmentContainerView.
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

public final class OutfitSearchDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private OutfitSearchDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static OutfitSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outfit_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitSearchDialogBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail immediately with the message "rootView", despite
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as navHost. A root that is not a FragmentContainerView throws
    // ClassCastException here.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new OutfitSearchDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
