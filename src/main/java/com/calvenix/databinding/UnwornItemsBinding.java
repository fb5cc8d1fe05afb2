/*
 * Declares the typed views and bindable variables for the unworn-items layout: a close button, a
 * recycler view, title and subtitle texts, and four guidelines. Subclasses supply setFragment and
 * setVm, which must record the value and schedule a rebind; the getters just return the stored
 * fields. Every inflate overload ends in inflateInternal with this layout. bind casts the
 * framework's result, and the default component is used when none is passed.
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
import com.calvenix.ui.closet.UnwornItems;
import com.calvenix.ui.closet.UnwornItemsViewModel;

public abstract class UnwornItemsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Null until setFragment is called, so the getter can return null.
   */
  @Bindable
  protected UnwornItems mFragment;

  @Bindable
  protected UnwornItemsViewModel mVm;

  /**
   * Views arrive already resolved and are stored once; _localFieldCount is passed through to size
   * the observer slots.
   */
  protected UnwornItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, ImageButton closeButton, Guideline endSafeGuideline,
      RecyclerView recyclerView, Guideline startSafeGuideline, TextView subtitle, TextView title,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.closeButton = closeButton;
    this.endSafeGuideline = endSafeGuideline;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable UnwornItems Fragment);

  @Nullable
  public UnwornItems getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable UnwornItemsViewModel Vm);

  @Nullable
  public UnwornItemsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UnwornItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnwornItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnwornItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding's views are already
    // mapped.
    return ViewDataBinding.<UnwornItemsBinding>inflateInternal(inflater, R.layout.unworn_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UnwornItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnwornItemsBinding>inflateInternal(inflater, R.layout.unworn_items, null, false, component);
  }

  @NonNull
  public static UnwornItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UnwornItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (UnwornItemsBinding)bind(component, view, R.layout.unworn_items);
  }
}
