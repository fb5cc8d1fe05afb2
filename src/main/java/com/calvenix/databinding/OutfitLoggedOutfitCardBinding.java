/*
 * Binds the outfit_logged_outfit_card layout: a CoordinatorLayout root holding a card, a
 * ConstraintLayout and an OutfitView. Inflation hands the new root to bind. bind finds the three
 * children in order and either wraps them in a binding or throws for the first ID it cannot find.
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

public final class OutfitLoggedOutfitCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final OutfitView outfitView;

  private OutfitLoggedOutfitCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull MaterialCardView cardView,
      @NonNull OutfitView outfitView) {
    this.rootView = rootView;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.outfitView = outfitView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitLoggedOutfitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitLoggedOutfitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater returns the card root; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.outfit_logged_outfit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitLoggedOutfitCardBinding bind(@NonNull View rootView) {
    // Carries the last attempted ID into the error path.
    int id;
    missingId: {
      // Lookups run cardConstraintLayout, cardView, outfitView. A layout missing more than one of
      // them reports only the first in that order.
      id = R.id.cardConstraintLayout;
      ConstraintLayout cardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.outfitView;
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a CoordinatorLayout.
      return new OutfitLoggedOutfitCardBinding((CoordinatorLayout) rootView, cardConstraintLayout,
          cardView, outfitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
