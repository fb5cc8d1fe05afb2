/*
 * Declares the typed handle for the settings landing screen. It holds one final field per view in
 * R.layout.settings_landing and two bound variables: a Landing that receives clicks and a
 * ViewModel that supplies the location and weather text. The static inflate overloads build a new
 * view tree from that layout, and bind wraps a tree that already exists. Each of them returns a
 * concrete subclass that implements setFragment and setVm. Callers inflate or bind first, then set
 * the variables, and reach views through the public fields instead of looking them up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.settings.Landing;
import com.calvenix.ui.settings.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The base holds the view references and the storage the getters read; setFragment and setVm are
 * left to the subclass, which also records what has to be rebound.
 */
public abstract class SettingsLandingBinding extends ViewDataBinding {
  @NonNull
  public final View accessCwpDivider;

  @NonNull
  public final ConstraintLayout accessCwpRow;

  @NonNull
  public final ConstraintLayout accessMembershipRow;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ConstraintLayout changePassRow;

  /**
   * Clicks reach fragment.onDoneClicked() only after the first rebind has attached listeners.
   */
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ConstraintLayout editProfileRow;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final SwitchMaterial getDressedReminderSwitch;

  @NonNull
  public final ImageView getDressedReminderTimeDisclosure;

  @NonNull
  public final ConstraintLayout getDressedReminderTimeRow;

  @NonNull
  public final View getDressedReminderTimeRowDividier;

  @NonNull
  public final TextView getDressedReminderTimeTextView;

  @NonNull
  public final ImageView locationDisclosure;

  @NonNull
  public final ConstraintLayout locationRow;

  /**
   * Its text is replaced with vm.getLocationDisplayDetail() on each rebind that covers location,
   * so text set here directly lasts only until the vm or its matching property changes.
   */
  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ConstraintLayout logoutRow;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Neither this class nor SettingsLandingBindingImpl sets an adapter or layout manager on it;
   * whoever holds the binding has to.
   */
  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final TextView newsSectionHeader;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ConstraintLayout restorePurchasesRow;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final ImageView stylistDisclosureIndicator;

  @NonNull
  public final View stylistDivider;

  @NonNull
  public final AvatarImageView stylistProfileImageView;

  @NonNull
  public final ConstraintLayout stylistRow;

  @NonNull
  public final ImageView subDisclosure;

  @NonNull
  public final TextView subMainText;

  @NonNull
  public final ConstraintLayout subRow;

  @NonNull
  public final TextView subSecText;

  @NonNull
  public final ConstraintLayout subTermsRow;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final ConstraintLayout userInfoRow;

  @NonNull
  public final View userInfoRowDivider;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final ImageView weatherDisclosure;

  /**
   * Filled from vm.getWeatherDisplayDetail() on each rebind that covers weather, overwriting any
   * text set directly.
   */
  @NonNull
  public final TextView weatherTextView;

  @NonNull
  public final ConstraintLayout weatherUnitsRow;

  /**
   * Read when a click happens, not when bindings run, so it can be swapped without re-attaching
   * listeners; while it is null, clicks do nothing.
   */
  @Bindable
  protected Landing mFragment;

  /**
   * Observed for property changes once set through setVm; while null, both bound texts are set to
   * null.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Views arrive in the same alphabetical order as the fields and are stored as given.
   * _localFieldCount sizes the slots the parent uses to watch observable objects; the subclass
   * passes 1, for the single vm slot.
   */
  protected SettingsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accessCwpDivider, ConstraintLayout accessCwpRow,
      ConstraintLayout accessMembershipRow, AvatarImageView avatar, Guideline bottomSafeGuideline,
      ConstraintLayout changePassRow, MaterialButton doneButton, ConstraintLayout editProfileRow,
      TextView emailTextView, Guideline endSafeGuideline, SwitchMaterial getDressedReminderSwitch,
      ImageView getDressedReminderTimeDisclosure, ConstraintLayout getDressedReminderTimeRow,
      View getDressedReminderTimeRowDividier, TextView getDressedReminderTimeTextView,
      ImageView locationDisclosure, ConstraintLayout locationRow, TextView locationTextView,
      ConstraintLayout logoutRow, ConstraintLayout mainConstraintLayout, TextView nameTextView,
      RecyclerView newsRecycler, TextView newsSectionHeader, ProgressBar progressIndicator,
      ConstraintLayout restorePurchasesRow, Guideline startSafeGuideline,
      ImageView stylistDisclosureIndicator, View stylistDivider,
      AvatarImageView stylistProfileImageView, ConstraintLayout stylistRow,
      ImageView subDisclosure, TextView subMainText, ConstraintLayout subRow,
      TextView subSecText, ConstraintLayout subTermsRow, Guideline topSafeGuideline,
      ConstraintLayout userInfoRow, View userInfoRowDivider, TextView versionTextView,
      ImageView weatherDisclosure, TextView weatherTextView, ConstraintLayout weatherUnitsRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessCwpDivider = accessCwpDivider;
    this.accessCwpRow = accessCwpRow;
    this.accessMembershipRow = accessMembershipRow;
    this.avatar = avatar;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.changePassRow = changePassRow;
    this.doneButton = doneButton;
    this.editProfileRow = editProfileRow;
    this.emailTextView = emailTextView;
    this.endSafeGuideline = endSafeGuideline;
    this.getDressedReminderSwitch = getDressedReminderSwitch;
    this.getDressedReminderTimeDisclosure = getDressedReminderTimeDisclosure;
    this.getDressedReminderTimeRow = getDressedReminderTimeRow;
    this.getDressedReminderTimeRowDividier = getDressedReminderTimeRowDividier;
    this.getDressedReminderTimeTextView = getDressedReminderTimeTextView;
    this.locationDisclosure = locationDisclosure;
    this.locationRow = locationRow;
    this.locationTextView = locationTextView;
    this.logoutRow = logoutRow;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nameTextView = nameTextView;
    this.newsRecycler = newsRecycler;
    this.newsSectionHeader = newsSectionHeader;
    this.progressIndicator = progressIndicator;
    this.restorePurchasesRow = restorePurchasesRow;
    this.startSafeGuideline = startSafeGuideline;
    this.stylistDisclosureIndicator = stylistDisclosureIndicator;
    this.stylistDivider = stylistDivider;
    this.stylistProfileImageView = stylistProfileImageView;
    this.stylistRow = stylistRow;
    this.subDisclosure = subDisclosure;
    this.subMainText = subMainText;
    this.subRow = subRow;
    this.subSecText = subSecText;
    this.subTermsRow = subTermsRow;
    this.topSafeGuideline = topSafeGuideline;
    this.userInfoRow = userInfoRow;
    this.userInfoRowDivider = userInfoRowDivider;
    this.versionTextView = versionTextView;
    this.weatherDisclosure = weatherDisclosure;
    this.weatherTextView = weatherTextView;
    this.weatherUnitsRow = weatherUnitsRow;
  }

  /**
   * Implementations store the value and flag a rebind; the click listeners then route to whatever
   * this holds.
   */
  public abstract void setFragment(@Nullable Landing fragment);

  /**
   * Returns the value from the last setFragment call, or null if none has been made.
   */
  @Nullable
  public Landing getFragment() {
    return mFragment;
  }

  /**
   * Implementations also start observing vm, so its property changes refresh the location and
   * weather text without another setVm call.
   */
  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Falls back to DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static SettingsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so LayoutInflater ignores the root element's
   * layout_ attributes and the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static SettingsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsLandingBinding>inflateInternal(inflater, R.layout.settings_landing, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static SettingsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsLandingBinding>inflateInternal(inflater, R.layout.settings_landing, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from settings_landing; the default component is used, as with
   * inflate.
   */
  @NonNull
  public static SettingsLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsLandingBinding)bind(component, view, R.layout.settings_landing);
  }
}
