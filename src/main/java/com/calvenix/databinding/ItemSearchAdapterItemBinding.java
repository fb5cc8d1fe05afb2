/*
 * Provides typed references to a search result row: an image, a name label and a selection image
 * inside a ConstraintLayout root. inflate creates the layout and calls bind, which finds each
 * child by id and throws when one is missing.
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

/**
 * A view binding class for the layout file ({@code item_search_adapter_item.xml}).
 */
public final class ItemSearchAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selected;

  private ItemSearchAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageView, @NonNull TextView name, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, happens through
    // addView on the next line.
    View root = inflater.inflate(R.layout.item_search_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early on a null lookup keeps the failing id in id for the error message.
    missingId: {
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

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast to work.
      return new ItemSearchAdapterItemBinding((ConstraintLayout) rootView, itemImageView, name,
          selected);
    }
    // The message carries the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
