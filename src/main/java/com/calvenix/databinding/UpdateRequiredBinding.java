/*
 * Declares the view fields of the update_required layout (three guidelines, title and content
 * text, an image and an update button) and static factories that inflate or bind that layout
 * through ViewDataBinding. The class is abstract, so instances come from inflateInternal or bind,
 * which return a binding for R.layout.update_required. The non-deprecated overloads supply
 * DataBindingUtil's default component, and the deprecated ones take it as an argument.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.google.android.material.button.MaterialButton;

public abstract class UpdateRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final MaterialButton updateButton;

  protected UpdateRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, Guideline endSafeGuideline, ImageView image,
      Guideline startSafeGuideline, TextView titleText, Guideline topSafeGuideline,
      MaterialButton updateButton) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.endSafeGuideline = endSafeGuideline;
    this.image = image;
    this.startSafeGuideline = startSafeGuideline;
    this.titleText = titleText;
    this.topSafeGuideline = topSafeGuideline;
    this.updateButton = updateButton;
  }

  @NonNull
  public static UpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to inflation, so when it is true the new view joins root right
    // away.
    return ViewDataBinding.<UpdateRequiredBinding>inflateInternal(inflater, R.layout.update_required, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so callers must add getRoot to a hierarchy
    // themselves.
    return ViewDataBinding.<UpdateRequiredBinding>inflateInternal(inflater, R.layout.update_required, null, false, component);
  }

  @NonNull
  public static UpdateRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdateRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an update_required layout.
    return (UpdateRequiredBinding)bind(component, view, R.layout.update_required);
  }
}
