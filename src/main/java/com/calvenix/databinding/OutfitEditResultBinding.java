/*
 * Holds typed references to the fourteen views of the outfit_edit_result layout and two bindable
 * variables, an EditOutfitResult fragment and the editor's ViewModel, on top of ViewDataBinding.
 * Instances come from an inflate overload, which inflates the layout, or from bind, which wraps an
 * existing view. The concrete subclass supplies the views and implements both setters. The getters
 * return the stored fields, which stay null until a setter runs.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.calvenix.ui.outfits.editor.EditOutfitResult;
import com.calvenix.ui.outfits.editor.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class OutfitEditResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView heartButton;

  /**
   * Receives the layout's root view, which is slot 0 of the bindings array the subclass builds.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final OutfitView outfitView;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final MaterialButton wearOutfitButton;

  /**
   * The subclass's back and done listeners read this field at click time, so whichever fragment is
   * held when a button is tapped is the one that gets called.
   */
  @Bindable
  protected EditOutfitResult mFragment;

  /**
   * Stored by setVm; the subclass's onFieldChange treats local field 0 as this view model.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Subclasses pass in views found in the inflated hierarchy. _localFieldCount is the number of
   * observable local fields ViewDataBinding tracks; the subclass passes 1.
   */
  protected OutfitEditResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, MaterialCardView cardView,
      ConstraintLayout containerConstraintLayout, MaterialButton doneButton,
      Guideline endSafeGuideline, ImageView heartButton, ConstraintLayout mainConstraintLayout,
      OutfitView outfitView, ProgressBar progressIndicator, Guideline startSafeGuideline,
      TextView titleTextView, Guideline topSafeGuideline, MaterialButton wearOutfitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cardView = cardView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.doneButton = doneButton;
    this.endSafeGuideline = endSafeGuideline;
    this.heartButton = heartButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.outfitView = outfitView;
    this.progressIndicator = progressIndicator;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
    this.wearOutfitButton = wearOutfitButton;
  }

  /**
   * Abstract, so the subclass decides what assignment triggers; there it sets a dirty flag,
   * notifies the property and requests a rebind.
   */
  public abstract void setFragment(@Nullable EditOutfitResult Fragment);

  @Nullable
  public EditOutfitResult getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel Vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. Every inflate overload here inflates
   * R.layout.outfit_edit_result, and attachToRoot true adds the result under root.
   */
  @NonNull
  public static OutfitEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitEditResultBinding>inflateInternal(inflater, R.layout.outfit_edit_result, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, leaving the caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static OutfitEditResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitEditResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutfitEditResultBinding>inflateInternal(inflater, R.layout.outfit_edit_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from outfit_edit_result; the cast relies on ViewDataBinding.bind
   * producing this type for that layout id.
   */
  @NonNull
  public static OutfitEditResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitEditResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (OutfitEditResultBinding)bind(component, view, R.layout.outfit_edit_result);
  }
}
