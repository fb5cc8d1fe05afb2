/*
 * Holds typed handles for the onboarding_landing layout's views and its two bindable variables, a
 * Landing fragment and the onboarding ViewModel, and offers static inflate and bind factories.
 * Each factory reaches ViewDataBinding.inflateInternal or bind with R.layout.onboarding_landing;
 * the non-deprecated forms just supply DataBindingUtil.getDefaultComponent(). The variables are
 * read here but written only through the abstract setters, which in OnboardingLandingBindingImpl
 * also mark the binding dirty.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.onboarding.Landing;
import com.calvenix.ui.onboarding.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;

public abstract class OnboardingLandingBinding extends ViewDataBinding {
  /**
   * Final and assigned once by the constructor, so each handle keeps pointing at the view found at
   * bind time.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final MaterialButton continueWithEmailButton;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final AvatarImageView photo;

  /**
   * Receives nextClicked when the email button is tapped; while it is null, the tap does nothing.
   */
  @Bindable
  protected Landing mFragment;

  /**
   * Supplies the greeting text; the subclass setter also registers it for change notifications.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * _localFieldCount sizes the table of observed objects; OnboardingLandingBindingImpl passes 1,
   * for the view model.
   */
  protected OnboardingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline,
      MaterialButton continueWithEmailButton, TextView greeting, ImageView logo, TextView message,
      AvatarImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.continueWithEmailButton = continueWithEmailButton;
    this.greeting = greeting;
    this.logo = logo;
    this.message = message;
    this.photo = photo;
  }

  /**
   * An implementation must store the value in mFragment and request a rebind.
   */
  public abstract void setFragment(@Nullable Landing fragment);

  @Nullable
  public Landing getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is taken as Object and passed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingLandingBinding>inflateInternal(inflater, R.layout.onboarding_landing, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingLandingBinding>inflateInternal(inflater, R.layout.onboarding_landing, null, false, component);
  }

  public static OnboardingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OnboardingLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from onboarding_landing.
    return (OnboardingLandingBinding)bind(component, view, R.layout.onboarding_landing);
  }
}
