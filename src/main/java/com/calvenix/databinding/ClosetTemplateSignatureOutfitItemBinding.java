/*
 * Binds the closet_template_signature_outfit_item layout: a FrameLayout root holding a required
 * OutfitView with ID outfit_view. inflate creates the tree, optionally adds it to the parent, and
 * hands it to bind. ClosetTemplateListItemBinding.bind calls this bind on its signature_outfit
 * view, so that view has to match this structure.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;

public final class ClosetTemplateSignatureOutfitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final OutfitView outfitView;

  private ClosetTemplateSignatureOutfitItemBinding(@NonNull FrameLayout rootView,
      @NonNull OutfitView outfitView) {
    this.rootView = rootView;
    this.outfitView = outfitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateSignatureOutfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateSignatureOutfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, even when the
    // caller later adds it to the parent.
    View root = inflater.inflate(R.layout.closet_template_signature_outfit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateSignatureOutfitItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.outfit_view;
      // The generic lookup result is cast to OutfitView at this assignment, so a view with this ID
      // of another class throws a ClassCastException here instead of reaching the missing-ID path.
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      return new ClosetTemplateSignatureOutfitItemBinding((FrameLayout) rootView, outfitView);
    }
    // Only a null lookup leads here; the ID's resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
