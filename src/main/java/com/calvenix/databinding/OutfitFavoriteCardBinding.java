/*
 * Wraps the outfit_favorite_card layout, whose root is a CoordinatorLayout, with direct references
 * to its card, its ConstraintLayout and its OutfitView. inflate never attaches while inflating; it
 * adds the root to parent when asked and hands it to bind. bind looks up the three children in
 * turn and builds the binding only if all of them are present.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.card.MaterialCardView;

public final class OutfitFavoriteCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final OutfitView outfitView;

  private OutfitFavoriteCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull OutfitView outfitView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.outfitView = outfitView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outfit_favorite_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitFavoriteCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The first null breaks out at once, so later lookups are skipped. For example, a missing
    // containerConstraintLayout means outfitView is never searched, and the error names
    // containerConstraintLayout.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.outfitView;
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a CoordinatorLayout throws ClassCastException even
      // when all three children exist.
      return new OutfitFavoriteCardBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, outfitView);
    }
    // Reached only through a break; getResourceName turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
