/*
 * Declares the typed view fields and bindable variables for the outfit-experience landing layout.
 * The setters for fragment and view model are left to the subclass that knows the dirty-flag
 * layout. All inflate overloads end in inflateInternal with this layout, and both bind overloads
 * cast the result of the framework bind. Overloads without a component argument pass the default
 * component. Fields are final and filled once in the constructor, so the views cannot be swapped
 * after binding.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpFragment;
import com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpOutfitBuilderView;
import com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class TodaysOutfitExperienceLandingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final TodaysOutfitExpOutfitBuilderView builderView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Nullable because the included overlay may be absent from the inflated view, in which case no
   * nested binding exists.
   */
  @Nullable
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final CalvenixMaterialButton saveItemsButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * The click handlers in the implementation read this when a button is pressed; if it is null,
   * clicks are ignored.
   */
  @Bindable
  protected TodaysOutfitExpFragment mFragment;

  /**
   * The implementation observes this object, so changes to its bindable properties trigger
   * rebinding.
   */
  @Bindable
  protected TodaysOutfitExpViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the implementation
   * passes 1, for the view model.
   */
  protected TodaysOutfitExperienceLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomSafeGuideline,
      TodaysOutfitExpOutfitBuilderView builderView, MaterialButton cancelButton,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      ProgressOverlayBinding progressOverlay, CalvenixMaterialButton saveItemsButton,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.builderView = builderView;
    this.cancelButton = cancelButton;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressOverlay = progressOverlay;
    this.saveItemsButton = saveItemsButton;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations must mark their dirty flag and request a rebind, not only store the value.
   */
  public abstract void setFragment(@Nullable TodaysOutfitExpFragment Fragment);

  @Nullable
  public TodaysOutfitExpFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable TodaysOutfitExpViewModel Vm);

  @Nullable
  public TodaysOutfitExpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TodaysOutfitExperienceLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same one the single-argument bind passes on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TodaysOutfitExperienceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaysOutfitExperienceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds it, so the returned object already has
    // its views mapped.
    return ViewDataBinding.<TodaysOutfitExperienceLandingBinding>inflateInternal(inflater, R.layout.todays_outfit_experience_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TodaysOutfitExperienceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodaysOutfitExperienceLandingBinding>inflateInternal(inflater, R.layout.todays_outfit_experience_landing, null, false, component);
  }

  @NonNull
  public static TodaysOutfitExperienceLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodaysOutfitExperienceLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (TodaysOutfitExperienceLandingBinding)bind(component, view, R.layout.todays_outfit_experience_landing);
  }
}
