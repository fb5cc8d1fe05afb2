/*
 * Declares the typed view fields for the client account limit reached layout, plus bindable
 * AccountLimitReached and AccountLimitViewModel variables whose setters a concrete subclass
 * supplies. Every static factory goes through ViewDataBinding with
 * R.layout.client_account_limit_reached. The overloads without a component argument fill in
 * DataBindingUtil's default component, and the deprecated ones take the component explicitly.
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
import com.calvenix.ui.stylist.AccountLimitReached;
import com.calvenix.ui.stylist.AccountLimitViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ClientAccountLimitReachedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Stored by the subclass's setFragment and returned by getFragment; it is null until set.
   */
  @Bindable
  protected AccountLimitReached mFragment;

  @Bindable
  protected AccountLimitViewModel mVm;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must pass its mapped views in this order.
   */
  protected ClientAccountLimitReachedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, MaterialButton cancelButton, ImageView circleView,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancelButton = cancelButton;
    this.circleView = circleView;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable AccountLimitReached fragment);

  @Nullable
  public AccountLimitReached getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable AccountLimitViewModel vm);

  @Nullable
  public AccountLimitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClientAccountLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the deprecated overload, so callers without a custom
    // component do not have to use the deprecated signature.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientAccountLimitReachedBinding>inflateInternal(inflater, R.layout.client_account_limit_reached, null, false, component);
  }

  @NonNull
  public static ClientAccountLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientAccountLimitReachedBinding>inflateInternal(inflater, R.layout.client_account_limit_reached, root, attachToRoot, component);
  }

  @NonNull
  public static ClientAccountLimitReachedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitReachedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from R.layout.client_account_limit_reached, because the binding
    // returned for it is cast to this type.
    return (ClientAccountLimitReachedBinding)bind(component, view, R.layout.client_account_limit_reached);
  }
}
