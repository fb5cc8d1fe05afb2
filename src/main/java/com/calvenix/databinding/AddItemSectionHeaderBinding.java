/*
 * Inflates or wraps the add_item_section_header layout and exposes its keyline view and text view
 * as typed fields. A caller either uses inflate, which builds the view tree and then delegates to
 * bind, or calls bind on a root it already has. bind looks up each required child by id and throws
 * as soon as one is absent, so a constructed instance always has both fields set.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * Fields are final and set once in the private constructor, so a binding never changes which views
 * it refers to; bind is the only way to create one.
 */
public final class AddItemSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View keyline;

  @NonNull
  public final TextView textView;

  private AddItemSectionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View keyline,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.keyline = keyline;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // the returned root stays the inflated view itself; attachment happens only in the addView
    // call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_item_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddItemSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Ids are checked in field order, so if both keyline and textView are missing the error names
    // keyline, as a name ending in id/keyline.
    missingId: {
      View keyline = ViewBindings.findChildViewById(rootView, R.id.keyline);
      if (keyline == null) {
        id = R.id.keyline;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddItemSectionHeaderBinding((ConstraintLayout) rootView, keyline, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
