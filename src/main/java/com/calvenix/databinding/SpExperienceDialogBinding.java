/*
 * Wraps the sp_experience_dialog layout, whose root is itself the FragmentContainerView, so
 * getRoot and navHost return the same object. inflate creates the view and can attach it, and bind
 * checks for null and casts.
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

public final class SpExperienceDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private SpExperienceDialogBinding(@NonNull FragmentContainerView rootView,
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
  public static SpExperienceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpExperienceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get layout parameters for that parent while
    // attachment waits for the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sp_experience_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpExperienceDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView fails here with ClassCastException.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new SpExperienceDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
