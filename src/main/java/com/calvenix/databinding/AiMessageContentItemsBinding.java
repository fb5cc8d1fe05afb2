/*
 * Inflates or wraps ai_message_content_items, a LinearLayout whose one bound child is the items
 * RecyclerView. bind resolves that single id and either returns an instance or throws an exception
 * naming items_recycler. inflate follows the same path, preceded by inflating the layout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class AiMessageContentItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRecycler;

  private AiMessageContentItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemsRecycler) {
    this.rootView = rootView;
    this.itemsRecycler = itemsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMessageContentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMessageContentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachToParent true needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.ai_message_content_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMessageContentItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // If the view under this id has a type other than RecyclerView, the generic lookup fails
      // with ClassCastException at this assignment rather than with the missing-id error.
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, R.id.items_recycler);
      if (itemsRecycler == null) {
        id = R.id.items_recycler;
        break missingId;
      }

      // The root must be a LinearLayout, else ClassCastException.
      return new AiMessageContentItemsBinding((LinearLayout) rootView, itemsRecycler);
    }
    // The failing id is turned back into its package:type/entry name, so the message ends in
    // id/items_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
