/*
 * Binds the closet_template_list_item layout: a FrameLayout root holding a cover image, a header
 * card, an items RecyclerView, a title, a signature ConstraintLayout and two included layouts,
 * each wrapped in its own binding. inflate builds the view tree and passes it to bind. bind looks
 * up every child by ID in a fixed order and throws on the first one that is absent. The nested
 * signature image and outfit bindings are built by calling their own bind on the views found here,
 * so a view missing inside them fails with their message instead.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.card.MaterialCardView;

public final class ClosetTemplateListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final RecyclerView itemsRecycler;

  /**
   * Binding for the included signature image layout, built from the view with ID signature_image
   * rather than stored as a plain view.
   */
  @NonNull
  public final ClosetTemplateSignatureImageItemBinding signatureImage;

  @NonNull
  public final ConstraintLayout signatureLayout;

  @NonNull
  public final ClosetTemplateSignatureOutfitItemBinding signatureOutfit;

  @NonNull
  public final TextView title;

  private ClosetTemplateListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coverImage, @NonNull MaterialCardView headerCard,
      @NonNull RecyclerView itemsRecycler, @NonNull ClosetTemplateSignatureImageItemBinding signatureImage,
      @NonNull ConstraintLayout signatureLayout,
      @NonNull ClosetTemplateSignatureOutfitItemBinding signatureOutfit, @NonNull TextView title) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.headerCard = headerCard;
    this.itemsRecycler = itemsRecycler;
    this.signatureImage = signatureImage;
    this.signatureLayout = signatureLayout;
    this.signatureOutfit = signatureOutfit;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, so the returned
    // binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.closet_template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup leaves its ID in id and breaks out, so the code after the
    // block knows which view was missing, while full success returns from inside the block.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.items_recycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.signature_image;
      View signatureImage = ViewBindings.findChildViewById(rootView, id);
      if (signatureImage == null) {
        break missingId;
      }
      // This nested bind runs as soon as signature_image is found, before the remaining lookups,
      // so a fault inside the included layout surfaces ahead of any later missing ID in this
      // layout.
      ClosetTemplateSignatureImageItemBinding binding_signatureImage = ClosetTemplateSignatureImageItemBinding.bind(signatureImage);

      id = R.id.signature_layout;
      ConstraintLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.signature_outfit;
      View signatureOutfit = ViewBindings.findChildViewById(rootView, id);
      if (signatureOutfit == null) {
        break missingId;
      }
      ClosetTemplateSignatureOutfitItemBinding binding_signatureOutfit = ClosetTemplateSignatureOutfitItemBinding.bind(signatureOutfit);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes the layout's top view is one; a root of another type
      // throws a ClassCastException here.
      return new ClosetTemplateListItemBinding((FrameLayout) rootView, coverImage, headerCard,
          itemsRecycler, binding_signatureImage, signatureLayout, binding_signatureOutfit, title);
    }
    // Turns the numeric ID of the first missing view into its full resource name in
    // package:id/name form, for example ending in id/title when the title is absent, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
