/*
 * Declares the view fields and the vm variable of the signup-name layout, leaving setVm to a
 * subclass. The static inflate and bind overloads all end in inflateInternal or bind with the
 * introduction_signup_name layout, using DataBindingUtil's default component when the caller gives
 * none.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IntroductionSignupNameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText name;
    @NonNull
    public final com.calvenix.ui.common.CapsuleWrapper nameCardView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final android.widget.TextView titleLabel;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    /**
     * The subclass passes in the views it took from its bindings array, and they are kept as final
     * fields. _localFieldCount tells ViewDataBinding how many observed fields to track.
     */
    protected IntroductionSignupNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.ImageView logo
        , com.google.android.material.textfield.TextInputEditText name
        , com.calvenix.ui.common.CapsuleWrapper nameCardView
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.button.MaterialButton nextButton
        , android.widget.TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.logo = logo;
        this.name = name;
        this.nameCardView = nameCardView;
        this.nameLayout = nameLayout;
        this.nextButton = nextButton;
        this.titleLabel = titleLabel;
    }
    //rebind variables
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        // Returns the ViewModel last stored by the subclass's setVm, or null before any call.
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionSignupNameBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent, which may be null when the app has set none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupNameBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // attachToRoot decides whether the inflated view is added to root. Root may be null, in which
    // case the view gets no parent at all.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupNameBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_name, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionSignupNameBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupNameBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // Same as the four-argument inflate with root null and attachToRoot false.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupNameBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_name, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionSignupNameBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Binds a view that was already inflated from introduction_signup_name instead of
        // inflating a new one, and casts the result to this type.
        return (IntroductionSignupNameBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_signup_name);
    }

    @Nullable
    public static IntroductionSignupNameBinding bind (@NonNull android.view.View view) {
    // Same as above, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
