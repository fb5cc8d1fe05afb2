/*
 * Wraps the logged dialog layout, whose root is itself a FragmentContainerView. inflate creates it
 * detached, optionally adds it to the parent, and calls bind, which exposes that same view both as
 * the root and as navHost.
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

public final class LoggedDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private LoggedDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static LoggedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.logged_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: navHost is the root view itself, and a root of any other type fails
    // here with ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new LoggedDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
