/*
 * Gives typed access to the views of the invitation_accepted layout and holds two bindable
 * variables, a view model and a fragment, that a concrete subclass binds to those views. Callers
 * get an instance in one of two ways: an inflate overload inflates the layout and binds it, and
 * bind wraps a view that is already inflated. Every overload without a component argument forwards
 * to its counterpart, passing DataBindingUtil's default binding component. Setting the variables
 * is abstract, so the subclass can record which one changed and schedule a rebind.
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
import com.calvenix.ui.stylist.StylistInviteAccepted;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;

public abstract class InvitationAcceptedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final Guideline endSafeGuideline;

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
   * Read through getVm; only the subclass setter writes it, and it may stay null until a caller
   * sets it.
   */
  @Bindable
  protected AcceptInviteViewModel mVm;

  /**
   * Supplies the click handler for the decline button; it is null until setFragment is called.
   */
  @Bindable
  protected StylistInviteAccepted mFragment;

  /**
   * The subclass resolves the views from the layout before calling this, and each one is stored
   * once in a final field. _localFieldCount tells the base class how many observable objects this
   * binding tracks.
   */
  protected InvitationAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton declineButton, Guideline endSafeGuideline, Guideline startSafeGuideline,
      AvatarImageView stylistAvatar, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.declineButton = declineButton;
    this.endSafeGuideline = endSafeGuideline;
    this.startSafeGuideline = startSafeGuideline;
    this.stylistAvatar = stylistAvatar;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract so the implementation decides whether a new view model marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setVm(@Nullable AcceptInviteViewModel vm);

  @Nullable
  public AcceptInviteViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable StylistInviteAccepted fragment);

  @Nullable
  public StylistInviteAccepted getFragment() {
    return mFragment;
  }

  @NonNull
  public static InvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.invitation_accepted and binds it. When attachToRoot is true the inflated
    // view is also added to root.
    return ViewDataBinding.<InvitationAcceptedBinding>inflateInternal(inflater, R.layout.invitation_accepted, root, attachToRoot, component);
  }

  @NonNull
  public static InvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvitationAcceptedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is never attached to a parent and no parent layout
    // parameters are applied.
    return ViewDataBinding.<InvitationAcceptedBinding>inflateInternal(inflater, R.layout.invitation_accepted, null, false, component);
  }

  public static InvitationAcceptedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvitationAcceptedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view against the invitation_accepted layout id. The
    // cast assumes the view came from that layout.
    return (InvitationAcceptedBinding)bind(component, view, R.layout.invitation_accepted);
  }
}
