/*
 * Declares the landing screen binding: public references to the layout's views, the bindable vm,
 * and static factories that inflate or bind R.layout.introduction_landing. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated variants,
 * which hand off to ViewDataBinding. setVm is abstract, so a subclass supplies how the vm is
 * stored and tracked.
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
import com.calvenix.ui.introduction.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class IntroductionLandingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final TextView introMessage;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ImageView logo;

  /**
   * getVm returns this field directly, so it is null until a subclass stores a vm.
   */
  @Bindable
  protected ViewModel mVm;

  protected IntroductionLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline,
      MaterialButton getStartedButton, TextView introMessage, MaterialButton loginButton,
      ImageView logo) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.getStartedButton = getStartedButton;
    this.introMessage = introMessage;
    this.loginButton = loginButton;
    this.logo = logo;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IntroductionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroductionLandingBinding>inflateInternal(inflater, R.layout.introduction_landing, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IntroductionLandingBinding>inflateInternal(inflater, R.layout.introduction_landing, null, false, component);
  }

  @NonNull
  public static IntroductionLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated introduction_landing layout, and the cast assumes
    // the binding returned for that layout is this type.
    return (IntroductionLandingBinding)bind(component, view, R.layout.introduction_landing);
  }
}
