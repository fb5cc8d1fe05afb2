/*
 * Holds the item-type selector screen's views together with two bindable variables, an
 * ItemDetailViewModel and an ItemTypeSelector fragment. It also provides static factories for the
 * custom_item_type_selector layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal.
 * bind follows the same route through ViewDataBinding.bind. Subclasses implement both setters, and
 * the getters return whatever the subclass stored.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.ItemDetailViewModel;
import com.calvenix.ui.closet.ItemTypeSelector;

public abstract class CustomItemTypeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView levelHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Protected so that the subclass setter can write it. getVm returns it as-is, which may be null.
   */
  @Bindable
  protected ItemDetailViewModel mVm;

  @Bindable
  protected ItemTypeSelector mFragment;

  protected CustomItemTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, Guideline endSafeGuideline,
      TextView levelHeader, RecyclerView recyclerView, Guideline startSafeGuideline,
      Guideline topSafeGuideline) {
    // _localFieldCount tells the base class how many observed-field slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.endSafeGuideline = endSafeGuideline;
    this.levelHeader = levelHeader;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setVm(@Nullable ItemDetailViewModel vm);

  public abstract void setFragment(@Nullable ItemTypeSelector fragment);

  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }

  @Nullable
  public ItemTypeSelector getFragment() {
    return mFragment;
  }

  @NonNull
  public static CustomItemTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // view hierarchy, cast to this type.
    return ViewDataBinding.<CustomItemTypeSelectorBinding>inflateInternal(inflater, R.layout.custom_item_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static CustomItemTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomItemTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must add the returned root to a parent itself.
    return ViewDataBinding.<CustomItemTypeSelectorBinding>inflateInternal(inflater, R.layout.custom_item_type_selector, null, false, component);
  }

  public static CustomItemTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomItemTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so it is cast to this type.
    return (CustomItemTypeSelectorBinding)bind(component, view, R.layout.custom_item_type_selector);
  }
}
