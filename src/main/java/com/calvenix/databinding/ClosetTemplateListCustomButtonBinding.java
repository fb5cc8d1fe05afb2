/*
 * Wraps the root FrameLayout of the closet_template_list_custom_button layout, which has no child
 * views bound by ID. Both inflate overloads end in bind, and bind only checks for null and casts
 * the root, so a root that is not a FrameLayout fails there with a ClassCastException.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

public final class ClosetTemplateListCustomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ClosetTemplateListCustomButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateListCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateListCustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so the parent only
    // supplies layout params, and the view is added by hand below; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.closet_template_list_custom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateListCustomButtonBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check gives a null root a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ClosetTemplateListCustomButtonBinding((FrameLayout) rootView);
  }
}
