/*
 * Declares the typed holder for the shopping_itemdetail layout. The constructor receives each view
 * the layout exposes by id and keeps it in a public final field. Two bindable variables, the
 * screen's fragment and its view model, sit in protected fields. Callers get an instance from
 * inflate or bind, which pass the layout resource to the ViewDataBinding base. The concrete
 * subclass supplies setFragment and setVm and pushes model values into the views, so the getters
 * return whatever those setters last stored.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.shopping.ShoppingItemDetail;
import com.calvenix.ui.shopping.ShoppingItemDetailViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the setters must also mark state dirty and request a rebind, and that work
 * lives in the implementing class.
 */
public abstract class ShoppingItemdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CalvenixMaterialButton chooseItemButton;

  @NonNull
  public final ImageButton completeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText notes;

  /**
   * Typed as a nested binding rather than a View, because the overlay comes from an included
   * layout; its own views are reached through this object.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final MaterialButton seeOutfitsButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Read when a click or text event fires, not while binding, so it may be null; events that
   * arrive while it is null are ignored.
   */
  @Bindable
  protected ShoppingItemDetail mFragment;

  /**
   * Supplies the shopping item whose name, notes and linked item or photo fill the form, plus the
   * flag that enables the save button.
   */
  @Bindable
  protected ShoppingItemDetailViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass watches; the implementation passes
   * 1, for the view model.
   */
  protected ShoppingItemdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, NestedScrollView bottomSheet,
      MaterialButton button, CalvenixMaterialButton chooseItemButton, ImageButton completeButton,
      ConstraintLayout constraintLayout, ImageButton deleteButton, ImageButton editButton,
      Guideline endSafeGuideline, ImageView itemImageView, TextInputEditText name,
      TextInputLayout nameLayout, TextInputEditText notes, ProgressOverlayBinding progressOverlay,
      MaterialButton seeOutfitsButton, Guideline startSafeGuideline, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.bottomSheet = bottomSheet;
    this.button = button;
    this.chooseItemButton = chooseItemButton;
    this.completeButton = completeButton;
    this.constraintLayout = constraintLayout;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.endSafeGuideline = endSafeGuideline;
    this.itemImageView = itemImageView;
    this.name = name;
    this.nameLayout = nameLayout;
    this.notes = notes;
    this.progressOverlay = progressOverlay;
    this.seeOutfitsButton = seeOutfitsButton;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * The implementation stores the value, marks the fragment flag dirty and requests a rebind.
   */
  public abstract void setFragment(@Nullable ShoppingItemDetail fragment);

  @Nullable
  public ShoppingItemDetail getFragment() {
    return mFragment;
  }

  /**
   * The implementation also registers for the view model's property changes before storing it.
   */
  public abstract void setVm(@Nullable ShoppingItemDetailViewModel vm);

  @Nullable
  public ShoppingItemDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ShoppingItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class tied to
    // R.layout.shopping_itemdetail.
    return (ShoppingItemdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_itemdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingItemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a hierarchy.
    return (ShoppingItemdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_itemdetail, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of shopping_itemdetail for the cast to
   * succeed.
   */
  public static ShoppingItemdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingItemdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingItemdetailBinding)bind(component, view, R.layout.shopping_itemdetail);
  }
}
