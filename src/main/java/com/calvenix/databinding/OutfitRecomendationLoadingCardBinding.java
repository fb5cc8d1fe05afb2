/*
 * Binds the views of the outfit_recomendation_loading_card layout, a placeholder card holding a
 * ShimmerFrameLayout and three garment images. inflate creates the layout and passes it to bind.
 * bind finds each of the seven children by ID, in field-name order, and constructs the instance
 * only when all of them are present. A missing child ends binding with a NullPointerException
 * naming that child's ID. getRoot returns the CoordinatorLayout top view that bind cast and
 * stored.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class OutfitRecomendationLoadingCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRowConstraintLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView pants;

  @NonNull
  public final ImageView primaryTop;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView shoes;

  /**
   * Private: bind is the only caller, so each argument is already known to be non-null.
   */
  private OutfitRecomendationLoadingCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomRowConstraintLayout, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull ImageView pants,
      @NonNull ImageView primaryTop, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ImageView shoes) {
    this.rootView = rootView;
    this.bottomRowConstraintLayout = bottomRowConstraintLayout;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.pants = pants;
    this.primaryTop = primaryTop;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shoes = shoes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitRecomendationLoadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitRecomendationLoadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, addView below adds the view, and parent must
    // then be non-null or that call throws.
    View root = inflater.inflate(R.layout.outfit_recomendation_loading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitRecomendationLoadingCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block, so the remaining lookups never run.
    missingId: {
      id = R.id.bottomRowConstraintLayout;
      ConstraintLayout bottomRowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRowConstraintLayout == null) {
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

      id = R.id.pants;
      ImageView pants = ViewBindings.findChildViewById(rootView, id);
      if (pants == null) {
        break missingId;
      }

      id = R.id.primaryTop;
      ImageView primaryTop = ViewBindings.findChildViewById(rootView, id);
      if (primaryTop == null) {
        break missingId;
      }

      // This ID is shimmer_view_container, unlike the field name shimmerViewContainer. A missing
      // view is reported as "com.calvenix:id/shimmer_view_container".
      id = R.id.shimmer_view_container;
      // A view with this ID that is not a ShimmerFrameLayout makes this assignment throw
      // ClassCastException rather than reaching the missing-view path.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shoes;
      ImageView shoes = ViewBindings.findChildViewById(rootView, id);
      if (shoes == null) {
        break missingId;
      }

      // The root cast is reached only after all seven lookups pass, and it requires a
      // CoordinatorLayout top view.
      return new OutfitRecomendationLoadingCardBinding((CoordinatorLayout) rootView,
          bottomRowConstraintLayout, cardView, containerConstraintLayout, pants, primaryTop,
          shimmerViewContainer, shoes);
    }
    // If primaryTop and shoes were both absent, primaryTop, looked up fifth, is reported and shoes
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
