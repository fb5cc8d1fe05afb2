/*
 * Declares the view handles and bound variables for the outfit history layout, and supplies the
 * static factories that build them. Each inflate overload ends in inflateInternal with
 * R.layout.outfits_landing_history, and each bind overload casts the binding attached to an
 * existing view. Overloads without a component pass DataBindingUtil's default one. Concrete
 * subclasses receive the views through the constructor and implement setFragment and setVm, which
 * fill the protected mFragment and mVm that the getters return.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvenix.R;
import com.calvenix.ui.outfits.History;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitsLandingHistoryBinding extends ViewDataBinding {
  /**
   * The done button
   */
  @NonNull
  public final MaterialButton doneButton;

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
   * The progress overlay
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  /**
   * The RecyclerView
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Background card for the streak
   */
  @NonNull
  public final CardView streakBackground;

  /**
   * Image for the streak
   */
  @NonNull
  public final ImageView streakImage;

  /**
   * Text for the streak
   */
  @NonNull
  public final TextView streakText;

  /**
   * Pull to refresh
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Fragment bound as the fragment variable; it is read through getFragment and, in the subclass,
   * by the done button's click callback at the moment of the click.
   */
  @Bindable
  protected History mFragment;

  /**
   * ViewModel bound as vm; the subclass reads its streak text from here.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * _localFieldCount tells the parent binding how many observables the subclass can register; each
   * view argument is kept in the matching public final field.
   */
  protected OutfitsLandingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, LinearLayout emptyView, MaterialButton emptyViewActionButton,
      ProgressOverlayBinding progressOverlay, RecyclerView recyclerView, CardView streakBackground,
      ImageView streakImage, TextView streakText, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.emptyViewActionButton = emptyViewActionButton;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.streakBackground = streakBackground;
    this.streakImage = streakImage;
    this.streakText = streakText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static OutfitsLandingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; as with LayoutInflater, a null root means nothing is
    // attached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingHistoryBinding>inflateInternal(inflater, R.layout.outfits_landing_history, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitsLandingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and takes no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsLandingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingHistoryBinding>inflateInternal(inflater, R.layout.outfits_landing_history, null, false, component);
  }

  public static OutfitsLandingHistoryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated outfits_landing_history layout, because the
    // overload below casts the binding it finds there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitsLandingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutfitsLandingHistoryBinding)bind(component, view, R.layout.outfits_landing_history);
  }

  public abstract void setFragment(@Nullable History Fragment);

  @Nullable
  public History getFragment() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }
}
