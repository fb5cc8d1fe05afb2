/*
 * Declares the typed view handles and the two bindable variables for the onboarding_gender layout,
 * and adds static factories that inflate that layout or attach to an existing view. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.onboarding_gender; the
 * non-deprecated forms only add DataBindingUtil.getDefaultComponent(). Callers read mFragment and
 * mVm through the getters but change them only through the abstract setters, because a subclass
 * such as OnboardingGenderBindingImpl must also mark the change for rebinding.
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
import com.calvenix.ui.onboarding.Gender;
import com.calvenix.ui.onboarding.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class OnboardingGenderBinding extends ViewDataBinding {
  /**
   * Each view handle is final and assigned once in the constructor, so a held reference stays
   * valid for the life of the binding.
   */
  @NonNull
  public final ImageView bothIcon;

  @NonNull
  public final TextView bothLabel;

  @NonNull
  public final ImageView bothSelected;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final MaterialCardView containerCardView;

  @NonNull
  public final View keyline;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView menSelected;

  @NonNull
  public final ImageView mensIcon;

  @NonNull
  public final TextView mensLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ImageView womenSelected;

  @NonNull
  public final ImageView womensIcon;

  @NonNull
  public final TextView womensLabel;

  /**
   * The subclass calls this object's click handlers when an option container or the next button is
   * tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected Gender mFragment;

  /**
   * Source of the wardrobe value that drives the selection marks; the subclass setter also
   * registers it for change notifications.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed objects;
   * OnboardingGenderBindingImpl passes 1, for the view model alone.
   */
  protected OnboardingGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bothIcon, TextView bothLabel, ImageView bothSelected,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline,
      MaterialCardView containerCardView, View keyline, ImageView logo, ImageView menSelected,
      ImageView mensIcon, TextView mensLabel, TextView message, MaterialButton nextButton,
      ImageView womenSelected, ImageView womensIcon, TextView womensLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bothIcon = bothIcon;
    this.bothLabel = bothLabel;
    this.bothSelected = bothSelected;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.containerCardView = containerCardView;
    this.keyline = keyline;
    this.logo = logo;
    this.menSelected = menSelected;
    this.mensIcon = mensIcon;
    this.mensLabel = mensLabel;
    this.message = message;
    this.nextButton = nextButton;
    this.womenSelected = womenSelected;
    this.womensIcon = womensIcon;
    this.womensLabel = womensLabel;
  }

  /**
   * An implementation must store the value in mFragment and request a rebind; assigning the field
   * directly skips the dirty marking.
   */
  public abstract void setFragment(@Nullable Gender fragment);

  @Nullable
  public Gender getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so true
   * adds the inflated root to root.
   */
  @NonNull
  public static OnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingGenderBinding>inflateInternal(inflater, R.layout.onboarding_gender, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static OnboardingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingGenderBinding>inflateInternal(inflater, R.layout.onboarding_gender, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static OnboardingGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OnboardingGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from onboarding_gender.
    return (OnboardingGenderBinding)bind(component, view, R.layout.onboarding_gender);
  }
}
