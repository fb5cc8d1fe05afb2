/*
 * Holds typed references to the two image buttons and the separator of the list/grid selector
 * layout, whose root is a ComplexView. The inflate overloads build the layout, attach it if asked,
 * and pass the root to bind. bind finds each child by id and builds the instance, and it can also
 * wrap a view that is already inflated.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blure.complexview.ComplexView;
import com.calvenix.R;

public final class ListGridSelectorBinding implements ViewBinding {
  @NonNull
  private final ComplexView rootView;

  @NonNull
  public final ImageButton grid;

  @NonNull
  public final ImageButton list;

  @NonNull
  public final View separator;

  private ListGridSelectorBinding(@NonNull ComplexView rootView, @NonNull ImageButton grid,
      @NonNull ImageButton list, @NonNull View separator) {
    this.rootView = rootView;
    this.grid = grid;
    this.list = list;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ComplexView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGridSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGridSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so attaching happens only through the explicit
    // addView below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.list_grid_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGridSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // first child that was not found; for example, a missing list button leaves R.id.list, whose
    // resource name goes into the exception.
    missingId: {
      id = R.id.grid;
      ImageButton grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.list;
      ImageButton list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ListGridSelectorBinding((ComplexView) rootView, grid, list, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
