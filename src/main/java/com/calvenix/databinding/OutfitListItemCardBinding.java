/*
 * Resolves the outfit_list_item_card layout into a binding with a CoordinatorLayout root, a card,
 * its inner ConstraintLayout and an OutfitView. inflate delegates to bind, which fetches the three
 * children in order and throws, naming the first one absent.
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

public final class OutfitListItemCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final OutfitView outfitView;

  private OutfitListItemCardBinding(@NonNull CoordinatorLayout rootView,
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
  public static OutfitListItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitListItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card root is returned. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.outfit_list_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitListItemCardBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error message can name it.
    int id;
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

      // Reached only when all three lookups succeeded; the cast requires a CoordinatorLayout root.
      return new OutfitListItemCardBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, outfitView);
    }
    // Turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
