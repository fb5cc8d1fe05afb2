/*
 * Holds typed references to the seven child views of the outfit_logged_photo_card layout, so
 * callers reach the photo, blurred background, delete button and progress views without looking
 * each one up again. Either inflate overload inflates that layout and hands the new view to bind.
 * bind finds each required child by ID, in a fixed order, and calls the private constructor only
 * when all of them are present. A caller holding an already inflated view can call bind directly,
 * and getRoot returns the top view, which bind casts to CoordinatorLayout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.card.MaterialCardView;

public final class OutfitLoggedPhotoCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blurBgImage;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView progressLabel;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed a null
   * check.
   */
  private OutfitLoggedPhotoCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blurBgImage, @NonNull ConstraintLayout cardConstraintLayout,
      @NonNull MaterialCardView cardView, @NonNull ImageButton deleteButton,
      @NonNull ImageView imageView, @NonNull ProgressBar progressIndicator,
      @NonNull TextView progressLabel) {
    this.rootView = rootView;
    this.blurBgImage = blurBgImage;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardView = cardView;
    this.deleteButton = deleteButton;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
    this.progressLabel = progressLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitLoggedPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's XML are not applied and the card
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitLoggedPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: parent only supplies layout
    // params here, and addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.outfit_logged_photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitLoggedPhotoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw after this block, and no other path reaches that
    // throw.
    missingId: {
      id = R.id.blurBgImage;
      ImageView blurBgImage = ViewBindings.findChildViewById(rootView, id);
      if (blurBgImage == null) {
        break missingId;
      }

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

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressLabel;
      TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
      if (progressLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; any other root type
      // throws ClassCastException here, after all seven lookups have passed.
      return new OutfitLoggedPhotoCardBinding((CoordinatorLayout) rootView, blurBgImage,
          cardConstraintLayout, cardView, deleteButton, imageView, progressIndicator,
          progressLabel);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.calvenix:id/deleteButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field-name order and stop at the first miss, so if both deleteButton and
    // progressLabel are absent, only deleteButton is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
