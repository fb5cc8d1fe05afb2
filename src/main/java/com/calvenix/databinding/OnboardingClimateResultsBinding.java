/*
 * Declares the typed view holder for the onboarding_climate_results layout. It has one final field
 * for each view with an id, plus two bindable variables, a ViewModel and a ClimateResults screen.
 * A concrete subclass looks up the views, passes them to this constructor and implements the
 * abstract setters that record and apply variable changes. Instances come from the static inflate
 * or bind methods, which pass R.layout.onboarding_climate_results and a binding component to
 * ViewDataBinding.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.onboarding.ClimateResults;
import com.calvenix.ui.onboarding.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingClimateResultsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView highTemp;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView lowTemp;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ContentLoadingProgressBar progressIndicator;

  @NonNull
  public final ImageView weatherImageView;

  /**
   * Written only through setVm; in the implementation, the ViewModel and its weather LiveData are
   * then registered for change callbacks.
   */
  @Bindable
  protected ViewModel mVm;

  @Bindable
  protected ClimateResults mFragment;

  /**
   * The implementation passes 2 as _localFieldCount, one observable slot for the ViewModel and one
   * for its weather LiveData. Views are stored in parameter order, so callers must pass them in
   * that order.
   */
  protected OnboardingClimateResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerVerticalGuideline, TextView errorLabel,
      TextView highTemp, TextView label, ImageView logo, TextView lowTemp,
      MaterialButton nextButton, ContentLoadingProgressBar progressIndicator,
      ImageView weatherImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.errorLabel = errorLabel;
    this.highTemp = highTemp;
    this.label = label;
    this.logo = logo;
    this.lowTemp = lowTemp;
    this.nextButton = nextButton;
    this.progressIndicator = progressIndicator;
    this.weatherImageView = weatherImageView;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable ClimateResults fragment);

  @Nullable
  public ClimateResults getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; root may be null.
   */
  @NonNull
  public static OnboardingClimateResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingClimateResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingClimateResultsBinding>inflateInternal(inflater, R.layout.onboarding_climate_results, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingClimateResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching the view.
   */
  @NonNull
  @Deprecated
  public static OnboardingClimateResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingClimateResultsBinding>inflateInternal(inflater, R.layout.onboarding_climate_results, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from onboarding_climate_results.
   */
  public static OnboardingClimateResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingClimateResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OnboardingClimateResultsBinding)bind(component, view, R.layout.onboarding_climate_results);
  }
}
