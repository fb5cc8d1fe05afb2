/*
 * Holds the view references and the two bound variables, fragment and vm, for the
 * base_outfit_builder layout, and offers static inflate and bind helpers that all resolve to that
 * one layout resource. The forms without a component fill in DataBindingUtil's default component
 * and delegate to the forms that take one, which pass it on to ViewDataBinding to build the
 * binding. Subclasses implement setFragment and setVm; the getters here only return the stored
 * fields.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitBuilderView;
import com.calvenix.ui.outfits.BaseOutfitBuilder;
import com.calvenix.ui.outfits.BaseOutfitBuilderViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class BaseOutfitBuilderBinding extends ViewDataBinding {
    @NonNull
    public final Guideline bottomSafeGuideline;
    @NonNull
    public final OutfitBuilderView builderView;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton clearItemButton;
    @NonNull
    public final Guideline endSafeGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final MaterialButton nextButton;
    /**
     * Holds the binding of an included layout rather than a plain view, so its own views are
     * reached through it.
     */
    @NonNull
    public final ProgressOverlayBinding progressOverlay;
    @NonNull
    public final Guideline startSafeGuideline;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final Guideline topSafeGuideline;
    /**
     * Read back by getFragment as it stands, with no null check, so it is null until a value is
     * stored.
     */
    @Bindable
    protected BaseOutfitBuilder mFragment;
    @Bindable
    protected BaseOutfitBuilderViewModel mVm;

    protected BaseOutfitBuilderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bottomSafeGuideline, OutfitBuilderView builderView,
        com.google.android.material.button.MaterialButton cancelButton,
        com.google.android.material.button.MaterialButton clearItemButton,
        Guideline endSafeGuideline,
        androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
        MaterialButton nextButton, ProgressOverlayBinding progressOverlay,
        Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
        Guideline topSafeGuideline) {
        // _localFieldCount is passed up so the base class can size its table of observed fields
        // before any variable is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSafeGuideline = bottomSafeGuideline;
        this.builderView = builderView;
        this.cancelButton = cancelButton;
        this.clearItemButton = clearItemButton;
        this.endSafeGuideline = endSafeGuideline;
        this.mainConstraintLayout = mainConstraintLayout;
        this.nextButton = nextButton;
        this.progressOverlay = progressOverlay;
        this.startSafeGuideline = startSafeGuideline;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topSafeGuideline = topSafeGuideline;
    }

    @NonNull
    public static BaseOutfitBuilderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOutfitBuilderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.base_outfit_builder and returns its binding typed as
        // this class.
        return ViewDataBinding.<BaseOutfitBuilderBinding>inflateInternal(inflater, R.layout.base_outfit_builder, root, attachToRoot, component);
    }

    @NonNull
    public static BaseOutfitBuilderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseOutfitBuilderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<BaseOutfitBuilderBinding>inflateInternal(inflater, R.layout.base_outfit_builder, null, false, component);
    }

    public static BaseOutfitBuilderBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseOutfitBuilderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so that the binding for base_outfit_builder is the one chosen;
        // the cast holds only when the view was inflated from that layout.
        return (BaseOutfitBuilderBinding)bind(component, view, R.layout.base_outfit_builder);
    }

    public abstract void setFragment(@Nullable BaseOutfitBuilder fragment);

    public BaseOutfitBuilder getFragment() {
        return mFragment;
    }

    /**
     * getVm returns mVm directly, so it reflects whatever value the subclass setter last stored
     * there.
     */
    public abstract void setVm(@Nullable BaseOutfitBuilderViewModel vm);

    public BaseOutfitBuilderViewModel getVm() {
        return mVm;
    }
}
