/*
 * Declares the abstract data-binding type for the outfits_free_progress layout, exposing its
 * header, close button, circular progress indicator, progress info, separator, texts and upgrade
 * button as final fields, plus a bindable outfits ViewModel. The actual binding logic, including
 * setVm, lives in the subclass that ViewDataBinding creates for this layout when inflate or bind
 * is called. The shorter overloads pass DataBindingUtil's default component to the deprecated ones
 * that take an explicit component.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class OutfitsFreeProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CircularProgressIndicator freeOutfitsProgress;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline headerBottom;

  @NonNull
  public final LinearLayout progressInfo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton upgradeButton;

  /**
   * The current ViewModel, written by the subclass's setVm and read by getVm; it is null until one
   * is set.
   */
  @Bindable
  protected ViewModel mVm;

  protected OutfitsFreeProgressBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton closeButton,
      @NonNull CircularProgressIndicator freeOutfitsProgress, @NonNull ConstraintLayout header,
      @NonNull Guideline headerBottom, @NonNull LinearLayout progressInfo,
      @NonNull View separator, @NonNull TextView text, @NonNull TextView titleText,
      @NonNull MaterialButton upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.freeOutfitsProgress = freeOutfitsProgress;
    this.header = header;
    this.headerBottom = headerBottom;
    this.progressInfo = progressInfo;
    this.separator = separator;
    this.text = text;
    this.titleText = titleText;
    this.upgradeButton = upgradeButton;
  }

  /**
   * The subclass stores the model in mVm, marks it dirty and schedules a rebind so the views
   * reflect it.
   */
  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static OutfitsFreeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsFreeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, then casts the result; the cast assumes this
    // layout maps to this binding type.
    return (OutfitsFreeProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.outfits_free_progress, null, false, bindingComponent);
  }

  @NonNull
  public static OutfitsFreeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout params, and attachToRoot decides whether the view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsFreeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (OutfitsFreeProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.outfits_free_progress, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OutfitsFreeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitsFreeProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The three-argument bind on ViewDataBinding maps an existing view for this layout id; the
    // cast assumes the view came from outfits_free_progress.
    return (OutfitsFreeProgressBinding)bind(bindingComponent, view, R.layout.outfits_free_progress);
  }
}
