/*
 * Declares view handles for a bottom sheet used to add a shopping item: an add button, a scrolling
 * sheet container, a name field with its label, layout and card wrapper, plus one bindable
 * fragment variable. The constructor stores views that are already resolved. A subclass implements
 * setFragment to push the fragment into the views. The static inflate and bind overloads pass this
 * sheet's layout id to the library, which returns a binding of this type.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.shopping.NewShoppingItemFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NewShoppingItemSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addItemButton;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CapsuleWrapper nameCardView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Assigned only through a subclass's setFragment; getFragment returns null before that.
   */
  @Bindable
  protected NewShoppingItemFragment mFragment;

  protected NewShoppingItemSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addItemButton, NestedScrollView bottomSheet, TextInputEditText name,
      CapsuleWrapper nameCardView, TextView nameLabel, TextInputLayout nameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.bottomSheet = bottomSheet;
    this.name = name;
    this.nameCardView = nameCardView;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
  }

  /**
   * A null fragment is accepted and stored.
   */
  public abstract void setFragment(@Nullable NewShoppingItemFragment fragment);

  @Nullable
  public NewShoppingItemFragment getFragment() {
    return mFragment;
  }

  /**
   * Fills in the default binding component and calls the overload below that takes a component.
   */
  @NonNull
  public static NewShoppingItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewShoppingItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewShoppingItemSheetBinding>inflateInternal(inflater, R.layout.new_shopping_item_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NewShoppingItemSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewShoppingItemSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is left detached for the caller to
    // place.
    return ViewDataBinding.<NewShoppingItemSheetBinding>inflateInternal(inflater, R.layout.new_shopping_item_sheet, null, false, component);
  }

  public static NewShoppingItemSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewShoppingItemSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from the shopping sheet layout for this cast to succeed.
    return (NewShoppingItemSheetBinding)bind(component, view, R.layout.new_shopping_item_sheet);
  }
}
