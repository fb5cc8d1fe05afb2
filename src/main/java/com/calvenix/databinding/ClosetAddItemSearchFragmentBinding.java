/*
 * Declares typed handles for the views of the closet add-item search layout, plus two bindable
 * variables: a SearchItemsFragment for click and editor callbacks and a SearchItemsViewModel for
 * displayed state. Every static inflate and bind helper ends in ViewDataBinding with
 * R.layout.closet_add_item_search_fragment. That call returns the concrete subclass, which fills
 * these fields through the protected constructor and implements the two setters. A caller inflates
 * or binds first, then calls setFragment and setVm; until then the getters return null and view
 * events have no target.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.calvenix.ui.closet.SearchItemsFragment;
import com.calvenix.ui.closet.SearchItemsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ClosetAddItemSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearSearchButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * The one view handle that may be null: the subclass wraps the included overlay in its own
   * binding only when that view is present, so check it before use.
   */
  @Nullable
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ConstraintLayout searchFieldWrapper;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topbarTop;

  /**
   * Read when a click or editor action fires rather than when views update, so replacing it needs
   * no rebind of views.
   */
  @Bindable
  protected SearchItemsFragment mFragment;

  /**
   * Source of the search text, result count and loading flag; assign it through setVm so that it
   * is also observed for changes.
   */
  @Bindable
  protected SearchItemsViewModel mVm;

  /**
   * _localFieldCount is how many observables the base class tracks for this binding; the view
   * arguments arrive already cast from the mapped view array.
   */
  protected ClosetAddItemSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, ImageButton clearSearchButton,
      MaterialButton doneButton, TextView emptyTitle, ConstraintLayout emptyView,
      Guideline endSafeGuideline, TextView instructions, RecyclerView itemRecycler,
      ProgressBar progressIndicator, ProgressOverlayBinding progressOverlay, EditText searchField,
      ConstraintLayout searchFieldWrapper, ImageView searchIcon, Guideline startSafeGuideline,
      Guideline topbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.clearSearchButton = clearSearchButton;
    this.doneButton = doneButton;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.instructions = instructions;
    this.itemRecycler = itemRecycler;
    this.progressIndicator = progressIndicator;
    this.progressOverlay = progressOverlay;
    this.searchField = searchField;
    this.searchFieldWrapper = searchFieldWrapper;
    this.searchIcon = searchIcon;
    this.startSafeGuideline = startSafeGuideline;
    this.topbarTop = topbarTop;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of touching views
   * directly.
   */
  public abstract void setFragment(@Nullable SearchItemsFragment fragment);

  public abstract void setVm(@Nullable SearchItemsViewModel vm);

  @Nullable
  public SearchItemsFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public SearchItemsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClosetAddItemSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosetAddItemSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosetAddItemSearchFragmentBinding>inflateInternal(inflater, R.layout.closet_add_item_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClosetAddItemSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosetAddItemSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout_ attributes are not turned into layout
    // parameters for any container.
    return ViewDataBinding.<ClosetAddItemSearchFragmentBinding>inflateInternal(inflater, R.layout.closet_add_item_search_fragment, null, false, component);
  }

  public static ClosetAddItemSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosetAddItemSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this type.
    return (ClosetAddItemSearchFragmentBinding)bind(component, view, R.layout.closet_add_item_search_fragment);
  }
}
