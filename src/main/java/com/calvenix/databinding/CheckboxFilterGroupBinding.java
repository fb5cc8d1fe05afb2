/*
 * Gives typed access to the checkbox filter group layout: a ConstraintLayout root and its keyline
 * child. inflate inflates the layout without attaching it, adds the root to the parent if asked,
 * and hands it to bind, which requires the keyline to exist.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class CheckboxFilterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View keyline;

  private CheckboxFilterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View keyline) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.keyline = keyline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.checkbox_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFilterGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // The keyline is looked up as a plain View, so a view of any type with this id satisfies
      // bind.
      id = R.id.keyline;
      View keyline = ViewBindings.findChildViewById(rootView, id);
      if (keyline == null) {
        break missingId;
      }

      return new CheckboxFilterGroupBinding((ConstraintLayout) rootView, constraintLayout, keyline);
    }
    // Reached only through break missingId; getResourceName turns the stored id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
