/*
 * Wraps a layout with a LinearLayout root holding two required TextViews: an error label and a
 * title. Both are looked up by id in bind. The inflate overloads inflate
 * R.layout.closet_item_style_editor_recycler_item and delegate to bind, so a layout missing either
 * view fails the same way however the binding is made.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class ClosetItemStyleEditorRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView titleTextView;

  private ClosetItemStyleEditorRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorLabel, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorLabel = errorLabel;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetItemStyleEditorRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetItemStyleEditorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the layout params only; adding the view to the parent is done separately,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.closet_item_style_editor_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetItemStyleEditorRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block on a miss leaves
    // id naming the absent view for the error below.
    missingId: {
      id = R.id.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ClosetItemStyleEditorRecyclerItemBinding((LinearLayout) rootView, errorLabel,
          titleTextView);
    }
    // getResourceName turns the id into its package:type/name form, so the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
