/*
 * Gives typed, non-null references to the root and the six named children of the
 * outfit_history_card layout, so callers use fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind resolves every child by ID in a fixed order and either builds an
 * immutable binding or throws, naming the first ID it could not find. The root view has to be a
 * CoordinatorLayout because bind casts it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.card.MaterialCardView;

public final class OutfitHistoryCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTextView;

  @NonNull
  public final TextView yearTextView;

  private OutfitHistoryCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull TextView dateTextView, @NonNull OutfitView outfitView,
      @NonNull ImageView weatherImageView, @NonNull TextView weatherTextView,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.dateTextView = dateTextView;
    this.outfitView = outfitView;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the new root rather than the
    // parent. Attaching is then done by hand, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.outfit_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitHistoryCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the child that was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below;
    // reaching the end means all six children were found.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.outfitView;
      OutfitView outfitView = ViewBindings.findChildViewById(rootView, id);
      if (outfitView == null) {
        break missingId;
      }

      id = R.id.weatherImageView;
      ImageView weatherImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherImageView == null) {
        break missingId;
      }

      id = R.id.weatherTextView;
      TextView weatherTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextView == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new OutfitHistoryCardBinding((CoordinatorLayout) rootView, cardView,
          containerConstraintLayout, dateTextView, outfitView, weatherImageView, weatherTextView,
          yearTextView);
    }
    // getResourceName yields the full package:type/entry name, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
