/*
 * Declares the typed view handles and two variables, fragment and vm, for the
 * introduction_get_started layout, and leaves the binding logic to a subclass that implements
 * setFragment and setVm. The protected constructor receives each view already cast and stores it
 * once in a final field, after the base class records the component, the root view and the
 * observed-slot count. The static inflate overloads build the binding through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and both
 * getters read the protected fields with no side effects, so each returns null until its setter
 * has run.
 */
package com.calvenix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the introduction_get_started layout. The root constraintLayout is kept as a
 * field because the fragment re-anchors the sign-up buttons with a ConstraintSet.
 */
public abstract class IntroductionGetStartedBinding extends ViewDataBinding {
    /**
     * Like every view field here it is non-null and final, so it refers to the same view for the
     * binding's lifetime.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerHorizontalGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerVerticalGuideline;
    /**
     * Kept as a public handle on a ConstraintLayout of this layout, so callers can reach it
     * directly without a view lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueWithAppleButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueWithEmailButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueWithFacebookButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton continueWithGoogleButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton learnMoreButton;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView message;
    @NonNull
    public final com.google.android.material.button.MaterialButton moreOptionsButton;
    //variables
    @Bindable
    protected com.calvenix.ui.introduction.GetStarted mFragment;
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;


    protected IntroductionGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.button.MaterialButton continueWithAppleButton
        , com.google.android.material.button.MaterialButton continueWithEmailButton
        , com.google.android.material.button.MaterialButton continueWithFacebookButton
        , com.google.android.material.button.MaterialButton continueWithGoogleButton
        , com.google.android.material.button.MaterialButton learnMoreButton
        , android.widget.ImageView logo
        , com.google.android.material.textview.MaterialTextView message
        , com.google.android.material.button.MaterialButton moreOptionsButton
    ) {
        // super must run before the field assignments; _localFieldCount is the number of observed
        // slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.constraintLayout = constraintLayout;
        this.continueWithAppleButton = continueWithAppleButton;
        this.continueWithEmailButton = continueWithEmailButton;
        this.continueWithFacebookButton = continueWithFacebookButton;
        this.continueWithGoogleButton = continueWithGoogleButton;
        this.learnMoreButton = learnMoreButton;
        this.logo = logo;
        this.message = message;
        this.moreOptionsButton = moreOptionsButton;
    }
    //rebind variables
    public abstract void setFragment(@Nullable com.calvenix.ui.introduction.GetStarted Fragment);
    /**
     * In the Impl classes shown for the reset-password and signup password screens, setVm also
     * registers the value for change notifications, sets a dirty flag and requests a rebind, all
     * of which writing mVm directly would skip.
     */
    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm);
    //getters
    @Nullable
    public com.calvenix.ui.introduction.GetStarted getFragment() {
        // Returns whatever setFragment last stored, with no rebind; null before the first call.
        return mFragment;
    }
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        return mVm;
    }
    //static methods
    @NonNull
    public static IntroductionGetStartedBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component, so both
        // paths inflate the same layout id.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionGetStartedBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyDiscouraged) {
    return androidx.databinding.ViewDataBinding.<IntroductionGetStartedBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_get_started, root, attachToRoot, dummyDiscouraged);
    }

    @NonNull
    public static IntroductionGetStartedBinding inflate (@NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent, because this overload ends in inflateInternal with a null root
    // and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IntroductionGetStartedBinding inflate (@NonNull android.view.LayoutInflater inflater, @Nullable Object dummyDiscouraged) {
    return androidx.databinding.ViewDataBinding.<IntroductionGetStartedBinding>inflateInternal(inflater, com.calvenix.R.layout.introduction_get_started, null, false, dummyDiscouraged);
    }

    @Nullable
    @Deprecated
    public static IntroductionGetStartedBinding bind (@NonNull android.view.View view, @Nullable Object dummyDiscouraged) {
        // Works on a view that already exists; the layout id tells the base class which binding to
        // build for it, and the result is cast back to this type.
        return (IntroductionGetStartedBinding)bind(dummyDiscouraged, view, com.calvenix.R.layout.introduction_get_started);
    }

    @Nullable
    public static IntroductionGetStartedBinding bind (@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
