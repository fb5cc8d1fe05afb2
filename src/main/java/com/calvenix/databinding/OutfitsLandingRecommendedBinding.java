/*
 * Defines the view handles, the bound Recommended fragment and ViewModel, and the factories for
 * the recommended outfits layout, R.layout.outfits_landing_recommended. Besides the list, empty
 * view and progress views, it exposes pageDots, a ScrollingPagerIndicator from an outside library.
 * Inflate overloads go through inflateInternal, and bind overloads look up the binding on an
 * existing view, using DataBindingUtil's default component unless one is given. Subclasses pass in
 * the views and implement setFragment and setVm.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvenix.R;
import com.calvenix.ui.outfits.Recommended;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class OutfitsLandingRecommendedBinding extends ViewDataBinding {
  /**
   * View for empty list
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * Button on the empty view
   */
  @NonNull
  public final MaterialButton emptyViewActionButton;

  /**
   * Page indicator dots
   */
  @NonNull
  public final ScrollingPagerIndicator pageDots;

  /**
   * Progress indicator
   */
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The RecyclerView
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull to refresh
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected Recommended mFragment;

  /**
   * Written by the subclass setVm and returned by getVm.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * The view parameters follow the alphabetical field order, so a subclass passes pageDots third
   * and progressIndicator fourth; _localFieldCount sets how many observables the subclass may
   * register.
   */
  protected OutfitsLandingRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, MaterialButton emptyViewActionButton,
      ScrollingPagerIndicator pageDots, ProgressBar progressIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewActionButton = emptyViewActionButton;
    this.pageDots = pageDots;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OutfitsLandingRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with a null root nothing is attached, whatever attachToRoot is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingRecommendedBinding>inflateInternal(inflater, R.layout.outfits_landing_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitsLandingRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingRecommendedBinding>inflateInternal(inflater, R.layout.outfits_landing_recommended, null, false, component);
  }

  public static OutfitsLandingRecommendedBinding bind(@NonNull View view) {
    // The view must come from the recommended layout, since the overload below casts the binding
    // it finds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitsLandingRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OutfitsLandingRecommendedBinding)bind(component, view, R.layout.outfits_landing_recommended);
  }

  public abstract void setFragment(@Nullable Recommended Fragment);

  @Nullable
  public Recommended getFragment() {
    // Null until the subclass setFragment stores a value.
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    // Null until setVm stores one.
    return mVm;
  }
}
