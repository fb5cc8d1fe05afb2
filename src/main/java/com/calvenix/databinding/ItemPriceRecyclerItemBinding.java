/*
 * Provides typed references to the views of one price list item, a card holding an image, a name
 * label and a circular progress indicator with its text. inflate builds the layout and hands the
 * root to bind, which looks up each child by id and fails if any is absent.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * A view binding class for the layout file ({@code item_price_recycler_item.xml}).
 */
public final class ItemPriceRecyclerItemBinding implements ViewBinding {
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

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressText;

  private ItemPriceRecyclerItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull ImageView imageView, @NonNull TextView nameTextView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the inflater build layout params from the
    // parent; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.item_price_recycler_item, parent, false);
    // With attachToParent true the caller must supply a non-null parent, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first missing view, and id still holds the id that failed,
    // so the exception below names that exact view.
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

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so bind expects a root view of that type.
      return new ItemPriceRecyclerItemBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, imageView, nameTextView, progressIndicator, progressText);
    }
    // Turns the numeric id into its resource name so the error message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
