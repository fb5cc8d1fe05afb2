/*
 * Binds the outfit_history_with_photo_card layout: a CoordinatorLayout root plus eight named
 * children, including two ImageViews besides the weather icon. The no-parent inflate, the
 * parent-aware inflate and bind share one route that ends in bind. bind checks the eight IDs one
 * by one, starting with blurBgImage, and either returns a binding whose fields never change or
 * throws for the first absent ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.card.MaterialCardView;

public final class OutfitHistoryWithPhotoCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView blurBgImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTextView;

  @NonNull
  public final TextView yearTextView;

  private OutfitHistoryWithPhotoCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView blurBgImage, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView dateTextView,
      @NonNull ImageView imageView, @NonNull ImageView weatherImageView,
      @NonNull TextView weatherTextView, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.blurBgImage = blurBgImage;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitHistoryWithPhotoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitHistoryWithPhotoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.outfit_history_with_photo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitHistoryWithPhotoCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path reports whichever ID failed last.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks to the throw, and a full pass
    // returns from inside.
    missingId: {
      id = R.id.blurBgImage;
      ImageView blurBgImage = ViewBindings.findChildViewById(rootView, id);
      if (blurBgImage == null) {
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

      // imageView and blurBgImage are both plain ImageViews, so only the ID tells them apart.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.weatherImageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weatherTextView;
      TextView weatherTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new OutfitHistoryWithPhotoCardBinding((CoordinatorLayout) rootView, blurBgImage,
          cardView, containerConstraintLayout, dateTextView, imageView, weatherImageView,
          weatherTextView, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resolved resource name. For
    // example, a layout lacking imageView fails on the fifth lookup, after blurBgImage, cardView,
    // containerConstraintLayout and dateTextView succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
