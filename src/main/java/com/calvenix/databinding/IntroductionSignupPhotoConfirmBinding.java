/*
 * Abstract binding for the introduction_signup_photo_confirm layout. Its fields hold six views,
 * among them nextButton and the photo ImageView, and it keeps the vm variable, whose setter a
 * subclass supplies. The inflate and bind overloads pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component is given, the
 * overloads without one pass DataBindingUtil's default binding component.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the introduction_signup_photo_confirm layout. The fragment loads the chosen
 * photo into photo itself.
 */
public abstract class IntroductionSignupPhotoConfirmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;
    @NonNull
    public final android.widget.ImageView photo;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    /**
     * The subclass counts its observed slots in _localFieldCount and casts each view from its
     * bindings array before this call. The superclass constructor runs first, so the root is known
     * before the fields are set.
     */
    protected IntroductionSignupPhotoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.TextView label
        , android.widget.ImageView logo
        , com.google.android.material.button.MaterialButton nextButton
        , android.widget.ImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.label = label;
        this.logo = logo;
        this.nextButton = nextButton;
        this.photo = photo;
    }
    //rebind variables
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        // Null until setVm in the subclass is first called, then the last vm given.
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionSignupPhotoConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPhotoConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    // Inflates introduction_signup_photo_confirm. With attachToRoot false, root gives only layout
    // parameters and does not receive the view.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPhotoConfirmBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_photo_confirm, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionSignupPhotoConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionSignupPhotoConfirmBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // added.
    return androidx.databinding.ViewDataBinding.<IntroductionSignupPhotoConfirmBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_signup_photo_confirm, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionSignupPhotoConfirmBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Returns the binding for a view already inflated from this layout. The cast relies on
        // that layout id, and the @Nullable result needs a check.
        return (IntroductionSignupPhotoConfirmBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_signup_photo_confirm);
    }

    @Nullable
    public static IntroductionSignupPhotoConfirmBinding bind (@NonNull android.view.View view) {
    // Same as the deprecated bind, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
