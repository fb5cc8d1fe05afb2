/*
 * Binds the select_item_recycler_item layout to a holder of its ConstraintLayout root plus two
 * image views, an item image and a selection image. inflate creates the view tree detached and
 * adds it to the parent only when asked. bind looks up both images and throws with the resource
 * name of the first one missing.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class SelectItemRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView selected;

  private SelectItemRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageView, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.select_item_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If itemImageView is missing, the block exits with id still R.id.itemImageView, and selected
    // is never searched.
    missingId: {
      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout.
      return new SelectItemRecyclerItemBinding((ConstraintLayout) rootView, itemImageView, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
