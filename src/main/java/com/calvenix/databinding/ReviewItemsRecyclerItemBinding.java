/*
 * Binds the views of the review_items_recycler_item layout to one holder. inflate turns the layout
 * into a view tree that is not attached at first, and bind looks up the card, container, image and
 * name views under that root. bind wraps them with the CoordinatorLayout root in a holder whose
 * fields are all final. A missing view stops binding with an exception naming its resource, so a
 * caller never gets a holder with a null field.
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

public final class ReviewItemsRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  private ReviewItemsRecyclerItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ImageView imageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemsRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. It is added below only when asked, and parent must then be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.review_items_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemsRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id always holds the
    // last id tried, so the message names the first missing view.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a view tree with another root
      // type throws ClassCastException here.
      return new ReviewItemsRecyclerItemBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, imageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
