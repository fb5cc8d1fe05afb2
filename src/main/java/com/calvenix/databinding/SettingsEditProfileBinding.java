/*
 * Declares the typed view holder for the settings_edit_profile layout. Each public final field
 * points at one view of the inflated layout, and two bindable variables hold the screen's
 * EditProfile handler and its EditProfileViewModel. Callers get an instance from inflate or bind,
 * which pass the layout id to ViewDataBinding so that the concrete subclass is built and its view
 * fields are filled. They then call setFragment and setVm, which the subclass implements by
 * storing the value and scheduling the view updates.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.calvenix.ui.settings.EditProfile;
import com.calvenix.ui.settings.EditProfileViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final CapsuleWrapper emailCardView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CapsuleWrapper nameCardView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Holds the binding of the included progress overlay layout rather than a plain view, so the
   * overlay's own views are reached through its fields.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Last handler passed to setFragment; the subclass's click and text callbacks read it at the
   * moment of each event.
   */
  @Bindable
  protected EditProfile mFragment;

  /**
   * Last model passed to setVm; the subclass reads it when it updates the save button.
   */
  @Bindable
  protected EditProfileViewModel mVm;

  /**
   * _localFieldCount is the number of observable objects the subclass may watch. The view
   * arguments are positional, so the subclass must cast its bindings array in exactly this order.
   */
  protected SettingsEditProfileBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AvatarImageView avatar, ImageButton backButton,
      Guideline bottomSafeGuideline, ConstraintLayout contentView, TextInputEditText email,
      CapsuleWrapper emailCardView, TextView emailLabel, TextInputLayout emailLayout,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout, TextInputEditText name,
      CapsuleWrapper nameCardView, TextView nameLabel, TextInputLayout nameLayout,
      ProgressOverlayBinding progressOverlay, MaterialButton saveButton,
      Guideline startSafeGuideline, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.contentView = contentView;
    this.email = email;
    this.emailCardView = emailCardView;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.name = name;
    this.nameCardView = nameCardView;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.progressOverlay = progressOverlay;
    this.saveButton = saveButton;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * The subclass stores the value and requests a rebind; null is accepted and makes the view
   * callbacks skip their calls.
   */
  public abstract void setFragment(@Nullable EditProfile fragment);

  /**
   * Returns whatever setFragment stored last, or null before the first call.
   */
  @Nullable
  public EditProfile getFragment() {
    return mFragment;
  }

  /**
   * The subclass starts observing the model, records that it changed and requests a rebind.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_edit_profile and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<SettingsEditProfileBinding>inflateInternal(inflater, R.layout.settings_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsEditProfileBinding>inflateInternal(inflater, R.layout.settings_edit_profile, null, false, component);
  }

  public static SettingsEditProfileBinding bind(@NonNull View view) {
    // For a view already inflated from settings_edit_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (SettingsEditProfileBinding)bind(component, view, R.layout.settings_edit_profile);
  }
}
