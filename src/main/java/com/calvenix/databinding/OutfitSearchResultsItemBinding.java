/*
 * Wraps the views of the outfit_search_results_item layout so callers reach its card, constraint
 * container, outfit frame, outfit view and upgrade button as typed fields. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up every required child by id and
 * throws if any is absent. Otherwise it builds the instance through the private constructor, and
 * the final fields keep pointing at that one inflated tree.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class OutfitSearchResultsItemBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; bind requires it to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final FrameLayout outfitContainer;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final MaterialButton upgradeButton;

  private OutfitSearchResultsItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull FrameLayout outfitContainer, @NonNull OutfitView outfitView,
      @NonNull MaterialButton upgradeButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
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
  public static OutfitSearchResultsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitSearchResultsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. The add happens next, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outfit_search_results_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitSearchResultsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found, checked in this fixed order.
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

      id = R.id.outfitContainer;
      FrameLayout outfitContainer = ViewBindings.findChildViewById(rootView, id);
      if (outfitContainer == null) {
        break missingId;
      }

      id = R.id.outfitView;
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      MaterialButton upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new OutfitSearchResultsItemBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, outfitContainer, outfitView, upgradeButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
