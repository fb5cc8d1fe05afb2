/*
 * Declares the typed view holder for the settings_edit_weather layout. Each public final field
 * refers to one view of the inflated layout: back and save buttons, two temperature unit buttons
 * with their toggle group, a location switch, weather image and label views, and layout
 * guidelines. Two bindable variables hold the EditWeather handler and the EditWeatherViewModel.
 * Callers get an instance from inflate or bind, which pass the layout id to ViewDataBinding so
 * that the concrete subclass is built. They then call setFragment and setVm, which that subclass
 * implements.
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
import com.calvenix.ui.settings.EditWeather;
import com.calvenix.ui.settings.EditWeatherViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsEditWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton btnCelsius;

  @NonNull
  public final MaterialButton btnFahrenheit;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final MaterialButtonToggleGroup fitButtonGroup;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds the binding of the included progress overlay layout, so the overlay's views are reached
   * through its fields rather than through a plain view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView tempUnitsLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final SwitchMaterial useCurrentLocationSwitch;

  @NonNull
  public final ConstraintLayout weatherContainer;

  @NonNull
  public final ImageView weatherImageView;

  @NonNull
  public final TextView weatherLabel;

  @NonNull
  public final MaterialButton weatherOverride;

  /**
   * Last handler passed to setFragment; the subclass's click callbacks read it when a click
   * happens.
   */
  @Bindable
  protected EditWeather mFragment;

  /**
   * Last model passed to setVm, returned by getVm.
   */
  @Bindable
  protected EditWeatherViewModel mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch. The view
   * arguments are positional, so the subclass must cast its bindings array in exactly this order,
   * which is alphabetical by field name.
   */
  protected SettingsEditWeatherBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      MaterialButton btnCelsius, MaterialButton btnFahrenheit, ConstraintLayout contentView,
      Guideline endSafeGuideline, MaterialButtonToggleGroup fitButtonGroup,
      ConstraintLayout mainConstraintLayout, ProgressOverlayBinding progressOverlay,
      MaterialButton saveButton, Guideline startSafeGuideline, TextView tempUnitsLabel,
      TextView title, Guideline topSafeGuideline, SwitchMaterial useCurrentLocationSwitch,
      ConstraintLayout weatherContainer, ImageView weatherImageView, TextView weatherLabel,
      MaterialButton weatherOverride) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.btnCelsius = btnCelsius;
    this.btnFahrenheit = btnFahrenheit;
    this.contentView = contentView;
    this.endSafeGuideline = endSafeGuideline;
    this.fitButtonGroup = fitButtonGroup;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.startSafeGuideline = startSafeGuideline;
    this.tempUnitsLabel = tempUnitsLabel;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
    this.useCurrentLocationSwitch = useCurrentLocationSwitch;
    this.weatherContainer = weatherContainer;
    this.weatherImageView = weatherImageView;
    this.weatherLabel = weatherLabel;
    this.weatherOverride = weatherOverride;
  }

  /**
   * Implemented by the subclass; null is accepted and makes the click callbacks skip their calls.
   */
  public abstract void setFragment(@Nullable EditWeather fragment);

  /**
   * Returns whatever setFragment stored last, or null before the first call.
   */
  @Nullable
  public EditWeather getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the subclass, which stores the model so that getVm can return it.
   */
  public abstract void setVm(@Nullable EditWeatherViewModel vm);

  @Nullable
  public EditWeatherViewModel getVm() {
    return mVm;
  }

  /**
   * The overloads without a component argument use DataBindingUtil's default component. The
   * overloads that take one are deprecated but do the same work.
   */
  @NonNull
  public static SettingsEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_edit_weather and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<SettingsEditWeatherBinding>inflateInternal(inflater, R.layout.settings_edit_weather, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsEditWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<SettingsEditWeatherBinding>inflateInternal(inflater, R.layout.settings_edit_weather, null, false, component);
  }

  public static SettingsEditWeatherBinding bind(@NonNull View view) {
    // For a view already inflated from settings_edit_weather, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsEditWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // cast to this type.
    return (SettingsEditWeatherBinding)bind(component, view, R.layout.settings_edit_weather);
  }
}
