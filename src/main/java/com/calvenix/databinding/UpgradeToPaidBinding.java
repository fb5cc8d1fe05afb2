/*
 * Declares the view fields of the upgrade_to_paid layout (a close button, an image, title and
 * subtitle text and an upgrade button) and static factories that inflate or bind that layout
 * through ViewDataBinding. Each factory returns the result as this abstract type. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.google.android.material.button.MaterialButton;

public abstract class UpgradeToPaidBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton upgradeButton;

  protected UpgradeToPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView image, TextView subtitle, TextView title,
      MaterialButton upgradeButton) {
    // _localFieldCount is the number of observables the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static UpgradeToPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured during inflation, so when it is true the new view is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpgradeToPaidBinding>inflateInternal(inflater, R.layout.upgrade_to_paid, root, attachToRoot, component);
  }

  @NonNull
  public static UpgradeToPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places getRoot into a hierarchy.
    return ViewDataBinding.<UpgradeToPaidBinding>inflateInternal(inflater, R.layout.upgrade_to_paid, null, false, component);
  }

  @NonNull
  public static UpgradeToPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from upgrade_to_paid, because the result is cast to this type.
    return (UpgradeToPaidBinding)bind(component, view, R.layout.upgrade_to_paid);
  }
}
