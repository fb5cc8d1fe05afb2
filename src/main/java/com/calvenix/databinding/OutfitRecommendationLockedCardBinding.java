/*
 * Binds the locked outfit recommendation card. It exposes the card's buttons, its containers and
 * its custom OutfitView as typed final fields. Both inflate overloads hand the freshly built root
 * to bind. bind resolves the nine required children one after another and constructs the binding
 * only when every one of them exists. Otherwise it throws with the name of the first missing ID.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OutfitRecommendationLockedCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView dismissOutfitButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ConstraintLayout outfitContainer;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * Private constructor. Instances exist only once bind has found every child, which is why each
   * field can be marked NonNull.
   */
  private OutfitRecommendationLockedCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull ImageView dismissOutfitButton,
      @NonNull MaterialButton editButton, @NonNull ImageView favoriteButton,
      @NonNull ConstraintLayout outfitContainer, @NonNull OutfitView outfitView,
      @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dismissOutfitButton = dismissOutfitButton;
    this.editButton = editButton;
    this.favoriteButton = favoriteButton;
    this.outfitContainer = outfitContainer;
    this.outfitView = outfitView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitRecommendationLockedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The card is not attached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitRecommendationLockedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching is done explicitly below so that
    // the inflater keeps returning the card root instead of the parent.
    View root = inflater.inflate(R.layout.outfit_recommendation_locked_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitRecommendationLockedCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its ID in id for the error.
    int id;
    // Labeled block: a null lookup breaks out past the return to the error path. The order of
    // lookups decides which ID is reported. With buttonRow and upgradeButton both absent,
    // buttonRow is named.
    missingId: {
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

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

      id = R.id.dismissOutfitButton;
      ImageView dismissOutfitButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissOutfitButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.outfitContainer;
      ConstraintLayout outfitContainer = ViewBindings.findChildViewById(rootView, id);
      if (outfitContainer == null) {
        break missingId;
      }

      id = R.id.outfitView;
      // The lookup is generic over the requested type, so a view with this ID must be an
      // OutfitView. A view of another class at this ID fails the cast.
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root class throws ClassCastException here.
      return new OutfitRecommendationLockedCardBinding((CoordinatorLayout) rootView, buttonRow,
          cardView, containerConstraintLayout, dismissOutfitButton, editButton, favoriteButton,
          outfitContainer, outfitView, upgradeButton);
    }
    // Converts the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
