/*
 * Binds the default closet grid cell: a root ConstraintLayout holding a card, an image and two
 * text views for name and description, reached through inflate or bind. Both inflate overloads end
 * in bind, which checks each required view and throws if the layout lacks one.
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
import com.google.android.material.card.MaterialCardView;

public final class ClosetGridDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView name;

  private ClosetGridDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView description,
      @NonNull ImageView itemImageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.itemImageView = itemImageView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetGridDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetGridDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that parent only supplies layout parameters; the view is added
    // manually afterwards, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.closet_grid_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetGridDefaultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: cardView, description, itemImageView, name. id is set before
    // each one, so breaking out leaves it on the first view missing, and later views are never
    // searched.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // All four views exist here; the root is cast to ConstraintLayout, so binding a view with
      // another root type throws ClassCastException.
      return new ClosetGridDefaultItemBinding((ConstraintLayout) rootView, cardView, description,
          itemImageView, name);
    }
    // The exception names the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
