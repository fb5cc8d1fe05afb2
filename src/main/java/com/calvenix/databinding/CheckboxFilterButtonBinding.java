/*
 * Wraps an inflated checkbox filter button layout in typed fields: a ConstraintLayout root holding
 * a text view and a toggle image. Both inflate overloads end in bind, which finds each child by id
 * and throws with the missing view's resource name if one is absent.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class CheckboxFilterButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView toggleButton;

  private CheckboxFilterButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView,
      @NonNull ImageView toggleButton) {
    this.rootView = rootView;
    // constraintLayout and rootView hold the same view, because bind casts the root for both.
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout params from it; parent
    // must be non-null when attachToParent is true, because it is added to explicitly afterwards.
    View root = inflater.inflate(R.layout.checkbox_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the labeled block leaves id naming the
    // view that was not found. Example: if toggleButton is absent, id holds R.id.toggleButton when
    // the exception is built.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ImageView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      return new CheckboxFilterButtonBinding((ConstraintLayout) rootView, constraintLayout,
          textView, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
