/*
 * Gives typed access to every view in the closet item detail layout and holds two bindable
 * variables, a fragment and a view model, that the layout's expressions read. Instances come only
 * from the static inflate and bind factories, which hand R.layout.closet_itemdetail to
 * ViewDataBinding so the result is cast back to this type. The constructor takes views that have
 * already been found and stores each in a final field, so these references stay fixed for the life
 * of the binding. The variable setters are abstract, so storing and publishing a new fragment or
 * view model is left to a concrete subclass.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.ItemDetail;
import com.calvenix.ui.closet.ItemDetailViewModel;
import com.calvenix.ui.closet.ItemStatsChartView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Being abstract, this class cannot be created with new; callers go through inflate or bind, and
 * the setters for both variables must come from a subclass.
 */
public abstract class ClosetItemdetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned exactly once in the constructor,
   * so callers can use it without null checks once a binding exists.
   */
  @NonNull
  public final Chip addStyleChip;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextInputEditText brand;

  @NonNull
  public final TextInputLayout brandLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton capsules;

  @NonNull
  public final MaterialButtonToggleGroup costButtonGroup;

  @NonNull
  public final MaterialButton costFourDollar;

  @NonNull
  public final MaterialButton costOneDollar;

  @NonNull
  public final MaterialButton costPerWear;

  @NonNull
  public final LinearLayout costPerWearContainer;

  @NonNull
  public final TextView costPerWearLabel;

  @NonNull
  public final MaterialButton costThreeDollar;

  @NonNull
  public final MaterialButton costTwoDollar;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final MaterialButton fitBad;

  @NonNull
  public final MaterialButtonToggleGroup fitButtonGroup;

  @NonNull
  public final MaterialButton fitGood;

  @NonNull
  public final MaterialButton fitGreeat;

  @NonNull
  public final MaterialButton fitMeh;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final RatingBar loveFactor;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextView oftenWornLabel;

  @NonNull
  public final RecyclerView oftenWornRecycler;

  @NonNull
  public final TextInputEditText priceTag;

  @NonNull
  public final TextView priceTagCurrencySymbol;

  @NonNull
  public final TextInputLayout priceTagLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * This is a binding object rather than a view, so the overlay's own views are reached through
   * its fields, not directly here.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RatingBar quality;

  @NonNull
  public final MaterialButton seeOutfitsButton;

  @NonNull
  public final MaterialButtonToggleGroup sizeButtonGroup;

  @NonNull
  public final MaterialButton sizeExtraLarge;

  @NonNull
  public final MaterialButton sizeLarge;

  @NonNull
  public final MaterialButton sizeMedium;

  @NonNull
  public final MaterialButton sizeSmall;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final ItemStatsChartView statChartView;

  @NonNull
  public final ImageButton storageButton;

  @NonNull
  public final ChipGroup styleChipGroup;

  @NonNull
  public final Guideline topSafeGuideline;

  @Bindable
  protected ItemDetail mFragment;

  /**
   * Holds the view model that layout expressions read; like mFragment, it is null until setVm is
   * called and is exposed through getVm.
   */
  @Bindable
  protected ItemDetailViewModel mVm;

  /**
   * The parameter list is positional, so a caller must pass views in exactly this order; swapping
   * two of the same type, such as two MaterialButtons, would compile but wire the wrong field.
   */
  protected ClosetItemdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip addStyleChip, ImageButton backButton, Guideline bottomSafeGuideline,
      NestedScrollView bottomSheet, TextInputEditText brand, TextInputLayout brandLayout,
      MaterialButton button, MaterialButton capsules, MaterialButtonToggleGroup costButtonGroup,
      MaterialButton costFourDollar, MaterialButton costOneDollar, MaterialButton costPerWear,
      LinearLayout costPerWearContainer, TextView costPerWearLabel, MaterialButton costThreeDollar,
      MaterialButton costTwoDollar, ImageButton deleteButton, Guideline endSafeGuideline,
      MaterialButton fitBad, MaterialButtonToggleGroup fitButtonGroup, MaterialButton fitGood,
      MaterialButton fitGreeat, MaterialButton fitMeh, ImageView itemImageView, RatingBar loveFactor,
      TextInputEditText name, TextInputLayout nameLayout, TextView oftenWornLabel,
      RecyclerView oftenWornRecycler, TextInputEditText priceTag, TextView priceTagCurrencySymbol,
      TextInputLayout priceTagLayout, ProgressBar progressIndicator,
      ProgressOverlayBinding progressOverlay, RatingBar quality, MaterialButton seeOutfitsButton,
      MaterialButtonToggleGroup sizeButtonGroup, MaterialButton sizeExtraLarge,
      MaterialButton sizeLarge, MaterialButton sizeMedium, MaterialButton sizeSmall,
      Guideline startSafeGuideline, ItemStatsChartView statChartView, ImageButton storageButton,
      ChipGroup styleChipGroup, Guideline topSafeGuideline) {
    // Java requires the super call first; _localFieldCount tells ViewDataBinding how many
    // observable local fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addStyleChip = addStyleChip;
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.bottomSheet = bottomSheet;
    this.brand = brand;
    this.brandLayout = brandLayout;
    this.button = button;
    this.capsules = capsules;
    this.costButtonGroup = costButtonGroup;
    this.costFourDollar = costFourDollar;
    this.costOneDollar = costOneDollar;
    this.costPerWear = costPerWear;
    this.costPerWearContainer = costPerWearContainer;
    this.costPerWearLabel = costPerWearLabel;
    this.costThreeDollar = costThreeDollar;
    this.costTwoDollar = costTwoDollar;
    this.deleteButton = deleteButton;
    this.endSafeGuideline = endSafeGuideline;
    this.fitBad = fitBad;
    this.fitButtonGroup = fitButtonGroup;
    this.fitGood = fitGood;
    this.fitGreeat = fitGreeat;
    this.fitMeh = fitMeh;
    this.itemImageView = itemImageView;
    this.loveFactor = loveFactor;
    this.name = name;
    this.nameLayout = nameLayout;
    this.oftenWornLabel = oftenWornLabel;
    this.oftenWornRecycler = oftenWornRecycler;
    this.priceTag = priceTag;
    this.priceTagCurrencySymbol = priceTagCurrencySymbol;
    this.priceTagLayout = priceTagLayout;
    this.progressIndicator = progressIndicator;
    this.progressOverlay = progressOverlay;
    this.quality = quality;
    this.seeOutfitsButton = seeOutfitsButton;
    this.sizeButtonGroup = sizeButtonGroup;
    this.sizeExtraLarge = sizeExtraLarge;
    this.sizeLarge = sizeLarge;
    this.sizeMedium = sizeMedium;
    this.sizeSmall = sizeSmall;
    this.startSafeGuideline = startSafeGuideline;
    this.statChartView = statChartView;
    this.storageButton = storageButton;
    this.styleChipGroup = styleChipGroup;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract here, so whether the value is stored and change listeners notified depends on the
   * subclass; null is accepted and clears the variable.
   */
  public abstract void setFragment(@Nullable ItemDetail fragment);

  @Nullable
  public ItemDetail getFragment() {
    return mFragment;
  }

  /**
   * Follows the same contract as setFragment, but for the view model that layout expressions read.
   */
  public abstract void setVm(@Nullable ItemDetailViewModel vm);

  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in DataBindingUtil's default component and forwards to the four-argument overload; when
   * attachToRoot is true the inflated tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ClosetItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic type argument on inflateInternal lets the result come back as this class without a
   * cast; passing a different layout id here would produce a binding that no longer matches these
   * fields.
   */
  @NonNull
  @Deprecated
  public static ClosetItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosetItemdetailBinding>inflateInternal(inflater, R.layout.closet_itemdetail, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view is returned unattached; the caller must add it to a hierarchy
   * or set it as content.
   */
  @NonNull
  public static ClosetItemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument path with root null and attachToRoot false, but with a
   * caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static ClosetItemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosetItemdetailBinding>inflateInternal(inflater, R.layout.closet_itemdetail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one; the view must be
   * the root of closet_itemdetail for the fields to line up.
   */
  public static ClosetItemdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosetItemdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returned a binding for this layout id; a view from
    // another layout would not yield a matching binding here.
    return (ClosetItemdetailBinding)bind(component, view, R.layout.closet_itemdetail);
  }
}
