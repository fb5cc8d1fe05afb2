/*
 * Holds references to the views of one storage_exp_recycler_item row, with a CoordinatorLayout
 * root. inflate creates the view tree, can add it to a parent, and passes it to bind. bind looks
 * up each required child in turn and builds the binding only when all eleven are present,
 * otherwise it throws naming the first view it could not find. Every field is set once in the
 * private constructor.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class StorageExpRecyclerItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton keepButton;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final ImageView leftOverlayImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView overlayImageView;

  @NonNull
  public final CircularProgressIndicator pageProgressIndicator;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final ImageButton storeButton;

  /**
   * Private, so an instance comes only from bind, after every child view has been found.
   */
  private StorageExpRecyclerItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull ImageView imageView,
      @NonNull ImageButton keepButton, @NonNull FrameLayout leftOverlay,
      @NonNull ImageView leftOverlayImageView, @NonNull TextView nameTextView,
      @NonNull ImageView overlayImageView, @NonNull CircularProgressIndicator pageProgressIndicator,
      @NonNull TextView progressText, @NonNull FrameLayout rightOverlay,
      @NonNull ImageButton storeButton) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageView = imageView;
    this.keepButton = keepButton;
    this.leftOverlay = leftOverlay;
    this.leftOverlayImageView = leftOverlayImageView;
    this.nameTextView = nameTextView;
    this.overlayImageView = overlayImageView;
    this.pageProgressIndicator = pageProgressIndicator;
    this.progressText = progressText;
    this.rightOverlay = rightOverlay;
    this.storeButton = storeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent-specific layout
   * parameters.
   */
  @NonNull
  public static StorageExpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageExpRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; parent still supplies layout parameters,
    // and addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.storage_exp_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static StorageExpRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    // Each break leaves id holding the resource id of the view that was not found, so the code
    // after the block can name it; reaching the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.containerConstraintLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.keepButton;
      ImageButton keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      // The overlay ids are snake_case while the fields are camelCase, so renaming an id in the
      // layout means changing the R.id reference here, not the field name.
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

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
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

      id = R.id.storeButton;
      ImageButton storeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a CoordinatorLayout, even
      // after every child was found.
      return new StorageExpRecyclerItemBinding((CoordinatorLayout) rootView,
          containerConstraintLayout, imageView, keepButton, leftOverlay, leftOverlayImageView,
          nameTextView, overlayImageView, pageProgressIndicator, progressText, rightOverlay,
          storeButton);
    }
    // Example: if keepButton is absent, the first two lookups succeed, id holds R.id.keepButton at
    // the break, and the message carries the full name getResourceName returns for it, which
    // includes package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
