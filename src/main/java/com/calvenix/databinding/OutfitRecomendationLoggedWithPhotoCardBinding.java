/*
 * Holds typed references to the views of the outfit card layout that carries a photo, so callers
 * reach each child without repeated lookups. Both inflate overloads build the layout and then pass
 * its root to bind, which finds every required child by ID and only then calls the private
 * constructor. bind can also wrap a view that was inflated elsewhere, as long as its root is a
 * CoordinatorLayout. Every field is set once in the constructor and stays final afterwards.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OutfitRecomendationLoggedWithPhotoCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blurBgImage;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton unlogOutfitButton;

  /**
   * Private, so every instance comes from bind after all ten child lookups have found a view.
   */
  private OutfitRecomendationLoggedWithPhotoCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blurBgImage, @NonNull LinearLayout buttonRow,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull TextView dateTextView, @NonNull ImageView dismissButton,
      @NonNull ImageView favoriteButton, @NonNull ImageView flag, @NonNull ImageView imageView,
      @NonNull MaterialButton unlogOutfitButton) {
    this.rootView = rootView;
    this.blurBgImage = blurBgImage;
    this.buttonRow = buttonRow;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dateTextView = dateTextView;
    this.dismissButton = dismissButton;
    this.favoriteButton = favoriteButton;
    this.flag = flag;
    this.imageView = imageView;
    this.unlogOutfitButton = unlogOutfitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitRecomendationLoggedWithPhotoCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the returned
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitRecomendationLoggedWithPhotoCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params. If attachToRoot were true, the inflater would return the parent rather than
    // the card root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.outfit_recomendation_logged_with_photo_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitRecomendationLoggedWithPhotoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its ID in id for the error.
    int id;
    // Any break here skips the return and falls through to the error path. Lookups run in field
    // order, so when both flag and imageView are absent, the exception names flag.
    missingId: {
      id = R.id.blurBgImage;
      ImageView blurBgImage = ViewBindings.findChildViewById(rootView, id);
      if (blurBgImage == null) {
        break missingId;
      }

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

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      ImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.unlogOutfitButton;
      MaterialButton unlogOutfitButton = ViewBindings.findChildViewById(rootView, id);
      if (unlogOutfitButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the given view is not a CoordinatorLayout, for example when
      // a child of the card is passed in.
      return new OutfitRecomendationLoggedWithPhotoCardBinding((CoordinatorLayout) rootView,
          blurBgImage, buttonRow, cardView, containerConstraintLayout, dateTextView, dismissButton,
          favoriteButton, flag, imageView, unlogOutfitButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
