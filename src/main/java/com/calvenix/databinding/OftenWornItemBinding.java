/*
 * Binds a list item layout that holds a badge label, a card and an outfit view under a constraint
 * root. bind looks up the three children by id in order. It builds the binding only when all three
 * are found, and otherwise reports the first id that is missing. The inflate overloads produce a
 * root view and send it through bind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.card.MaterialCardView;

public final class OftenWornItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final OutfitView outfitView;

  private OftenWornItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeTextView, @NonNull MaterialCardView cardView,
      @NonNull OutfitView outfitView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.cardView = cardView;
    this.outfitView = outfitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OftenWornItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OftenWornItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root manually when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.often_worn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OftenWornItemBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and reaches the
    // throw below.
    missingId: {
      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // If the badge was found but the card is missing, id now holds the card's id, and the
      // exception reports the card's resource name.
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

      // The root is cast to ConstraintLayout, so a view inflated from another layout fails here
      // even when all three children are present.
      return new OftenWornItemBinding((ConstraintLayout) rootView, badgeTextView, cardView,
          outfitView);
    }
    // Converts the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
