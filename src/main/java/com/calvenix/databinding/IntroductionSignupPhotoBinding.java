/*
 * Abstract binding for the introduction_signup_photo layout. It exposes six views as final fields,
 * set once by the constructor, and holds the vm variable, whose setter a subclass supplies. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. When the caller names no binding component, the default one from
 * DataBindingUtil is used. The deprecated overloads take the component as their last argument.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the introduction_signup_photo layout: take or choose a photo, or skip.
 */
public abstract class IntroductionSignupPhotoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.button.MaterialButton skipButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton snapPhotoButton;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    /**
     * _localFieldCount is the number of observed slots the subclass uses. Each view argument
     * arrives already cast from the subclass's bindings array, and the superclass call must come
     * first so the binding's root and component are set before any field.
     */
    protected IntroductionSignupPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.TextView label
        , android.widget.ImageView logo
        , com.google.android.material.button.MaterialButton skipButton
        , com.google.android.material.button.MaterialButton snapPhotoButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.label = label;
        this.logo = logo;
        this.skipButton = skipButton;
        this.snapPhotoButton = snapPhotoButton;
    }
    //rebind variables
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        // Returns the value last passed to the subclass's setVm, or null until that first call.
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionSignupPhotoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPhotoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // Inflates the layout and returns its binding. When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPhotoBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_photo, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionSignupPhotoBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPhotoBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // A null parent and no attach give the root view no parent layout parameters until a caller
    // adds it somewhere.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPhotoBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_photo, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionSignupPhotoBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Finds or makes the binding for a view already inflated from introduction_signup_photo.
        // The cast assumes that layout id, and the result is @Nullable, so callers check it.
        return (IntroductionSignupPhotoBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_signup_photo);
    }

    @Nullable
    public static IntroductionSignupPhotoBinding bind (@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
