/*
 * Gives typed access to the views of the outfits_landing_favorites layout and holds a ViewModel
 * and a Favorites fragment to bind into it. Instances come from the inflate overloads, which build
 * the tree from R.layout.outfits_landing_favorites through ViewDataBinding.inflateInternal, or
 * from bind on an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the given views, and setVm
 * and setFragment are abstract, so storing variables and updating views is left to a subclass; the
 * getters return what it last stored.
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
import com.calvenix.ui.outfits.Favorites;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitsLandingFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final MaterialButton emptyViewActionButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Same pattern as mVm, for the Favorites fragment.
   */
  @Bindable
  protected Favorites mFragment;

  /**
   * Views arrive already located and cast by the subclass; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected OutfitsLandingFavoritesBinding(Object _bindingComponent, View _root,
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

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable Favorites fragment);

  @Nullable
  public Favorites getFragment() {
    return mFragment;
  }

  @NonNull
  public static OutfitsLandingFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutfitsLandingFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here with the same fixed layout id.
    return ViewDataBinding.<OutfitsLandingFavoritesBinding>inflateInternal(inflater, R.layout.outfits_landing_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitsLandingFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutfitsLandingFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is neither attached nor given parent layout parameters.
    return ViewDataBinding.<OutfitsLandingFavoritesBinding>inflateInternal(inflater, R.layout.outfits_landing_favorites, null, false, component);
  }

  public static OutfitsLandingFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitsLandingFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind produced a binding for the layout id passed here.
    return (OutfitsLandingFavoritesBinding)bind(component, view, R.layout.outfits_landing_favorites);
  }
}
