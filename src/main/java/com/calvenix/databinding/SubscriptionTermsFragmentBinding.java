/*
 * Declares the typed handle for the subscription_terms_fragment layout, exposing addItemButton,
 * termsText and titleLabel plus one bindable variable, the SubscriptionTermsFragment. The static
 * inflate and bind methods resolve R.layout.subscription_terms_fragment through ViewDataBinding
 * and return an instance of a concrete subclass, which implements setFragment. getFragment reads
 * the field that setter fills.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.SubscriptionTermsFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: this class fixes the view fields and factory methods, while variable handling belongs
 * to a subclass.
 */
public abstract class SubscriptionTermsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addItemButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleLabel;

  /**
   * Backing field read by getFragment; it stays null until setFragment stores a value.
   */
  @Bindable
  protected SubscriptionTermsFragment mFragment;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected SubscriptionTermsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addItemButton, TextView termsText, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.termsText = termsText;
    this.titleLabel = titleLabel;
  }

  public abstract void setFragment(@Nullable SubscriptionTermsFragment Fragment);

  @Nullable
  public SubscriptionTermsFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static SubscriptionTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTermsFragmentBinding>inflateInternal(inflater, R.layout.subscription_terms_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static SubscriptionTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument form but with an explicit binding component; it still passes a null
   * parent and false.
   */
  @NonNull
  @Deprecated
  public static SubscriptionTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionTermsFragmentBinding>inflateInternal(inflater, R.layout.subscription_terms_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from subscription_terms_fragment rather than inflating
   * a new one.
   */
  public static SubscriptionTermsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base-class lookup for R.layout.subscription_terms_fragment to this
   * type.
   */
  @Deprecated
  public static SubscriptionTermsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubscriptionTermsFragmentBinding)bind(component, view, R.layout.subscription_terms_fragment);
  }
}
