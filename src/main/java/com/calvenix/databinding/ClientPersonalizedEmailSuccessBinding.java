/*
 * Declares the base binding for the client_personalized_email_success layout. It holds that
 * layout's seven views plus a bindable fragment and view model, and offers factory methods that
 * inflate or bind the layout with either a default or a supplied binding component. Subclasses
 * implement setFragment and setVm, which decide how those values reach the views.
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
import com.calvenix.ui.stylist.AddClientViewModel;
import com.calvenix.ui.stylist.ClientPersonalEmailSuccess;
import com.google.android.material.button.MaterialButton;

public abstract class ClientPersonalizedEmailSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Assigned through the subclass setters and returned by the getters below; either one may be
   * null.
   */
  @Bindable
  protected ClientPersonalEmailSuccess mFragment;

  @Bindable
  protected AddClientViewModel mVm;

  /**
   * _localFieldCount tells the parent class how many observable fields the subclass will register;
   * the view arguments are stored exactly as given.
   */
  protected ClientPersonalizedEmailSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, Guideline endSafeGuideline, ImageView imageView,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.endSafeGuideline = endSafeGuideline;
    this.imageView = imageView;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable ClientPersonalEmailSuccess fragment);

  @Nullable
  public ClientPersonalEmailSuccess getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable AddClientViewModel vm);

  @Nullable
  public AddClientViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClientPersonalizedEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate, so every
    // path ends in inflateInternal or bind with R.layout.client_personalized_email_success.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientPersonalizedEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientPersonalizedEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, as in the
    // two-argument form below, which passes null and false.
    return ViewDataBinding.<ClientPersonalizedEmailSuccessBinding>inflateInternal(inflater, R.layout.client_personalized_email_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientPersonalizedEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientPersonalizedEmailSuccessBinding>inflateInternal(inflater, R.layout.client_personalized_email_success, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of inflating a new one; the layout id is
   * passed along so the view can be matched to this layout.
   */
  public static ClientPersonalizedEmailSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientPersonalizedEmailSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ClientPersonalizedEmailSuccessBinding)bind(component, view, R.layout.client_personalized_email_success);
  }
}
