/*
 * Wraps a layout whose root view is itself the navigation host container. bind casts the given
 * view twice and hands it to the constructor as both root and navHost, so the two fields always
 * refer to the same object.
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

public final class NewcapsuleDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private NewcapsuleDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static NewcapsuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcapsuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.newcapsule_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcapsuleDialogBinding bind(@NonNull View rootView) {
    // Rejects a null view with a message naming the argument, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the container, so navHost and rootView are the
    // same view.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new NewcapsuleDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
