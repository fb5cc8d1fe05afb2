/*
 * Declares typed handles to the client_personalized_email layout's views, including a nested
 * ProgressOverlayBinding, along with bindable fragment and view-model variables. It also offers
 * static factories that inflate or bind the layout. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.client_personalized_email. A concrete
 * subclass passes the views to the protected constructor and implements setFragment and setVm. The
 * getters return mFragment and mVm as last stored.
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
import com.calvenix.ui.common.TVCapsuleWrapper;
import com.calvenix.ui.stylist.AddClientViewModel;
import com.calvenix.ui.stylist.ClientPersonalEmail;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ClientPersonalizedEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * email and message are separate input views. This class exposes only the views, so callers read
   * and write their text directly.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final CapsuleWrapper emailCardView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextView messageLabel;

  @NonNull
  public final TVCapsuleWrapper messageLayout;

  /**
   * This is a binding object, not a View. Reach the overlay's views through that binding's own
   * members.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  @Bindable
  protected ClientPersonalEmail mFragment;

  @Bindable
  protected AddClientViewModel mVm;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable variables. The views are
   * stored as passed, so a subclass must hand them over in exactly this parameter order.
   */
  protected ClientPersonalizedEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, MaterialButton button,
      ConstraintLayout constraintLayout, TextInputEditText email, CapsuleWrapper emailCardView,
      TextView emailLabel, TextInputLayout emailLayout, TextView errorLabel,
      TextInputEditText message, TextView messageLabel, TVCapsuleWrapper messageLayout,
      ProgressOverlayBinding progressOverlay, Guideline startSafeGuideline,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailCardView = emailCardView;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.errorLabel = errorLabel;
    this.message = message;
    this.messageLabel = messageLabel;
    this.messageLayout = messageLayout;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract so the implementation can flag and notify the change while it stores the value.
   */
  public abstract void setFragment(@Nullable ClientPersonalEmail fragment);

  @Nullable
  public ClientPersonalEmail getFragment() {
    return mFragment;
  }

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
  public static ClientPersonalizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ClientPersonalizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientPersonalizedEmailBinding>inflateInternal(inflater, R.layout.client_personalized_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view into a
   * tree itself.
   */
  @NonNull
  public static ClientPersonalizedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ClientPersonalizedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClientPersonalizedEmailBinding>inflateInternal(inflater, R.layout.client_personalized_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from client_personalized_email instead of inflating a new one.
   */
  @NonNull
  public static ClientPersonalizedEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ClientPersonalizedEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's hierarchy comes from R.layout.client_personalized_email.
    return (ClientPersonalizedEmailBinding)bind(component, view, R.layout.client_personalized_email);
  }
}
