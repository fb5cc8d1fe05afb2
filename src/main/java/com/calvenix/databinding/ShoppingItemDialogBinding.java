/*
 * Wraps the shopping_item_dialog layout, whose root is itself the FragmentContainerView exposed as
 * navHost, so getRoot and navHost return the same object. inflate creates the view detached,
 * optionally adds it to the parent, and passes it to bind, which only checks for null and casts.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

public final class ShoppingItemDialogBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ShoppingItemDialogBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.shopping_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingItemDialogBinding bind(@NonNull View rootView) {
    // Rejects null up front, since a null would otherwise pass both casts unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root view is the nav host; the cast throws
    // ClassCastException for any other view type.
    FragmentContainerView navHost = (FragmentContainerView) rootView;

    return new ShoppingItemDialogBinding((FragmentContainerView) rootView, navHost);
  }
}
