/*
 * Declares the login screen binding: non-null public references to the layout's views, two
 * bindable variables (the Login fragment and the vm), and static factories for
 * R.layout.introduction_login. The constructor only stores the views it is given, so a subclass
 * must supply them and implement setFragment and setVm. Factory overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated variants, which call
 * ViewDataBinding to inflate or bind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.calvenix.ui.introduction.Login;
import com.calvenix.ui.introduction.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class IntroductionLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton continueWithAppleButton;

  @NonNull
  public final MaterialButton continueWithFacebookButton;

  @NonNull
  public final MaterialButton continueWithGoogleButton;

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
  public final MaterialButton loginButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orLabel;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final CapsuleWrapper passwordLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * mFragment and mVm are read directly by the getters, so both are null until a subclass stores a
   * value.
   */
  @Bindable
  protected Login mFragment;

  @Bindable
  protected ViewModel mVm;

  protected IntroductionLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline,
      ConstraintLayout constraintLayout, MaterialButton continueWithAppleButton,
      MaterialButton continueWithFacebookButton, MaterialButton continueWithGoogleButton,
      TextInputEditText email, CapsuleWrapper emailCardView, TextView emailLabel,
      TextInputLayout emailLayout, TextView errorLabel, MaterialButton loginButton, TextView message,
      TextView orLabel, TextInputEditText password, TextView passwordLabel,
      CapsuleWrapper passwordLayout, ProgressBar progressIndicator) {
    // The parameter order decides which view lands in which field, so a subclass must pass its
    // views in exactly this order; each is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.constraintLayout = constraintLayout;
    this.continueWithAppleButton = continueWithAppleButton;
    this.continueWithFacebookButton = continueWithFacebookButton;
    this.continueWithGoogleButton = continueWithGoogleButton;
    this.email = email;
    this.emailCardView = emailCardView;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.errorLabel = errorLabel;
    this.loginButton = loginButton;
    this.message = message;
    this.orLabel = orLabel;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.progressIndicator = progressIndicator;
  }

  /**
   * Abstract, so a subclass decides how a new fragment is recorded and rebound; getFragment only
   * reads the field.
   */
  public abstract void setFragment(@Nullable Login fragment);

  @Nullable
  public Login getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static IntroductionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroductionLoginBinding>inflateInternal(inflater, R.layout.introduction_login, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller places the returned root view in a hierarchy.
    return ViewDataBinding.<IntroductionLoginBinding>inflateInternal(inflater, R.layout.introduction_login, null, false, component);
  }

  @NonNull
  public static IntroductionLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated introduction_login view, and the cast assumes the binding found
    // for that layout is this type.
    return (IntroductionLoginBinding)bind(component, view, R.layout.introduction_login);
  }
}
