/*
 * Declares the typed handle for the storage_experience layout: one final field for each view the
 * layout exposes, plus two bindable variables, the fragment and the view model, that a subclass
 * puts to use. Callers get an instance from one of the static inflate or bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.storage_experience, optionally through the default binding component. The variables are
 * then set through the abstract setters. The getters only read the protected fields those setters
 * write.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixCardStackView;
import com.calvenix.ui.dashboard.storage.StorageExpFragment;
import com.calvenix.ui.dashboard.storage.StorageExpViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract: this class fixes the view fields and the factory methods, while rebinding, variable
 * handling and click routing belong to a subclass.
 */
public abstract class StorageExperienceBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and cannot be reassigned, so callers may
   * keep the references for the binding's lifetime.
   */
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CalvenixCardStackView cardStackView;

  @NonNull
  public final View completeBackgroundView;

  @NonNull
  public final ImageView completeCardImageView;

  @NonNull
  public final TextView completeCardTitle;

  @NonNull
  public final CardView completeCardView;

  @NonNull
  public final TextView completeTitleView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Backing field read by getFragment and written by the subclass's setFragment.
   */
  @Bindable
  protected StorageExpFragment mFragment;

  /**
   * Backing field read by getVm and written by the subclass's setVm.
   */
  @Bindable
  protected StorageExpViewModel mVm;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected StorageExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton button, MaterialButton cancelButton,
      CalvenixCardStackView cardStackView, View completeBackgroundView,
      ImageView completeCardImageView, TextView completeCardTitle, CardView completeCardView,
      TextView completeTitleView, Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      ProgressBar progressIndicator, Guideline startSafeGuideline, TextView subtitleTextView,
      TextView title, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.cancelButton = cancelButton;
    this.cardStackView = cardStackView;
    this.completeBackgroundView = completeBackgroundView;
    this.completeCardImageView = completeCardImageView;
    this.completeCardTitle = completeCardTitle;
    this.completeCardView = completeCardView;
    this.completeTitleView = completeTitleView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressIndicator = progressIndicator;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations store the fragment; null is accepted.
   */
  public abstract void setFragment(@Nullable StorageExpFragment Fragment);

  /**
   * Implementations store the view model; null is accepted.
   */
  public abstract void setVm(@Nullable StorageExpViewModel Vm);

  @Nullable
  public StorageExpFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public StorageExpViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static StorageExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorageExperienceBinding>inflateInternal(inflater, R.layout.storage_experience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned view is left detached.
   */
  @NonNull
  public static StorageExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageExperienceBinding>inflateInternal(inflater, R.layout.storage_experience, null, false, component);
  }

  /**
   * Binds a view that was already inflated from storage_experience rather than inflating a new
   * one.
   */
  public static StorageExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorageExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorageExperienceBinding)bind(component, view, R.layout.storage_experience);
  }
}
