/*
 * Declares the typed view holder for the settings_stylist layout. It has one final field per view
 * and bindable vm and fragment slots; a concrete subclass fills the fields through the protected
 * constructor and updates the slots through the abstract setters. Callers get an instance in one
 * of two ways: an inflate overload creates the view tree, or a bind overload attaches to a tree
 * already inflated from that layout. Every path ends in ViewDataBinding with either the default or
 * an explicit component. The getters only read the protected fields, so they return whatever the
 * subclass setters last stored, including null.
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
import com.calvenix.ui.settings.SettingsStylist;
import com.calvenix.ui.settings.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;

public abstract class SettingsStylistBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ConstraintLayout contactStylistRow;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * Holds the binding of an included layout rather than a plain view, so the overlay's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final ConstraintLayout removeStylistRow;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final ConstraintLayout userInfoRow;

  @NonNull
  public final View userInfoRowDivider;

  /**
   * Only the subclass setter setVm writes this; getVm returns it unchanged, and it is null until a
   * value is stored.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Only the subclass setter setFragment writes this. The subclass reads it when a click arrives
   * to decide which screen method to call, and null means clicks are ignored.
   */
  @Bindable
  protected SettingsStylist mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks. The view
   * arguments are stored as given, in the same order as the fields.
   */
  protected SettingsStylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar, ImageButton backButton, Guideline bottomSafeGuideline,
      ConstraintLayout contactStylistRow, ConstraintLayout contentView, TextView emailTextView,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout, TextView nameTextView,
      ProgressOverlayBinding progressOverlay, ConstraintLayout removeStylistRow,
      Guideline startSafeGuideline, TextView title, Guideline topSafeGuideline,
      ConstraintLayout userInfoRow, View userInfoRowDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.contactStylistRow = contactStylistRow;
    this.contentView = contentView;
    this.emailTextView = emailTextView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nameTextView = nameTextView;
    this.progressOverlay = progressOverlay;
    this.removeStylistRow = removeStylistRow;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
    this.userInfoRow = userInfoRow;
    this.userInfoRowDivider = userInfoRowDivider;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  public abstract void setFragment(@Nullable SettingsStylist fragment);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @Nullable
  public SettingsStylist getFragment() {
    return mFragment;
  }

  /**
   * Supplies the default component. With attachToRoot true the new tree is added to root;
   * otherwise root only provides layout params.
   */
  @NonNull
  public static SettingsStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names R.layout.settings_stylist for inflation with a parent and an explicit component; the
   * parentless overload below names it again with root null and attach false.
   */
  @NonNull
  @Deprecated
  public static SettingsStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsStylistBinding>inflateInternal(inflater, R.layout.settings_stylist, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static SettingsStylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsStylistBinding>inflateInternal(inflater, R.layout.settings_stylist, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_stylist; the cast in the two-argument overload
   * assumes the view came from that layout.
   */
  public static SettingsStylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsStylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingsStylistBinding)bind(component, view, R.layout.settings_stylist);
  }
}
