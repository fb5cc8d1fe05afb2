/*
 * Declares the typed view holder for the closet_add_item_fragment layout: one public non-null
 * reference for each view the layout exposes, plus two bindable variables, the owning fragment and
 * the AddItemViewModel. The static inflate and bind methods hand off to ViewDataBinding, which
 * builds the concrete binding and fills these fields through the protected constructor. The
 * variable setters are abstract, so the concrete binding decides how a new fragment or view model
 * schedules a rebind. The getters only return the last stored values.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.AddItemViewModel;
import com.calvenix.ui.closet.BaseAddItemFragment;
import com.calvenix.ui.filters.ItemFilterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Callers reach views through these final fields rather than findViewById; each field is assigned
 * exactly once, in the constructor, and never reassigned.
 */
public abstract class ClosetAddItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCustomItem;

  @NonNull
  public final MaterialButton btnAddFromUrl;

  @NonNull
  public final Barrier buttonBarBarrier;

  @NonNull
  public final ConstraintLayout buttonRow;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageButton clearFilterButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton emptyAddCustomButton;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final ItemFilterView itemFilterView;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ProgressBar progressIndicator2;

  @NonNull
  public final ChipGroup searchChipGroup;

  @NonNull
  public final LinearLayout searchChipGroupWrapper;

  @NonNull
  public final HorizontalScrollView searchChipScrollView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topbarTop;

  /**
   * Read by click callbacks when they run, so it may be null until setFragment is called;
   * getFragment returns it as stored.
   */
  @Bindable
  protected BaseAddItemFragment mFragment;

  /**
   * Backs the view model variable; the bound views read their visibility and drawables from it
   * during rebinding, and getVm returns it as stored.
   */
  @Bindable
  protected AddItemViewModel mVm;

  /**
   * The view arguments are taken positionally, so a subclass must pass them in exactly this order
   * or the fields end up holding the wrong views, or a cast fails.
   */
  protected ClosetAddItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCustomItem, MaterialButton btnAddFromUrl, Barrier buttonBarBarrier,
      ConstraintLayout buttonRow, MaterialButton cancelButton, ImageButton clearFilterButton,
      MaterialButton doneButton, MaterialButton emptyAddCustomButton, ImageView emptyImageView,
      TextView emptySubtitle, TextView emptyTitle, ConstraintLayout emptyView,
      Guideline endSafeGuideline, ImageButton filterButton, ItemFilterView itemFilterView,
      RecyclerView itemRecycler, ProgressBar progressIndicator, ProgressBar progressIndicator2,
      ChipGroup searchChipGroup, LinearLayout searchChipGroupWrapper,
      HorizontalScrollView searchChipScrollView, Guideline startSafeGuideline,
      Guideline topbarTop) {
    // The local field count goes to ViewDataBinding, which sizes its table of watched observables
    // from it; it must cover every registration index the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCustomItem = btnAddCustomItem;
    this.btnAddFromUrl = btnAddFromUrl;
    this.buttonBarBarrier = buttonBarBarrier;
    this.buttonRow = buttonRow;
    this.cancelButton = cancelButton;
    this.clearFilterButton = clearFilterButton;
    this.doneButton = doneButton;
    this.emptyAddCustomButton = emptyAddCustomButton;
    this.emptyImageView = emptyImageView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.filterButton = filterButton;
    this.itemFilterView = itemFilterView;
    this.itemRecycler = itemRecycler;
    this.progressIndicator = progressIndicator;
    this.progressIndicator2 = progressIndicator2;
    this.searchChipGroup = searchChipGroup;
    this.searchChipGroupWrapper = searchChipGroupWrapper;
    this.searchChipScrollView = searchChipScrollView;
    this.startSafeGuideline = startSafeGuideline;
    this.topbarTop = topbarTop;
  }

  /**
   * Implementations must store the value in mFragment and request a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setFragment(@Nullable BaseAddItemFragment Fragment);

  @Nullable
  public BaseAddItemFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations must store the value in mVm and request a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setVm(@Nullable AddItemViewModel Vm);

  @Nullable
  public AddItemViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component, so callers that have none can use this overload;
   * attachToRoot has the usual LayoutInflater meaning for root.
   */
  @NonNull
  public static ClosetAddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, but the other inflate overloads funnel into this method or its sibling;
   * inflateInternal inflates the layout and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ClosetAddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosetAddItemFragmentBinding>inflateInternal(inflater, R.layout.closet_add_item_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ClosetAddItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosetAddItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosetAddItemFragmentBinding>inflateInternal(inflater, R.layout.closet_add_item_fragment, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static ClosetAddItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the view came from closet_add_item_fragment; ViewDataBinding.bind
   * selects the binding by that layout id.
   */
  @Deprecated
  public static ClosetAddItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClosetAddItemFragmentBinding)bind(component, view, R.layout.closet_add_item_fragment);
  }
}
