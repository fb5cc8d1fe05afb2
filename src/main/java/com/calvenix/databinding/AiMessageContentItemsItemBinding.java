/*
 * Inflates or wraps ai_message_content_items_item, a LinearLayout holding one ImageView under
 * item_image. inflate builds the tree and calls bind. bind checks item_image and either returns a
 * binding or throws an exception naming it.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class AiMessageContentItemsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  private AiMessageContentItemsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMessageContentItemsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMessageContentItemsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true, in which case addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_message_content_items_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMessageContentItemsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // This is the only lookup, so any bind failure through the missing-id path names item_image.
      ImageView itemImage = ViewBindings.findChildViewById(rootView, R.id.item_image);
      if (itemImage == null) {
        id = R.id.item_image;
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new AiMessageContentItemsItemBinding((LinearLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
