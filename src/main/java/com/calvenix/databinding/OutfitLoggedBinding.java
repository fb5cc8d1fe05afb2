/*
 * Declares the data-binding class for the outfit_logged layout: public fields for fifteen views,
 * plus two bindable variables, a Logged fragment and a LoggedViewModel. The setters are abstract;
 * a layout-specific subclass fills the fields and reacts to changes in them. Each non-deprecated
 * inflate and bind overload supplies DataBindingUtil's default component and forwards to a
 * deprecated overload that takes the component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.outfits.Logged;
import com.calvenix.ui.outfits.LoggedViewModel;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class OutfitLoggedBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryLabel;

  @NonNull
  public final RecyclerView accessoryRecycler;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ScrollingPagerIndicator pageDots;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CalvenixMaterialButton shareOutfitButton;

  @NonNull
  public final CalvenixMaterialButton snapPhotoButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherTextView;

  /**
   * Holds the last value passed to setFragment. It is null until set and is read by the subclass
   * when a button is clicked.
   */
  @Bindable
  protected Logged mFragment;

  /**
   * Holds the last value passed to setVm; the subclass observes it and takes the title text from
   * it.
   */
  @Bindable
  protected LoggedViewModel mVm;

  /**
   * _localFieldCount is how many observable variables the subclass tracks; the shown subclass
   * passes 1, for the view model.
   */
  protected OutfitLoggedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryLabel, RecyclerView accessoryRecycler, Guideline bottomSafeGuideline,
      ImageButton closeButton, TextView dateTextView, Guideline endSafeGuideline,
      ScrollingPagerIndicator pageDots, RecyclerView recyclerView,
      CalvenixMaterialButton shareOutfitButton, CalvenixMaterialButton snapPhotoButton,
      Guideline startSafeGuideline, TextView titleTextView, Guideline topSafeGuideline,
      ImageView weatherImageView, TextView weatherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryLabel = accessoryLabel;
    this.accessoryRecycler = accessoryRecycler;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.closeButton = closeButton;
    this.dateTextView = dateTextView;
    this.endSafeGuideline = endSafeGuideline;
    this.pageDots = pageDots;
    this.recyclerView = recyclerView;
    this.shareOutfitButton = shareOutfitButton;
    this.snapPhotoButton = snapPhotoButton;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
    this.weatherImageView = weatherImageView;
    this.weatherTextView = weatherTextView;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable Logged fragment);

  @Nullable
  public Logged getFragment() {
    return mFragment;
  }

  /**
   * Implementations also move change observation from the old view model to the new one.
   */
  public abstract void setVm(@Nullable LoggedViewModel vm);

  @Nullable
  public LoggedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OutfitLoggedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutfitLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitLoggedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which resolves the concrete binding from
    // R.layout.outfit_logged.
    return ViewDataBinding.<OutfitLoggedBinding>inflateInternal(inflater, R.layout.outfit_logged, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static OutfitLoggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitLoggedBinding>inflateInternal(inflater, R.layout.outfit_logged, null, false, component);
  }

  public static OutfitLoggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitLoggedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID passed here selects the implementation; the cast assumes the view was inflated
    // from outfit_logged.
    return (OutfitLoggedBinding)bind(component, view, R.layout.outfit_logged);
  }
}
