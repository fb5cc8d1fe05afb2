/*
 * Binds the closet_template_detail screen: a header card with cover image, title and description,
 * back and clone buttons, an outfits RecyclerView with a ScrollingPagerIndicator, an items
 * RecyclerView, and an included progress overlay. bind looks up twelve children in a fixed order
 * and stops at the first one that is missing, throwing a NullPointerException with its resource
 * name. The progress overlay is found as a plain View and then wrapped by
 * ProgressOverlayBinding.bind, so its views are reached through that nested binding instead of
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * The ViewBinding subclass generated from <code>closet_template_detail.xml</code>.
 */
public final class ClosetTemplateDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton cloneButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final TextView itemsTitle;

  /**
   * Page dots for the outfits list. This class only holds them and does not attach them to
   * outfitsRecycler.
   */
  @NonNull
  public final ScrollingPagerIndicator outfitsPageDots;

  @NonNull
  public final RecyclerView outfitsRecycler;

  @NonNull
  public final TextView outfitsTitle;

  /**
   * This field is a nested binding, not a view, and its root is the overlay view found under
   * R.id.progressOverlay.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final TextView title;

  private ClosetTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull MaterialButton cloneButton,
      @NonNull ImageView coverImage, @NonNull TextView description,
      @NonNull MaterialCardView headerCard, @NonNull RecyclerView itemsRecycler,
      @NonNull TextView itemsTitle, @NonNull ScrollingPagerIndicator outfitsPageDots,
      @NonNull RecyclerView outfitsRecycler, @NonNull TextView outfitsTitle,
      @NonNull ProgressOverlayBinding progressOverlay, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cloneButton = cloneButton;
    this.coverImage = coverImage;
    this.description = description;
    this.headerCard = headerCard;
    this.itemsRecycler = itemsRecycler;
    this.itemsTitle = itemsTitle;
    this.outfitsPageDots = outfitsPageDots;
    this.outfitsRecycler = outfitsRecycler;
    this.outfitsTitle = outfitsTitle;
    this.progressOverlay = progressOverlay;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the other overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and the root is added afterwards, so bind always receives
    // this layout's own root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.closet_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetTemplateDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is named when several are missing. For example, if both
    // cover_image and title are absent, cover_image is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clone_button;
      MaterialButton cloneButton = ViewBindings.findChildViewById(rootView, id);
      if (cloneButton == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.items_title;
      TextView itemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemsTitle == null) {
        break missingId;
      }

      id = R.id.outfits_page_dots;
      ScrollingPagerIndicator outfitsPageDots = ViewBindings.findChildViewById(rootView, id);
      if (outfitsPageDots == null) {
        break missingId;
      }

      id = R.id.outfits_recycler;
      RecyclerView outfitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (outfitsRecycler == null) {
        break missingId;
      }

      id = R.id.outfits_title;
      TextView outfitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (outfitsTitle == null) {
        break missingId;
      }

      id = R.id.progressOverlay;
      // Found as a plain View because only its root is needed here; its typed children come from
      // the nested binding below.
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // The overlay is wrapped only after it has been found. Anything that
      // ProgressOverlayBinding.bind throws comes out of this call, before title is checked.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ClosetTemplateDetailBinding((ConstraintLayout) rootView, backButton, cloneButton,
          coverImage, description, headerCard, itemsRecycler, itemsTitle, outfitsPageDots,
          outfitsRecycler, outfitsTitle, binding_progressOverlay, title);
    }
    // id still holds the value that was set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
