/*
 * Binds the closet_template_list_item_recycler_item layout, a ConstraintLayout root with one
 * required ImageView whose ID is image. inflate creates the views without letting the inflater
 * attach them, optionally adds the root to the parent, then calls bind. bind finds the image by ID
 * and throws a NullPointerException naming the missing ID if it is absent.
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

public final class ClosetTemplateListItemRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private ClosetTemplateListItemRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateListItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateListItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false so that it returns the layout root and not the parent,
    // which bind needs to cast.
    View root = inflater.inflate(R.layout.closet_template_list_item_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateListItemRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block exits either by returning the binding or by breaking when
    // image is null, so id always holds R.id.image when the error path below runs.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, which matches the type
      // getRoot returns.
      return new ClosetTemplateListItemRecyclerItemBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
