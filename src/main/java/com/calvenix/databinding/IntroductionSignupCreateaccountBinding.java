/*
 * Declares the view fields and the ViewModel property of the introduction_signup_createaccount
 * layout, plus the static entry points that inflate or bind it. A subclass supplies setVm and the
 * rebind logic. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class IntroductionSignupCreateaccountBinding extends ViewDataBinding {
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
    public final androidx.core.widget.ContentLoadingProgressBar progressIndicator;
    @Bindable
    protected com.calvenix.ui.introduction.ViewModel mVm;

    /**
     * Receives views that the subclass has already resolved from the bindings array;
     * _localFieldCount sizes the observer slots the base class tracks.
     */
    protected IntroductionSignupCreateaccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centerHorizontalGuideline
        , androidx.constraintlayout.widget.Guideline centerVerticalGuideline
        , android.widget.TextView errorLabel
        , android.widget.TextView label
        , android.widget.ImageView logo
        , androidx.core.widget.ContentLoadingProgressBar progressIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerHorizontalGuideline = centerHorizontalGuideline;
        this.centerVerticalGuideline = centerVerticalGuideline;
        this.errorLabel = errorLabel;
        this.label = label;
        this.logo = logo;
        this.progressIndicator = progressIndicator;
    }

    public abstract void setVm(@Nullable com.calvenix.ui.introduction.ViewModel vm);
    @Nullable
    public com.calvenix.ui.introduction.ViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static IntroductionSignupCreateaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroductionSignupCreateaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding through DataBindingUtil,
        // typed here as this class.
        return ViewDataBinding.<IntroductionSignupCreateaccountBinding>inflateInternal(inflater, R.layout.introduction_signup_createaccount, root, attachToRoot, component);
    }
    @NonNull
    public static IntroductionSignupCreateaccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static IntroductionSignupCreateaccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root view is created detached and without
        // parent layout parameters.
        return ViewDataBinding.<IntroductionSignupCreateaccountBinding>inflateInternal(inflater, R.layout.introduction_signup_createaccount, null, false, component);
    }
    public static IntroductionSignupCreateaccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IntroductionSignupCreateaccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from introduction_signup_createaccount, since the result is cast
        // to this binding type.
        return (IntroductionSignupCreateaccountBinding)bind(component, view, R.layout.introduction_signup_createaccount);
    }
}
