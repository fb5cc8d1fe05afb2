/*
 * Declares the abstract binding for the edit-location settings layout. It holds final fields for
 * its views, including a nested ProgressOverlayBinding for the included progress overlay, plus two
 * bindable variables: the fragment and the view model. Every static inflate and bind overload
 * resolves through the data binding library with R.layout.settings_edit_location. The subclass
 * built for that layout fills the fields in constructor order and implements setFragment and
 * setVm. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.settings.EditLocation;
import com.calvenix.ui.settings.EditLocationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsEditLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final CapsuleWrapper addressCardView;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView locationUpdatedLabel;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final ConstraintLayout mapOverlay;

  @NonNull
  public final TextView noLocationsLabel;

  /**
   * A binding object rather than a view; the subclass builds it by calling
   * ProgressOverlayBinding.bind on the view mapped to the progress overlay slot.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final SwitchMaterial useDeviceLocationSwitch;

  /**
   * The fragment receives back and save clicks, address text changes and address editor actions;
   * handlers check it for null at event time.
   */
  @Bindable
  protected EditLocation mFragment;

  /**
   * Held as the layout's vm variable and returned by getVm.
   */
  @Bindable
  protected EditLocationViewModel mVm;

  /**
   * Fields are assigned in parameter order, so the subclass must cast and pass each mapped slot in
   * exactly this order; _localFieldCount is handed to ViewDataBinding.
   */
  protected SettingsEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText address, CapsuleWrapper addressCardView, TextInputLayout addressLayout,
      ImageButton backButton, Guideline bottomSafeGuideline, ConstraintLayout contentView,
      Guideline endSafeGuideline, TextView locationUpdatedLabel,
      ConstraintLayout mainConstraintLayout, ConstraintLayout mapContainer, ImageView mapImageView,
      ConstraintLayout mapOverlay, TextView noLocationsLabel,
      ProgressOverlayBinding progressOverlay, MaterialButton saveButton,
      Guideline startSafeGuideline, TextView title, Guideline topSafeGuideline,
      SwitchMaterial useDeviceLocationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressCardView = addressCardView;
    this.addressLayout = addressLayout;
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.contentView = contentView;
    this.endSafeGuideline = endSafeGuideline;
    this.locationUpdatedLabel = locationUpdatedLabel;
    this.mainConstraintLayout = mainConstraintLayout;
    this.mapContainer = mapContainer;
    this.mapImageView = mapImageView;
    this.mapOverlay = mapOverlay;
    this.noLocationsLabel = noLocationsLabel;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
    this.useDeviceLocationSwitch = useDeviceLocationSwitch;
  }

  public abstract void setFragment(@Nullable EditLocation Fragment);

  @Nullable
  public EditLocation getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable EditLocationViewModel Vm);

  @Nullable
  public EditLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsEditLocationBinding>inflateInternal(inflater, R.layout.settings_edit_location, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<SettingsEditLocationBinding>inflateInternal(inflater, R.layout.settings_edit_location, null, false, component);
  }

  public static SettingsEditLocationBinding bind(@NonNull View view) {
    // Uses the default component, the same default the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this type for R.layout.settings_edit_location.
    return (SettingsEditLocationBinding)bind(component, view, R.layout.settings_edit_location);
  }
}
