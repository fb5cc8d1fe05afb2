/*
 * Holds typed references to the six child views of the shopping recycler item layout, found by id
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up every child and either returns a binding or throws, naming the first id it
 * could not find. There are no variables or rebinds: the references are fixed once bind returns.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class ShoppingRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageButton leadingImageButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ShoppingRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView itemImageView,
      @NonNull ImageButton leadingImageButton, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.itemImageView = itemImageView;
    this.leadingImageButton = leadingImageButton;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params from parent, and
    // the root is then attached by hand. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.shopping_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of the block therefore leaves id naming the
    // first missing view, checked in the order written.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.leadingImageButton;
      ImageButton leadingImageButton = ViewBindings.findChildViewById(rootView, id);
      if (leadingImageButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ShoppingRecyclerItemBinding((ConstraintLayout) rootView, endGuideline,
          itemImageView, leadingImageButton, startGuideline, subtitleTextView, titleTextView);
    }
    // Turns the missing id into its full resource name, so the message identifies the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
