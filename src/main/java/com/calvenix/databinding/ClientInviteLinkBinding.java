/*
 * Declares typed handles to the client_invite_link layout's views and the two bindable variables,
 * plus static factories that inflate or bind that layout. Each inflate or bind overload without a
 * component fetches DataBindingUtil's default component and delegates to its deprecated twin. That
 * twin calls ViewDataBinding.inflateInternal or bind with R.layout.client_invite_link. A concrete
 * subclass supplies the views through the protected constructor and implements setFragment and
 * setVm. The getters return mFragment and mVm as last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.stylist.AddClientViewModel;
import com.calvenix.ui.stylist.InviteLink;
import com.google.android.material.button.MaterialButton;

public abstract class ClientInviteLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final TextView or;

  @NonNull
  public final CalvenixMaterialButton sendEmailButton;

  @NonNull
  public final CalvenixMaterialButton shareButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * This is the object whose onDoneClicked, onShareClicked and onSendEmail the implementing
   * binding calls on a click. It is null until setFragment runs.
   */
  @Bindable
  protected InviteLink mFragment;

  @Bindable
  protected AddClientViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable variables to track. The views are
   * stored exactly as passed, so the order of arguments is the contract a subclass must follow.
   */
  protected ClientInviteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleView, MaterialButton doneButton, Guideline endSafeGuideline,
      TextView linkTextView, TextView or, CalvenixMaterialButton sendEmailButton,
      CalvenixMaterialButton shareButton, Guideline startSafeGuideline, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.doneButton = doneButton;
    this.endSafeGuideline = endSafeGuideline;
    this.linkTextView = linkTextView;
    this.or = or;
    this.sendEmailButton = sendEmailButton;
    this.shareButton = shareButton;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and notify observers as part of the
   * assignment.
   */
  public abstract void setFragment(@Nullable InviteLink fragment);

  @Nullable
  public InviteLink getFragment() {
    return mFragment;
  }

  /**
   * Each implementation decides whether a new vm schedules a rebind; the getter only returns mVm.
   */
  public abstract void setVm(@Nullable AddClientViewModel vm);

  @Nullable
  public AddClientViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters. With attachToRoot true, the inflated hierarchy is added to
   * root.
   */
  @NonNull
  public static ClientInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClientInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientInviteLinkBinding>inflateInternal(inflater, R.layout.client_invite_link, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ClientInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClientInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientInviteLinkBinding>inflateInternal(inflater, R.layout.client_invite_link, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from client_invite_link instead of inflating a new one.
   */
  @NonNull
  public static ClientInviteLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ClientInviteLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's hierarchy comes from R.layout.client_invite_link.
    return (ClientInviteLinkBinding)bind(component, view, R.layout.client_invite_link);
  }
}
