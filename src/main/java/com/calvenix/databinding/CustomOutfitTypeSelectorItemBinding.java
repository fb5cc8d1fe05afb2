/*
 * View binding for the outfit-type selector item layout, holding the root ConstraintLayout and
 * four child views. inflate builds the layout without attaching it, adds it to parent only when
 * asked, and then hands the root to bind. bind looks up each child by id in a fixed order. If any
 * child is missing, it throws an exception naming the resource of the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class CustomOutfitTypeSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label;

  private CustomOutfitTypeSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageButton icon,
      @NonNull ImageView imageView, @NonNull TextView label) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.imageView = imageView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOutfitTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOutfitTypeSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // bind needs that root, and the view is added to the parent by hand below.
    View root = inflater.inflate(R.layout.custom_outfit_type_selector_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOutfitTypeSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up. When a lookup fails, the break leaves id
    // holding the view that was not found.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. The constructor
      // stores it as rootView for getRoot.
      return new CustomOutfitTypeSelectorItemBinding((ConstraintLayout) rootView, constraintLayout,
          icon, imageView, label);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
