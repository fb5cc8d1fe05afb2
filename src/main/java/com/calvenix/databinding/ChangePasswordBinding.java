/*
 * Declares the view handles and bindable variables for the change-password layout, plus its static
 * inflate and bind entry points. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants. Those cast the result of inflateInternal or bind on
 * R.layout.change_password to this type. A concrete subclass receives every view through the
 * constructor and implements setFragment and setVm; the getters only return the last stored
 * reference. progressOverlay is itself a binding for a nested layout, not a single view.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.calvenix.ui.settings.ChangePassword;
import com.calvenix.ui.settings.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ChangePasswordBinding extends ViewDataBinding {

        @NonNull
        public final ImageButton backButton;
    @NonNull
        public final MaterialButton button;
    @NonNull
        public final ConstraintLayout constraintLayout;
    @NonNull
        public final TextView errorLabel;
    @NonNull
        public final TextInputEditText password;
    @NonNull
        public final TextInputEditText passwordConfirm;
    @NonNull
        public final TextView passwordConfirmLabel;
    @NonNull
        public final CapsuleWrapper passwordConfirmLayout;
    @NonNull
        public final TextView passwordLabel;
    @NonNull
        public final CapsuleWrapper passwordLayout;
    /**
     * A nested binding rather than a view; its views are reached through its own fields.
     */
    @NonNull
        public final ProgressOverlayBinding progressOverlay;
    @NonNull
        public final Guideline startSafeGuideline;
    @NonNull
        public final TextView titleTextView;
    @NonNull
        public final Guideline topSafeGuideline;
    @Bindable
    protected ChangePassword mFragment;
    /**
     * The type is com.calvenix.ui.settings.ViewModel, not the androidx ViewModel class.
     */
    @Bindable
    protected ViewModel mVm;

    /**
     * Parameters follow the fields' alphabetical order; password and passwordConfirm share a type,
     * as do the two guidelines and the two CapsuleWrapper views, so a swapped argument compiles
     * but binds the wrong view.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , MaterialButton button
        , ConstraintLayout constraintLayout
        , TextView errorLabel
        , TextInputEditText password
        , TextInputEditText passwordConfirm
        , TextView passwordConfirmLabel
        , CapsuleWrapper passwordConfirmLayout
        , TextView passwordLabel
        , CapsuleWrapper passwordLayout
        , ProgressOverlayBinding progressOverlay
        , Guideline startSafeGuideline
        , TextView titleTextView
        , Guideline topSafeGuideline
    ) {
        // The count passed on is the number of observable slots the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.button = button;
        this.constraintLayout = constraintLayout;
        this.errorLabel = errorLabel;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.passwordConfirmLabel = passwordConfirmLabel;
        this.passwordConfirmLayout = passwordConfirmLayout;
        this.passwordLabel = passwordLabel;
        this.passwordLayout = passwordLayout;
        this.progressOverlay = progressOverlay;
        this.startSafeGuideline = startSafeGuideline;
        this.titleTextView = titleTextView;
        this.topSafeGuideline = topSafeGuideline;
    }
    /**
     * Abstract, so the subclass decides whether storing the fragment also requests a rebind.
     */
    public abstract void setFragment(@Nullable ChangePassword Fragment);
    @Nullable
    public ChangePassword getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable ViewModel Vm);
    @Nullable
    public ViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so any binding adapters registered there apply; root may
        // be null, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for its layout id;
        // the cast relies on that id mapping to a subclass of this type.
        return (ChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, parent layout params are not applied and the view is not attached.
        return (ChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_password, null, false, bindingComponent);
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must come from the change_password layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's static bind for a layout id, not this method; the different
        // parameter order keeps the two overloads apart.
        return (ChangePasswordBinding)bind(bindingComponent, view, R.layout.change_password);
    }
}
