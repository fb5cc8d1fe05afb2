/*
 * Holds the root LinearLayout of closet_parent_recycler together with its count text, its title
 * text and the child RecyclerView. Instances come only from inflate or bind. bind checks the three
 * ids in turn and throws a NullPointerException naming the first one that is missing, so a
 * returned binding never has a null field.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * The ViewBinding subclass generated from <code>closet_parent_recycler.xml</code>.
 */
public final class ClosetParentRecyclerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final RecyclerView dashboardRecyclerChild;

  @NonNull
  public final TextView textView;

  private ClosetParentRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull RecyclerView dashboardRecyclerChild,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.dashboardRecyclerChild = dashboardRecyclerChild;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetParentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as passing a null parent and false
    // to the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetParentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after a detached inflate, so bind always receives this layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.closet_parent_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetParentRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run countTextView, then dashboard_recycler_child, then textView, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.dashboard_recycler_child;
      RecyclerView dashboardRecyclerChild = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerChild == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ClosetParentRecyclerBinding((LinearLayout) rootView, countTextView,
          dashboardRecyclerChild, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
