/*
 * Wraps the closet_landing_add_item layout: inflate builds the view tree and bind looks up the
 * card and image view by ID inside it. The labeled block in bind stops at the first view it cannot
 * find and reports that view's resource name in a NullPointerException instead of returning a
 * partial binding.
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
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout {@code closet_landing_add_item}.
 */
public final class ClosetLandingAddItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView itemImageView;

  private ClosetLandingAddItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetLandingAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetLandingAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when requested, so the binding always wraps
    // the layout root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.closet_landing_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetLandingAddItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID;
    // only success reaches the return statement.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Checked after cardView, so if both views are missing the error names cardView.
      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException.
      return new ClosetLandingAddItemBinding((ConstraintLayout) rootView, cardView, itemImageView);
    }
    // Converts the numeric ID into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
