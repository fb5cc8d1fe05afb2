/*
 * Holds typed references to the views of one list-manager row: a ConstraintLayout root with title
 * and subtitle text, a reorder handle, and select, edit, clone and delete buttons beside a
 * LinearLayout, plus the guidelines and barrier that position them. inflate builds the layout
 * detached, adds it to the parent only on request, and passes it to bind. bind finds all twelve
 * children by id in a fixed order. It either returns a fully filled binding or throws naming the
 * first missing id, so every public field is non-null once an instance exists.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * The root is kept private and reached only through getRoot, while each child view is a public
 * final field.
 */
public final class ListManagerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final ImageButton cloneButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  /**
   * The guidelines and the barrier are bound like any other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final Barrier iconBarrier;

  @NonNull
  public final ImageView listReorderHandle;

  @NonNull
  public final ImageButton selectedButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListManagerRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull ImageButton cloneButton,
      @NonNull ImageButton deleteButton, @NonNull ImageButton editButton,
      @NonNull Guideline endGuideline, @NonNull Guideline horizontalCenter,
      @NonNull Barrier iconBarrier, @NonNull ImageView listReorderHandle,
      @NonNull ImageButton selectedButton, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.cloneButton = cloneButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.endGuideline = endGuideline;
    this.horizontalCenter = horizontalCenter;
    this.iconBarrier = iconBarrier;
    this.listReorderHandle = listReorderHandle;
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
  public static ListManagerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListManagerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the addView below is the only attach step;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_manager_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListManagerRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and a break skips straight to the error path with id still
    // holding that value. Example: if buttonView, cloneButton and deleteButton are found but
    // editButton is not, id is R.id.editButton. The message then ends with its resource name in
    // the package:type/entry form that getResourceName returns.
    missingId: {
      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cloneButton;
      ImageButton cloneButton = ViewBindings.findChildViewById(rootView, id);
      if (cloneButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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

      id = R.id.iconBarrier;
      Barrier iconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iconBarrier == null) {
        break missingId;
      }

      id = R.id.listReorderHandle;
      ImageView listReorderHandle = ViewBindings.findChildViewById(rootView, id);
      if (listReorderHandle == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than the missing-id exception.
      return new ListManagerRecyclerItemBinding((ConstraintLayout) rootView, buttonView,
          cloneButton, deleteButton, editButton, endGuideline, horizontalCenter, iconBarrier,
          listReorderHandle, selectedButton, startGuideline, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
