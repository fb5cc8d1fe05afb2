/*
 * Declares the typed view fields and the fragment and view-model variables for the client account
 * limit layout, and leaves setFragment and setVm to a concrete subclass. Every static inflate and
 * bind method delegates to ViewDataBinding with R.layout.client_account_limit. The overloads
 * without a component argument use DataBindingUtil's default component. The view fields are final
 * and set once by the constructor from the views a subclass has mapped.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.stylist.AccountLimit;
import com.calvenix.ui.stylist.AccountLimitViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ClientAccountLimitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Set by the subclass's setFragment and read by the click handling; it stays null until a
   * fragment is set.
   */
  @Bindable
  protected AccountLimit mFragment;

  @Bindable
  protected AccountLimitViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields to track; a subclass passes the
   * count that its onFieldChange handles.
   */
  protected ClientAccountLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView circleView, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.circleView = circleView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setFragment(@Nullable AccountLimit fragment);

  @Nullable
  public AccountLimit getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable AccountLimitViewModel vm);

  @Nullable
  public AccountLimitViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClientAccountLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding for it,
    // typed as this class.
    return ViewDataBinding.<ClientAccountLimitBinding>inflateInternal(inflater, R.layout.client_account_limit, null, false, component);
  }

  @NonNull
  public static ClientAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientAccountLimitBinding>inflateInternal(inflater, R.layout.client_account_limit, root, attachToRoot, component);
  }

  @NonNull
  public static ClientAccountLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientAccountLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.client_account_limit.
    return (ClientAccountLimitBinding)bind(component, view, R.layout.client_account_limit);
  }
}
