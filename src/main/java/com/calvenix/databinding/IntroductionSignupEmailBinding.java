/*
 * Declares the views of the introduction_signup_email layout, among them the signupEmail field and
 * the nextButton. It also holds two bindable properties, a SignupEmail fragment and a ViewModel,
 * and provides the static factories that inflate or bind that layout. A subclass implements the
 * abstract setters and the rebinding, while the getters here return the stored fields. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * variants that take one.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public abstract class IntroductionSignupEmailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final com.calvenix.ui.common.CapsuleWrapper emailCardView;
    @NonNull
    public final android.widget.TextView emailLabel;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signupEmail;
    @Bindable
    protected com.calvenix.ui.introduction.SignupEmail mFragment;
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;

    /**
     * Receives views already cast by the subclass; _localFieldCount sets how many observed objects
     * the base class can hold.
     */
    protected IntroductionSignupEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , com.calvenix.ui.common.CapsuleWrapper emailCardView
        , android.widget.TextView emailLabel
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.ImageView logo
        , com.google.android.material.button.MaterialButton nextButton
        , com.google.android.material.textfield.TextInputEditText signupEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.emailCardView = emailCardView;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.logo = logo;
        this.nextButton = nextButton;
        this.signupEmail = signupEmail;
    }

    /**
     * Implementations assign mFragment; null is accepted.
     */
    public abstract void setFragment(@Nullable com.calvenix.ui.introduction.SignupEmail fragment);
    @Nullable
    public com.calvenix.ui.introduction.SignupEmail getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel vm);
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        return mVm;
    }

    /**
     * Same as the four-argument inflate, using DataBindingUtil's default component.
     */
    @NonNull
    public static IntroductionSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroductionSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; inflateInternal returns the
        // binding for the new view tree.
        return ViewDataBinding.<IntroductionSignupEmailBinding>inflateInternal(inflater, R.layout.introduction_signup_email, root, attachToRoot, component);
    }
    @NonNull
    public static IntroductionSignupEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroductionSignupEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view is created detached.
        return ViewDataBinding.<IntroductionSignupEmailBinding>inflateInternal(inflater, R.layout.introduction_signup_email, null, false, component);
    }
    public static IntroductionSignupEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroductionSignupEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind finds or creates the binding for the view under this layout id. The cast assumes
        // the view was inflated from introduction_signup_email.
        return (IntroductionSignupEmailBinding)bind(component, view, R.layout.introduction_signup_email);
    }
}
