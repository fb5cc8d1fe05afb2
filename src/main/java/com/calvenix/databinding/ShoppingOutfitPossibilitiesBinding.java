/*
 * Declares the view references and the two bindable variables for the outfit-possibilities layout.
 * The setFragment and setVm setters are left to a subclass, which decides how each assignment
 * updates the views. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.shopping_outfit_possibilities, and these build the concrete
 * binding for that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.calvenix.ui.shopping.ShoppingItemDetailViewModel;
import com.calvenix.ui.shopping.ShoppingOutfitPossibilities;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ShoppingOutfitPossibilitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ScrollingPagerIndicator pageDots;

  /**
   * Holds the binding of the included progress overlay rather than a plain view, so the overlay's
   * own views are reached through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View titleTextViewUnderline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Written only by the subclass setters. The getters return it with no rebind, so they return
   * null until a setter has run.
   */
  @Bindable
  protected ShoppingOutfitPossibilities mFragment;

  @Bindable
  protected ShoppingItemDetailViewModel mVm;

  protected ShoppingOutfitPossibilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      LinearLayout emptyView, Guideline endSafeGuideline, ImageView itemImageView,
      ConstraintLayout mainConstraintLayout, ScrollingPagerIndicator pageDots,
      ProgressOverlayBinding progressOverlay, RecyclerView recyclerView,
      Guideline startSafeGuideline, TextView titleTextView, View titleTextViewUnderline,
      Guideline topSafeGuideline) {
    // _localFieldCount sizes the base class's table of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.itemImageView = itemImageView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.pageDots = pageDots;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.titleTextViewUnderline = titleTextViewUnderline;
    this.topSafeGuideline = topSafeGuideline;
  }

  @Nullable
  public ShoppingOutfitPossibilities getFragment() {
    return mFragment;
  }

  @Nullable
  public ShoppingItemDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable ShoppingOutfitPossibilities Fragment);

  public abstract void setVm(@Nullable ShoppingItemDetailViewModel Vm);

  @NonNull
  public static ShoppingOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ShoppingOutfitPossibilitiesBinding>inflateInternal(inflater, R.layout.shopping_outfit_possibilities, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root's layout attributes until the
    // caller adds the view to a container.
    return ViewDataBinding.<ShoppingOutfitPossibilitiesBinding>inflateInternal(inflater, R.layout.shopping_outfit_possibilities, null, false, component);
  }

  @NonNull
  public static ShoppingOutfitPossibilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingOutfitPossibilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated. The cast assumes the view came
    // from shopping_outfit_possibilities.
    return (ShoppingOutfitPossibilitiesBinding)bind(component, view, R.layout.shopping_outfit_possibilities);
  }
}
