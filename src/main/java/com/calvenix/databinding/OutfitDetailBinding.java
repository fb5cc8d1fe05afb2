/*
 * Holds typed references to the fourteen views of the outfit_detail layout and two bindable
 * variables, a Landing fragment and a ViewModel, on top of the data binding library's
 * ViewDataBinding. Callers get an instance in one of two ways: an inflate overload, which inflates
 * the layout, or bind, which wraps a view that is already inflated. Either way the concrete
 * subclass supplies the views and implements the two abstract setters. The getters return whatever
 * the setters last stored, so a variable reads null until it is set.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.outfits.Landing;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OutfitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageButton dismissOutfitButton;

  @NonNull
  public final MaterialButton editOutfitButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final MaterialButton scheduleOutfitButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final MaterialButton wearOutfitButton;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTextView;

  @Bindable
  protected Landing mFragment;

  @Bindable
  protected ViewModel mVm;

  /**
   * Subclasses pass in views already found in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable local fields the binding tracks; the subclass passes 1,
   * which matches the single local field id 0 that its onFieldChange handles.
   */
  protected OutfitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, TextView dateTextView,
      ImageButton dismissOutfitButton, MaterialButton editOutfitButton,
      Guideline endSafeGuideline, ImageButton favoriteButton,
      MaterialButton scheduleOutfitButton, ImageButton shareButton,
      Guideline startSafeGuideline, Guideline topSafeGuideline,
      MaterialButton wearOutfitButton, ImageView weatherImageView, TextView weatherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.dateTextView = dateTextView;
    this.dismissOutfitButton = dismissOutfitButton;
    this.editOutfitButton = editOutfitButton;
    this.endSafeGuideline = endSafeGuideline;
    this.favoriteButton = favoriteButton;
    this.scheduleOutfitButton = scheduleOutfitButton;
    this.shareButton = shareButton;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
    this.wearOutfitButton = wearOutfitButton;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
  }

  /**
   * Abstract, so the subclass decides what assigning the fragment triggers; getFragment simply
   * returns the stored field.
   */
  public abstract void setFragment(@Nullable Landing Fragment);

  @Nullable
  public Landing getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default DataBindingComponent. Every inflate overload here inflates
   * R.layout.outfit_detail, and attachToRoot true adds the result under root.
   */
  @NonNull
  public static OutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitDetailBinding>inflateInternal(inflater, R.layout.outfit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static OutfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitDetailBinding>inflateInternal(inflater, R.layout.outfit_detail, null, false, component);
  }

  /**
   * Wraps a view inflated from outfit_detail; the cast assumes ViewDataBinding.bind returns a
   * binding of this type for that layout id.
   */
  @NonNull
  public static OutfitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutfitDetailBinding)bind(component, view, R.layout.outfit_detail);
  }
}
