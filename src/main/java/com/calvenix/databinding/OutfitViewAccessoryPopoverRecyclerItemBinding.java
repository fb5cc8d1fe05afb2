/*
 * Binds one item of the accessory popover list: a ConstraintLayout root wrapping a single
 * ImageView. inflate creates the layout and passes its root to bind, which resolves the image by
 * id before building the binding.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class OutfitViewAccessoryPopoverRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  private OutfitViewAccessoryPopoverRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitViewAccessoryPopoverRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params; pass the parent to the
    // three-argument form to have them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitViewAccessoryPopoverRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, so true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.outfit_view_accessory_popover_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitViewAccessoryPopoverRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before the lookup so the exception after the block can name itemImageView if it is
    // missing.
    missingId: {
      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new OutfitViewAccessoryPopoverRecyclerItemBinding((ConstraintLayout) rootView,
          itemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
