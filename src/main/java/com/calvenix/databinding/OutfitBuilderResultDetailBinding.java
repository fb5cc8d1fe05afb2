/*
 * Declares the view references and the two bindable variables for the outfit builder result detail
 * layout, plus static factories that return a concrete binding for it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.outfit_builder_result_detail, and every bind
 * overload ends in the base class's bind with the same layout id. The overloads without a
 * component supply DataBindingUtil's default one. The constructor only stores the views it
 * receives from a subclass, which also implements setFragment and setVm. getFragment and getVm
 * return whatever those setters last stored, or null.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail;
import com.calvenix.ui.outfits.BaseOutfitBuilderViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitBuilderResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final MaterialButton wearOutfitButton;

  /**
   * Written by the subclass's setFragment and read by getFragment and by any click handling in the
   * subclass.
   */
  @Bindable
  protected BaseOutfitBuilderResultsDetail mFragment;

  /**
   * Written by the subclass's setVm; stays null until that is called.
   */
  @Bindable
  protected BaseOutfitBuilderViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives the number of observable
   * slots the subclass will track.
   */
  protected OutfitBuilderResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      ImageButton editButton, Guideline endSafeGuideline, ImageButton favoriteButton,
      OutfitView outfitView, Guideline startSafeGuideline, Guideline topSafeGuideline,
      MaterialButton wearOutfitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.editButton = editButton;
    this.endSafeGuideline = endSafeGuideline;
    this.favoriteButton = favoriteButton;
    this.outfitView = outfitView;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
    this.wearOutfitButton = wearOutfitButton;
  }

  /**
   * Left abstract so each subclass decides whether setting the value also marks a flag and
   * requests a rebind.
   */
  public abstract void setFragment(@Nullable BaseOutfitBuilderResultsDetail Fragment);

  public abstract void setVm(@Nullable BaseOutfitBuilderViewModel Vm);

  @Nullable
  public BaseOutfitBuilderResultsDetail getFragment() {
    return mFragment;
  }

  @Nullable
  public BaseOutfitBuilderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OutfitBuilderResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams to
    // apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitBuilderResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The component is typed as Object here and passed through to inflateInternal unchanged.
    return ViewDataBinding.<OutfitBuilderResultDetailBinding>inflateInternal(inflater, R.layout.outfit_builder_result_detail, null, false, component);
  }

  @NonNull
  public static OutfitBuilderResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitBuilderResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<OutfitBuilderResultDetailBinding>inflateInternal(inflater, R.layout.outfit_builder_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitBuilderResultDetailBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitBuilderResultDetailBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the base class's bind maps this layout id to a subclass of this
    // type.
    return (OutfitBuilderResultDetailBinding)bind(component, view, R.layout.outfit_builder_result_detail);
  }
}
