/*
 * Holds typed references to a capsule selector list row's views: a title, a subtitle, a selection
 * button and three guidelines. bind looks up each child by id in a fixed order and fails on the
 * first one missing, and both inflate overloads end in bind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class CapsuleSelectorRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageButton selectedButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * present.
   */
  private CapsuleSelectorRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline horizontalCenter,
      @NonNull ImageButton selectedButton, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.horizontalCenter = horizontalCenter;
    this.selectedButton = selectedButton;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsuleSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleSelectorRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind sees the row's own root; attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.capsule_selector_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleSelectorRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order endGuideline, horizontalCenter, selectedButton, startGuideline,
    // subtitleTextView, titleTextView; if two are missing, the earlier one in this order is
    // reported.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalCenter;
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageButton selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children were found, so a wrong
      // root type raises ClassCastException rather than the missing-view error.
      return new CapsuleSelectorRecyclerItemBinding((ConstraintLayout) rootView, endGuideline,
          horizontalCenter, selectedButton, startGuideline, subtitleTextView, titleTextView);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the message;
    // for example, a row without selectedButton names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
