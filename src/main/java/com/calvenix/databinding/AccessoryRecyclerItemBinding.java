/*
 * Holds the views of one accessory list item, a ConstraintLayout root with two ImageViews. inflate
 * builds the layout and hands the root to bind. bind looks up both image views under that root and
 * either returns a binding holding all three views or throws, naming the first id it could not
 * find. Callers that inflated the view themselves can call bind directly.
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

public final class AccessoryRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final ImageView itemImageView;

  private AccessoryRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageView, @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind receives the
    // inflated root itself. Attaching during inflation would return the parent instead. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.accessory_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.addImageView;
      ImageView addImageView = ViewBindings.findChildViewById(rootView, id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws a
      // ClassCastException here.
      return new AccessoryRecyclerItemBinding((ConstraintLayout) rootView, addImageView,
          itemImageView);
    }
    // id still holds the lookup that failed. For example, if addImageView was found but
    // itemImageView was not, id is R.id.itemImageView and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
