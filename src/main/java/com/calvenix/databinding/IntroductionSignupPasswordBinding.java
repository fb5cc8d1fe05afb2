/*
 * Declares the views of the signup-password layout along with two bindable variables, fragment and
 * vm, whose setters a subclass must supply. The static inflate and bind overloads pass
 * introduction_signup_password to inflateInternal or bind, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IntroductionSignupPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.TextView errorLabel;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final com.calvenix.ui.common.CapsuleWrapper passwordCardView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText signupPassword;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.SignupPassword mFragment;
    /**
     * Both variables are kept here so the getters can return them, but only the subclass setters
     * assign them.
     */
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    /**
     * Stores the views that the subclass passes in as final fields. _localFieldCount is handed to
     * ViewDataBinding as the number of observed fields it tracks.
     */
    protected IntroductionSignupPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.TextView errorLabel
        , android.widget.TextView label
        , android.widget.ImageView logo
        , com.google.android.material.button.MaterialButton nextButton
        , com.calvenix.ui.common.CapsuleWrapper passwordCardView
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , com.google.android.material.textfield.TextInputEditText signupPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.errorLabel = errorLabel;
        this.label = label;
        this.logo = logo;
        this.nextButton = nextButton;
        this.passwordCardView = passwordCardView;
        this.passwordLayout = passwordLayout;
        this.signupPassword = signupPassword;
    }
    //rebind variables
    public abstract void setFragment(@Nullable com.calvenix.ui.introduction.SignupPassword Fragment);
    /**
     * Both setters are abstract, so the subclass decides which dirty flags each sets and whether
     * it requests a rebind.
     */
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.SignupPassword getFragment() {
        // Returns whatever setFragment last stored, or null before any call.
        return mFragment;
    }
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionSignupPasswordBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null if none is set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPasswordBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // Root may be null. attachToRoot decides whether the new view is added to it.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPasswordBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_password, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionSignupPasswordBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPasswordBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPasswordBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_password, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionSignupPasswordBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Binds an existing view of introduction_signup_password and casts the result to this
        // type, with no inflation.
        return (IntroductionSignupPasswordBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_signup_password);
    }

    @Nullable
    public static IntroductionSignupPasswordBinding bind (@NonNull android.view.View view) {
    // Delegates to the overload above with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
