/*
 * View binding for the settings dialog layout, whose root view is itself a FragmentContainerView.
 * navHost and getRoot therefore return the same object. inflate creates the view without attaching
 * it and adds it to the parent only when attachToParent is true, then hands it to bind, which
 * casts the root.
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

public final class SettingsDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private SettingsDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; the explicit
    // addView below does the attaching only when requested.
    View root = inflater.inflate(R.layout.settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHost is the root itself; if the root is not a FragmentContainerView this cast throws
    // ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new SettingsDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
