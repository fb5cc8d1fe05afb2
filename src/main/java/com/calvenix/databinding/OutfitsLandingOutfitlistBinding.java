/*
 * Defines the view handles, the bound fragment and ViewModel, and the factory methods for the
 * outfit list layout, R.layout.outfits_landing_outfitlist. Inflate overloads build the layout
 * through inflateInternal, and bind overloads attach to a view already inflated from it. Both use
 * DataBindingUtil's default component when none is given. A concrete subclass supplies the views
 * through the constructor and implements the two setters that fill mFragment and mVm.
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
import com.calvenix.ui.outfits.OutfitListFragment;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitsLandingOutfitlistBinding extends ViewDataBinding {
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
  protected OutfitListFragment mFragment;

  @Bindable
  protected ViewModel mVm;

  /**
   * The parent constructor keeps _localFieldCount observable slots, and the five views are then
   * copied into the public final fields.
   */
  protected OutfitsLandingOutfitlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, MaterialButton emptyViewActionButton,
      ProgressBar progressIndicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewActionButton = emptyViewActionButton;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OutfitsLandingOutfitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when root is null, nothing is attached regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingOutfitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingOutfitlistBinding>inflateInternal(inflater, R.layout.outfits_landing_outfitlist, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitsLandingOutfitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingOutfitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<OutfitsLandingOutfitlistBinding>inflateInternal(inflater, R.layout.outfits_landing_outfitlist, null, false, component);
  }

  public static OutfitsLandingOutfitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitsLandingOutfitlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (OutfitsLandingOutfitlistBinding)bind(component, view, R.layout.outfits_landing_outfitlist);
  }

  public abstract void setFragment(@Nullable OutfitListFragment Fragment);

  @Nullable
  public OutfitListFragment getFragment() {
    // Null until setFragment stores a value; it returns whatever was last passed, null included.
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    // Null until setVm has stored a ViewModel.
    return mVm;
  }
}
