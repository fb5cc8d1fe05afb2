/*
 * Binds one closet_search_suggestion_row: a ConstraintLayout root, three Guideline views and the
 * title text. bind resolves each child by id in the order end, center, start, title. It throws a
 * NullPointerException with the resource name of the first id whose lookup returns null, and
 * inflate simply calls bind once the views exist.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * The ViewBinding subclass generated from <code>closet_search_suggestion_row.xml</code>.
 */
public final class ClosetSearchSuggestionRowBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required like any other view, so removing one from the layout makes bind
   * throw even when no code reads the field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleTextView;

  private ClosetSearchSuggestionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline horizontalCenter,
      @NonNull Guideline startGuideline, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.horizontalCenter = horizontalCenter;
    this.startGuideline = startGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetSearchSuggestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the other overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetSearchSuggestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root by hand means that a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.closet_search_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetSearchSuggestionRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leaves id holding the failed
    // lookup for the error below.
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

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ClosetSearchSuggestionRowBinding((ConstraintLayout) rootView, endGuideline,
          horizontalCenter, startGuideline, titleTextView);
    }
    // getResourceName returns the package:type/name form of the id, so the message names the view
    // rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
