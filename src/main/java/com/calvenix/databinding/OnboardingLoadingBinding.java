/*
 * Declares typed handles for the onboarding_loading layout, including a progress indicator and
 * separate label and error-label TextViews, along with a bindable Loading fragment and ViewModel.
 * Static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.onboarding_loading, and the non-deprecated forms supply the default
 * DataBindingComponent. The variables are read through getters, while the abstract setters are
 * where a subclass stores them and schedules a rebind.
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
import com.calvenix.ui.onboarding.Loading;
import com.calvenix.ui.onboarding.ViewModel;

public abstract class OnboardingLoadingBinding extends ViewDataBinding {
  /**
   * Every view handle is final and set once by the constructor.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ContentLoadingProgressBar progressIndicator;

  /**
   * Protected so that a subclass setter can store the value.
   */
  @Bindable
  protected Loading mFragment;

  @Bindable
  protected ViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects.
   */
  protected OnboardingLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline, TextView errorLabel,
      TextView label, ImageView logo,
      ContentLoadingProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.errorLabel = errorLabel;
    this.label = label;
    this.logo = logo;
    this.progressIndicator = progressIndicator;
  }

  public abstract void setFragment(@Nullable Loading fragment);

  @Nullable
  public Loading getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Default-component form; attachToRoot follows LayoutInflater rules, so true adds the inflated
   * root to root.
   */
  @NonNull
  public static OnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingLoadingBinding>inflateInternal(inflater, R.layout.onboarding_loading, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the returned root view
    // itself.
    return ViewDataBinding.<OnboardingLoadingBinding>inflateInternal(inflater, R.layout.onboarding_loading, null, false, component);
  }

  public static OnboardingLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OnboardingLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from onboarding_loading.
    return (OnboardingLoadingBinding)bind(component, view, R.layout.onboarding_loading);
  }
}
