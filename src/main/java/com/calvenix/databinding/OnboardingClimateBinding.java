/*
 * Declares the typed view holder for the onboarding_climate layout. It has one final field for
 * each view with an id, plus two bindable variables, a ViewModel and a Climate screen, which a
 * concrete subclass turns into view updates and event handling. Callers get an instance from the
 * static inflate or bind methods, which pass the layout resource and a binding component to
 * ViewDataBinding. The subclass constructor then receives the views it looked up and stores them
 * here. Variables change only through the abstract setters, so the subclass can record each change
 * and schedule a rebind.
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
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.onboarding.Climate;
import com.calvenix.ui.onboarding.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OnboardingClimateBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final CapsuleWrapper addressCardView;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final MaterialButton findLocationButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final ContentLoadingProgressBar progressIndicator;

  @NonNull
  public final MaterialButton saveLocationButton;

  @NonNull
  public final MaterialButton skipButton;

  /**
   * Written only through setVm, whose implementation also registers the ViewModel for change
   * callbacks; getVm returns whatever was last set, possibly null.
   */
  @Bindable
  protected ViewModel mVm;

  @Bindable
  protected Climate mFragment;

  /**
   * The Climate implementation passes 1 as _localFieldCount, reserving one observable slot for the
   * ViewModel. Each view argument is stored as given, so the subclass must pass the views in this
   * parameter order.
   */
  protected OnboardingClimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, CapsuleWrapper addressCardView, TextInputLayout addressLayout,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline, TextView errorLabel,
      MaterialButton findLocationButton, ImageView logo, TextView message, TextView orLabel,
      ContentLoadingProgressBar progressIndicator, MaterialButton saveLocationButton,
      MaterialButton skipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressCardView = addressCardView;
    this.addressLayout = addressLayout;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.errorLabel = errorLabel;
    this.findLocationButton = findLocationButton;
    this.logo = logo;
    this.message = message;
    this.orLabel = orLabel;
    this.progressIndicator = progressIndicator;
    this.saveLocationButton = saveLocationButton;
    this.skipButton = skipButton;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable Climate fragment);

  @Nullable
  public Climate getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; root may be null, and attachToRoot has its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static OnboardingClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.onboarding_climate and builds the binding class that
    // matches that layout.
    return ViewDataBinding.<OnboardingClimateBinding>inflateInternal(inflater, R.layout.onboarding_climate, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingClimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a container
   * later.
   */
  @NonNull
  @Deprecated
  public static OnboardingClimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingClimateBinding>inflateInternal(inflater, R.layout.onboarding_climate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from onboarding_climate, using the default component.
   */
  public static OnboardingClimateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingClimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding helper maps the view to its binding for this layout id, and the result
    // is cast to this type.
    return (OnboardingClimateBinding)bind(component, view, R.layout.onboarding_climate);
  }
}
