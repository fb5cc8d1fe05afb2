/*
 * Holds typed references to the ten child views of the outfit_recomendation_card layout, including
 * the OutfitView and the wear, edit, favorite, dismiss and missing-weather controls. Either
 * inflate overload inflates that layout and passes the result to bind. bind looks up each child by
 * ID and builds the instance only when all ten are present; otherwise it throws with the name of
 * the first missing one. Callers holding an already inflated view can call bind directly. The
 * fields are final and set once, so one instance stays tied to one inflated card.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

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

public final class OutfitRecomendationCardBinding implements ViewBinding {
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
  public final ImageButton missingWeatherButton;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final MaterialButton wearOutfitButton;

  /**
   * Reached only from bind, after each argument has been checked non-null.
   */
  private OutfitRecomendationCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ImageView dismissOutfitButton, @NonNull MaterialButton editButton,
      @NonNull ImageView favoriteButton, @NonNull ImageButton missingWeatherButton,
      @NonNull OutfitView outfitView, @NonNull ProgressBar progressIndicator,
      @NonNull MaterialButton wearOutfitButton) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dismissOutfitButton = dismissOutfitButton;
    this.editButton = editButton;
    this.favoriteButton = favoriteButton;
    this.missingWeatherButton = missingWeatherButton;
    this.outfitView = outfitView;
    this.progressIndicator = progressIndicator;
    this.wearOutfitButton = wearOutfitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitRecomendationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitRecomendationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, is done by addView below after
    // inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.outfit_recomendation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitRecomendationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Ten lookups follow in field-name order; the first null breaks out of this block to the
    // throw, so later IDs are not checked.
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

      id = R.id.missingWeatherButton;
      ImageButton missingWeatherButton = ViewBindings.findChildViewById(rootView, id);
      if (missingWeatherButton == null) {
        break missingId;
      }

      id = R.id.outfitView;
      // If a view with this ID exists but is not an OutfitView, this assignment throws
      // ClassCastException instead of reaching the missing-view exception.
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.wearOutfitButton;
      MaterialButton wearOutfitButton = ViewBindings.findChildViewById(rootView, id);
      if (wearOutfitButton == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; the cast happens only after every lookup has
      // succeeded.
      return new OutfitRecomendationCardBinding((CoordinatorLayout) rootView, buttonRow, cardView,
          containerConstraintLayout, dismissOutfitButton, editButton, favoriteButton,
          missingWeatherButton, outfitView, progressIndicator, wearOutfitButton);
    }
    // The message carries the full name, e.g. "com.calvenix:id/wearOutfitButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking both editButton and wearOutfitButton fails at editButton, the
    // fifth lookup, and only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
