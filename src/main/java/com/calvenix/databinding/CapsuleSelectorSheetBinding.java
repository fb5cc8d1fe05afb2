/*
 * Declares the capsule selector sheet's views and its two bindable variables, a fragment and a
 * view model, with static factories that inflate or bind the capsule_selector_sheet layout.
 * Overloads without a component use DataBindingUtil's default one, and the setters are left
 * abstract for a concrete binding.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.CapsuleSelectorFragment;
import com.calvenix.ui.closet.CapsuleSelectorViewModel;

public abstract class CapsuleSelectorSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Guideline headerBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both fields start null and change only through the abstract setters; the getters return them
   * as stored.
   */
  @Bindable
  protected CapsuleSelectorFragment mFragment;

  @Bindable
  protected CapsuleSelectorViewModel mVm;

  /**
   * _localFieldCount is passed to the base class so it knows how many observed local fields the
   * concrete binding registers.
   */
  protected CapsuleSelectorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, Guideline headerBottom, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBottom = headerBottom;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CapsuleSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapsuleSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id; the deprecated ones let
    // a caller supply its own component.
    return ViewDataBinding.<CapsuleSelectorSheetBinding>inflateInternal(inflater, R.layout.capsule_selector_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CapsuleSelectorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CapsuleSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CapsuleSelectorSheetBinding>inflateInternal(inflater, R.layout.capsule_selector_sheet, null, false, component);
  }

  @NonNull
  public static CapsuleSelectorSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapsuleSelectorSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to capsule_selector_sheet, the layout id passed to bind.
    return (CapsuleSelectorSheetBinding)bind(component, view, R.layout.capsule_selector_sheet);
  }

  @Nullable
  public CapsuleSelectorFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public CapsuleSelectorViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable CapsuleSelectorFragment fragment);

  /**
   * Kept abstract so the concrete binding can pair storing the view model with its own change
   * tracking.
   */
  public abstract void setVm(@Nullable CapsuleSelectorViewModel vm);
}
