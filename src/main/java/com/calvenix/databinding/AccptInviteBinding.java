/*
 * Abstract binding for the invite-acceptance screen. It holds final references to nine views of
 * the accpt_invite layout, plus the included progress overlay as its own binding, and two bindable
 * variables: the AcceptStylistInvite fragment and the AcceptInviteViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, both with R.layout.accpt_invite, so the data binding library returns the
 * concrete subclass. That subclass implements the two abstract setters. The getters only return
 * the protected fields the subclass writes.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.stylist.AcceptInviteViewModel;
import com.calvenix.ui.stylist.AcceptStylistInvite;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;

public abstract class AccptInviteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView contextTextView;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final Guideline endSafeGuideline;

  /**
   * This is a nested binding for an included layout rather than a View, so its views are reached
   * through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final AvatarImageView stylistAvatar;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Written by the subclass's setFragment. getFragment returns it as it stands, without locking.
   */
  @Bindable
  protected AcceptStylistInvite mFragment;

  @Bindable
  protected AcceptInviteViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observed-field slots it keeps.
   * The concrete subclass passes 1.
   */
  protected AccptInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, TextView contextTextView, MaterialButton declineButton,
      Guideline endSafeGuideline, ProgressOverlayBinding progressOverlay,
      Guideline startSafeGuideline, AvatarImageView stylistAvatar, TextView subtitleTextView,
      TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.contextTextView = contextTextView;
    this.declineButton = declineButton;
    this.endSafeGuideline = endSafeGuideline;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.stylistAvatar = stylistAvatar;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  @NonNull
  public static AccptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves the real inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.accpt_invite and returns the binding the library maps to
    // that layout. attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<AccptInviteBinding>inflateInternal(inflater, R.layout.accpt_invite, root, attachToRoot, component);
  }

  @NonNull
  public static AccptInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccptInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, except that it never has a parent and never attaches.
    return ViewDataBinding.<AccptInviteBinding>inflateInternal(inflater, R.layout.accpt_invite, null, false, component);
  }

  public static AccptInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccptInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must have
    // been inflated from accpt_invite for the library to produce this class.
    return (AccptInviteBinding)bind(component, view, R.layout.accpt_invite);
  }

  /**
   * The implementation stores the fragment, marks it dirty, notifies observers and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable AcceptStylistInvite fragment);

  @Nullable
  public AcceptStylistInvite getFragment() {
    return mFragment;
  }

  /**
   * The implementation only stores the view model. getVm returns whatever was last set.
   */
  public abstract void setVm(@Nullable AcceptInviteViewModel vm);

  @Nullable
  public AcceptInviteViewModel getVm() {
    return mVm;
  }
}
