/*
 * Keeps typed references to the root ConstraintLayout and to its card, image, name and description
 * views for one closet_landing_default_item layout. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and either returns a binding that holds all of
 * them or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The ViewBinding subclass generated from <code>closet_landing_default_item.xml</code>.
 */
public final class ClosetLandingDefaultItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView name;

  private ClosetLandingDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView description,
      @NonNull ImageView itemImageView, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.itemImageView = itemImageView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetLandingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, so use
    // the other overload when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetLandingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and the root is added by hand, so the binding wraps
    // the layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.closet_landing_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetLandingDefaultItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block lets the code after it name the
    // view that is missing.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ClosetLandingDefaultItemBinding((ConstraintLayout) rootView, cardView, description,
          itemImageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
