/*
 * Wraps one inflated invite row layout and exposes its title and subtitle texts, share and trash
 * buttons, button container and three guidelines as final fields. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing view to bind. Both inflate
 * paths end in bind, which looks up every child by ID and builds the object only when all eight
 * are found; otherwise it throws naming the first missing view.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a holder can keep the object for as long as it keeps the row view.
 */
public final class ClientSelectorInviteRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton trashButton;

  private ClientSelectorInviteRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull Guideline endGuideline,
      @NonNull Guideline horizontalCenter, @NonNull ImageButton shareButton,
      @NonNull Guideline startGuideline, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull ImageButton trashButton) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.endGuideline = endGuideline;
    this.horizontalCenter = horizontalCenter;
    this.shareButton = shareButton;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trashButton = trashButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSelectorInviteRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectorInviteRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false and attaches by hand afterwards, so layout parameters still come from
    // parent while the attach step stays here.
    View root = inflater.inflate(R.layout.client_selector_invite_recycler_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSelectorInviteRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the ID that was not found. Reaching the return means all eight views exist.
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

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

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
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

      id = R.id.trashButton;
      ImageButton trashButton = ViewBindings.findChildViewById(rootView, id);
      if (trashButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ClientSelectorInviteRecyclerItemBinding((ConstraintLayout) rootView, buttonView,
          endGuideline, horizontalCenter, shareButton, startGuideline, subtitleTextView,
          titleTextView, trashButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
