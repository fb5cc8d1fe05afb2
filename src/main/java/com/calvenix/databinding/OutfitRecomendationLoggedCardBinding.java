/*
 * Binds the nine child views of the outfit_recomendation_logged_card layout, among them a date
 * text view, a flag image, an OutfitView and an unlog button. inflate creates the layout and hands
 * it to bind. bind finds each child by ID in field-name order and calls the private constructor
 * only when all nine are present. On the first absent child, bind throws a NullPointerException
 * carrying that child's resource name. The instance's fields are final, so it refers to one
 * inflated card for its whole life.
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
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class OutfitRecomendationLoggedCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final OutfitView outfitView;

  @NonNull
  public final MaterialButton unlogOutfitButton;

  /**
   * Only bind calls this, after checking each view is non-null.
   */
  private OutfitRecomendationLoggedCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonRow, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView dateTextView,
      @NonNull ImageView dismissButton, @NonNull ImageView favoriteButton, @NonNull ImageView flag,
      @NonNull OutfitView outfitView, @NonNull MaterialButton unlogOutfitButton) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dateTextView = dateTextView;
    this.dismissButton = dismissButton;
    this.favoriteButton = favoriteButton;
    this.flag = flag;
    this.outfitView = outfitView;
    this.unlogOutfitButton = unlogOutfitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitRecomendationLoggedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitRecomendationLoggedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does that when asked, so attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.outfit_recomendation_logged_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitRecomendationLoggedCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block, skipping the remaining lookups and the
    // return.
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

      id = R.id.outfitView;
      // A view with this ID of another class makes this assignment throw ClassCastException, not
      // the missing-view exception.
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.unlogOutfitButton;
      MaterialButton unlogOutfitButton = ViewBindings.findChildViewById(rootView, id);
      if (unlogOutfitButton == null) {
        break missingId;
      }

      // The top view must be a CoordinatorLayout for this cast, which runs only once all nine
      // lookups pass.
      return new OutfitRecomendationLoggedCardBinding((CoordinatorLayout) rootView, buttonRow,
          cardView, containerConstraintLayout, dateTextView, dismissButton, favoriteButton, flag,
          outfitView, unlogOutfitButton);
    }
    // The message ends in the full resource name, e.g. "com.calvenix:id/unlogOutfitButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with dateTextView missing, the fourth lookup breaks, id stays R.id.dateTextView,
    // and the lookups from dismissButton onward never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
