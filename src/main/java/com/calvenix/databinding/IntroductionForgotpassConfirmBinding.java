/*
 * Declares the views of introduction_forgotpass_confirm and one bindable variable, vm, as fields
 * that IntroductionForgotpassConfirmBindingImpl fills and whose setter it implements. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * through ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the introduction_forgotpass_confirm layout, shown once the reset email is sent.
 */
public abstract class IntroductionForgotpassConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.ImageView emailSendImageView;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView message;
    /**
     * The only view with a bound attribute: the subclass attaches its click listener on the first
     * full bind.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton openEmailButton;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    /**
     * Views are passed already cast; _localFieldCount is the number of observed slots, 1 in the
     * subclass, which observes vm.
     */
    protected IntroductionForgotpassConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.ImageView emailSendImageView
        , android.widget.TextView label
        , android.widget.ImageView logo
        , android.widget.TextView message
        , com.google.android.material.button.MaterialButton openEmailButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once in a final field, so the binding's views never change after
        // construction.
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.emailSendImageView = emailSendImageView;
        this.label = label;
        this.logo = logo;
        this.message = message;
        this.openEmailButton = openEmailButton;
    }
    //rebind variables
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        // Returns vm as last set, null before the first setVm.
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionForgotpassConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root is used only
        // for layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionForgotpassConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // dummyDiscouraged is the binding component, passed through untyped.
    return androidx.databinding.ViewDataBinding.<IntroductionForgotpassConfirmBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_forgotpass_confirm, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionForgotpassConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    // Without a parent the result is detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionForgotpassConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // Like the parentless inflate above, this never attaches the root to a container.
    return androidx.databinding.ViewDataBinding.<IntroductionForgotpassConfirmBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_forgotpass_confirm, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionForgotpassConfirmBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Binds an already inflated root of this layout; callers must handle the @Nullable result.
        return (IntroductionForgotpassConfirmBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_forgotpass_confirm);
    }

    @Nullable
    public static IntroductionForgotpassConfirmBinding bind (@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
