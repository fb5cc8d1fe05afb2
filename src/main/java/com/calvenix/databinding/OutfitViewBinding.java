/*
 * Gives typed access to the outfit_view layout: three accessory images inside an accessory
 * container, a badge with its text, top and second rows, and images for primary top, primary
 * bottom, secondary top and shoes. inflate produces the tree, and bind resolves twelve children by
 * id. It stops at the first absent one with a NullPointerException carrying its resource name. The
 * constraintLayout field is never looked up; bind fills it with the root itself, so it and
 * getRoot() return the same object.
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

public final class OutfitViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot and also stored a second time as
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessorry1;

  @NonNull
  public final ImageView accessorry2;

  @NonNull
  public final ImageView accessorry3;

  @NonNull
  public final ConstraintLayout accessoryContainer;

  @NonNull
  public final ConstraintLayout badge;

  @NonNull
  public final TextView badgeText;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView primaryBottom;

  @NonNull
  public final ImageView primaryTop;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ImageView secondaryTop;

  @NonNull
  public final ImageView shoes;

  @NonNull
  public final ConstraintLayout topRow;

  /**
   * Parameters follow the field order, with constraintLayout in eighth position; bind supplies the
   * cast root for both the first argument and that one.
   */
  private OutfitViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView accessorry1,
      @NonNull ImageView accessorry2, @NonNull ImageView accessorry3,
      @NonNull ConstraintLayout accessoryContainer, @NonNull ConstraintLayout badge,
      @NonNull TextView badgeText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView primaryBottom, @NonNull ImageView primaryTop,
      @NonNull ConstraintLayout secondRow, @NonNull ImageView secondaryTop,
      @NonNull ImageView shoes, @NonNull ConstraintLayout topRow) {
    this.rootView = rootView;
    this.accessorry1 = accessorry1;
    this.accessorry2 = accessorry2;
    this.accessorry3 = accessorry3;
    this.accessoryContainer = accessoryContainer;
    this.badge = badge;
    this.badgeText = badgeText;
    this.constraintLayout = constraintLayout;
    this.primaryBottom = primaryBottom;
    this.primaryTop = primaryTop;
    this.secondRow = secondRow;
    this.secondaryTop = secondaryTop;
    this.shoes = shoes;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.outfit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id, so leaving the block early carries the id of the first
    // missing child in this order.
    missingId: {
      id = R.id.accessorry_1;
      ImageView accessorry1 = ViewBindings.findChildViewById(rootView, id);
      if (accessorry1 == null) {
        break missingId;
      }

      id = R.id.accessorry_2;
      ImageView accessorry2 = ViewBindings.findChildViewById(rootView, id);
      if (accessorry2 == null) {
        break missingId;
      }

      id = R.id.accessorry_3;
      ImageView accessorry3 = ViewBindings.findChildViewById(rootView, id);
      if (accessorry3 == null) {
        break missingId;
      }

      id = R.id.accessoryContainer;
      ConstraintLayout accessoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessoryContainer == null) {
        break missingId;
      }

      id = R.id.badge;
      ConstraintLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // This cast sits between the badgeText and primaryBottom checks; if the root is not a
      // ConstraintLayout, it throws ClassCastException before any later lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.primaryBottom;
      ImageView primaryBottom = ViewBindings.findChildViewById(rootView, id);
      if (primaryBottom == null) {
        break missingId;
      }

      id = R.id.primaryTop;
      ImageView primaryTop = ViewBindings.findChildViewById(rootView, id);
      if (primaryTop == null) {
        break missingId;
      }

      id = R.id.secondRow;
      ConstraintLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.secondaryTop;
      ImageView secondaryTop = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTop == null) {
        break missingId;
      }

      id = R.id.shoes;
      ImageView shoes = ViewBindings.findChildViewById(rootView, id);
      if (shoes == null) {
        break missingId;
      }

      id = R.id.topRow;
      ConstraintLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root is cast again here for the
      // rootView argument.
      return new OutfitViewBinding((ConstraintLayout) rootView, accessorry1, accessorry2,
          accessorry3, accessoryContainer, badge, badgeText, constraintLayout, primaryBottom,
          primaryTop, secondRow, secondaryTop, shoes, topRow);
    }
    // Example: a layout lacking shoes passes the first ten checks and breaks with id equal to
    // R.id.shoes, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
