/*
 * Declares the data binding for the outfit search results screen: typed view fields, plus two
 * bindable variables for the hosting fragment and the view model. The setters are abstract. The
 * concrete subclass stores the values and decides what to rebind, while the getters here just read
 * the protected fields. Each inflate and bind overload funnels into the library's layout-based
 * inflateInternal or bind, passing the default binding component unless one is supplied. The
 * library then creates the implementation registered for this layout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.outfits.search.SearchOutfitsResults;
import com.calvenix.ui.outfits.search.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Nullable because the included overlay is bound only when its view is present in the inflated
   * layout. Callers must check for null before use.
   */
  @Nullable
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Holds the fragment whose click handlers the layout calls. It stays null until setFragment
   * runs.
   */
  @Bindable
  protected SearchOutfitsResults mFragment;

  /**
   * Holds the view model passed through setVm. getVm returns whatever was last stored, or null.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Called only from subclasses. _localFieldCount tells the base class how many observable objects
   * this binding can track.
   */
  protected OutfitSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, MaterialButton doneButton,
      LinearLayout emptyView, Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      ProgressOverlayBinding progressOverlay, RecyclerView recyclerView,
      Guideline startSafeGuideline, TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.doneButton = doneButton;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations decide how storing a fragment triggers rebinding. getFragment reads back the
   * stored value.
   */
  public abstract void setFragment(@Nullable SearchOutfitsResults Fragment);

  @Nullable
  public SearchOutfitsResults getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OutfitSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component. It is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutfitSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding type registered for
    // outfit_search_results.
    return ViewDataBinding.<OutfitSearchResultsBinding>inflateInternal(inflater, R.layout.outfit_search_results, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OutfitSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<OutfitSearchResultsBinding>inflateInternal(inflater, R.layout.outfit_search_results, null, false, component);
  }

  @NonNull
  public static OutfitSearchResultsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind for this layout ID. The returned binding is then cast to
    // this abstract type.
    return (OutfitSearchResultsBinding)bind(component, view, R.layout.outfit_search_results);
  }
}
