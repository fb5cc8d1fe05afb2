/*
 * Declares the typed view handles and the vm variable for the introduction_forgotpass_email
 * layout, and leaves the binding logic to IntroductionForgotpassEmailBindingImpl. That subclass
 * maps the inflated views into a slot array, casts each slot and passes it to the protected
 * constructor, which stores each view once in a final field. The static inflate and bind overloads
 * all reach ViewDataBinding with this layout's id, and the overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). A caller inflates or binds first, then hands over
 * the ViewModel through setVm; until then getVm returns null.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the introduction_forgotpass_email layout: the email field shared with the
 * login screen, the send button, and the progress and error views the fragment drives.
 */
public abstract class IntroductionForgotpassEmailBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor. In
     * IntroductionForgotpassEmailBindingImpl only email (slot 1) and sendEmailButton (slot 2) are
     * driven by expressions; the rest are plain handles.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    /**
     * Its text is set from vm.email, and each edit is written back to vm.email; an edit made while
     * vm or vm.email is null is dropped.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.calvenix.ui.common.CapsuleWrapper emailCardView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.TextView errorLabel;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressIndicator;
    /**
     * Clicks reach vm.onResetPasswordClicked through the Impl's click callback and are ignored
     * while mVm is null.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton sendEmailButton;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    protected IntroductionForgotpassEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , com.google.android.material.textfield.TextInputEditText email
        , com.calvenix.ui.common.CapsuleWrapper emailCardView
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , android.widget.TextView errorLabel
        , android.widget.TextView label
        , android.widget.ImageView logo
        , android.widget.TextView message
        , androidx.core.widget.ContentLoadingProgressBar progressIndicator
        , com.google.android.material.button.MaterialButton sendEmailButton
    ) {
        // The count is the number of observed slots. IntroductionForgotpassEmailBindingImpl passes
        // 2, for vm in slot 0 and vm.email in slot 1, so no registration may use an index at or
        // above it.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.email = email;
        this.emailCardView = emailCardView;
        this.emailLayout = emailLayout;
        this.errorLabel = errorLabel;
        this.label = label;
        this.logo = logo;
        this.message = message;
        this.progressIndicator = progressIndicator;
        this.sendEmailButton = sendEmailButton;
    }
    //rebind variables
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        // Reads the field directly, with no registration or rebind; the value is null until setVm
        // has run.
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionForgotpassEmailBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionForgotpassEmailBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return androidx.databinding.ViewDataBinding.<IntroductionForgotpassEmailBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_forgotpass_email, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionForgotpassEmailBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionForgotpassEmailBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // Passes a null root and attachToRoot false, so the returned binding's root view has no parent
    // and the caller must add it.
    return androidx.databinding.ViewDataBinding.<IntroductionForgotpassEmailBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_forgotpass_email, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionForgotpassEmailBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // The cast is needed because the base bind returns the general ViewDataBinding type for
        // the given layout id.
        return (IntroductionForgotpassEmailBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_forgotpass_email);
    }

    @Nullable
    public static IntroductionForgotpassEmailBinding bind (@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
