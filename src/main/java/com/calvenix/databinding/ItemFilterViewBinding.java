/*
 * Gives typed access to the LinearLayout root of the item_filter_view layout. The object is built
 * either by inflating the layout or by wrapping a view that already exists.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

public final class ItemFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from inflate or bind.
   */
  private ItemFilterViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so root is always the
    // layout's own LinearLayout and never the parent. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterViewBinding bind(@NonNull View rootView) {
    // Fails fast with a named exception when given a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view is not a LinearLayout.
    return new ItemFilterViewBinding((LinearLayout) rootView);
  }
}
