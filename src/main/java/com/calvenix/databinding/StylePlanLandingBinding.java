/*
 * Declares the typed handle for the style_plan_landing layout: final fields for its buttons,
 * texts, image, guidelines and root ConstraintLayout, plus one bindable variable, the
 * ExperienceLanding fragment. The static inflate and bind methods pass R.layout.style_plan_landing
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind and return an instance of a concrete
 * subclass. The fragment is set through the abstract setFragment and read back with getFragment.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.dashboard.ExperienceLanding;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: this class fixes the view fields and the factory methods, while rebinding and click
 * routing belong to a subclass.
 */
public abstract class StylePlanLandingBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and stay fixed for the binding's lifetime.
   */
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instructionsTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Backing field read by getFragment and written by the subclass's setFragment.
   */
  @Bindable
  protected ExperienceLanding mFragment;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected StylePlanLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton button, MaterialButton cancelButton,
      Guideline endSafeGuideline, ImageView imageView, TextView instructionsTextView,
      ConstraintLayout mainConstraintLayout, Guideline startSafeGuideline, TextView subtitleTextView,
      TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.cancelButton = cancelButton;
    this.endSafeGuideline = endSafeGuideline;
    this.imageView = imageView;
    this.instructionsTextView = instructionsTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations store the fragment; null is accepted.
   */
  public abstract void setFragment(@Nullable ExperienceLanding Fragment);

  @Nullable
  public ExperienceLanding getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static StylePlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylePlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StylePlanLandingBinding>inflateInternal(inflater, R.layout.style_plan_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the returned view detached.
   */
  @NonNull
  public static StylePlanLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StylePlanLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StylePlanLandingBinding>inflateInternal(inflater, R.layout.style_plan_landing, null, false, component);
  }

  /**
   * Binds a view that was already inflated from style_plan_landing instead of inflating a new one.
   */
  public static StylePlanLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class lookup for R.layout.style_plan_landing to this type.
   */
  @Deprecated
  public static StylePlanLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StylePlanLandingBinding)bind(component, view, R.layout.style_plan_landing);
  }
}
