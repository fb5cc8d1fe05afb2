/*
 * Binds one outfit search list item: a ConstraintLayout root holding an icon button and an image.
 * inflate creates the layout and delegates to bind. bind casts the root, looks up the two children
 * and throws with the missing resource name if either is absent.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class OutfitSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final ImageView imageView;

  private OutfitSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton icon,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outfit_search_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException. Attaching
    // manually keeps inflate returning the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitSearchItemBinding bind(@NonNull View rootView) {
    // The root itself serves as the constraintLayout field, so no lookup is needed for it. A root
    // of another class throws ClassCastException here, before any child is searched.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // Each required child is looked up in turn; a missing one leaves its ID in id for the error.
    int id;
    // A missing child breaks out of this block. icon is checked first, so when both children are
    // missing the error names icon.
    missingId: {
      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // getRoot and constraintLayout both refer to this same root view.
      return new OutfitSearchItemBinding((ConstraintLayout) rootView, constraintLayout, icon,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
