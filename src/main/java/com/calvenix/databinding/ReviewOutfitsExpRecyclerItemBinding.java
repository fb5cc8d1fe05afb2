/*
 * Binds the ten named child views of the review_outfits_exp_recycler_item layout to fields of one
 * holder rooted at a CoordinatorLayout. Among them are an OutfitView, like and dismiss buttons,
 * left and right overlays, and a progress indicator with its text. inflate builds the view tree
 * without attaching it, adds it to the parent only if asked, then hands it to bind. bind looks up
 * each id in a fixed order and either returns the filled holder or throws naming the first id not
 * found. All fields are final, so a holder stays tied to the tree it was bound from.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ReviewOutfitsExpRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageButton dismissButton;

  /**
   * Looked up by the resource id left_overlay, unlike the camel-case ids of most other fields
   * here.
   */
  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final ImageView leftOverlayImageView;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final CircularProgressIndicator pageProgressIndicator;

  @NonNull
  public final TextView progressText;

  /**
   * Looked up by right_overlay, the counterpart of leftOverlay.
   */
  @NonNull
  public final FrameLayout rightOverlay;

  private ReviewOutfitsExpRecyclerItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull ImageButton dismissButton,
      @NonNull FrameLayout leftOverlay, @NonNull ImageView leftOverlayImageView,
      @NonNull ImageButton likeButton, @NonNull OutfitView outfitView,
      @NonNull ImageView overlayImageView,
      @NonNull CircularProgressIndicator pageProgressIndicator, @NonNull TextView progressText,
      @NonNull FrameLayout rightOverlay) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dismissButton = dismissButton;
    this.leftOverlay = leftOverlay;
    this.leftOverlayImageView = leftOverlayImageView;
    this.likeButton = likeButton;
    this.outfitView = outfitView;
    this.overlayImageView = overlayImageView;
    this.pageProgressIndicator = pageProgressIndicator;
    this.progressText = progressText;
    this.rightOverlay = rightOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewOutfitsExpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewOutfitsExpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets inflation use the parent's layout params while
    // leaving the add to the line below. That add needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.review_outfits_exp_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewOutfitsExpRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so on any break id still names the view that was
    // not found. For example, if likeButton is absent, the four earlier lookups succeed, id is
    // R.id.likeButton, and the later five are never tried.
    missingId: {
      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.leftOverlayImageView;
      ImageView leftOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlayImageView == null) {
        break missingId;
      }

      id = R.id.likeButton;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.outfitView;
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.overlayImageView;
      ImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.pageProgressIndicator;
      CircularProgressIndicator pageProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageProgressIndicator == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the layout's top view to be a
      // CoordinatorLayout.
      return new ReviewOutfitsExpRecyclerItemBinding((CoordinatorLayout) rootView,
          containerConstraintLayout, dismissButton, leftOverlay, leftOverlayImageView, likeButton,
          outfitView, overlayImageView, pageProgressIndicator, progressText, rightOverlay);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
