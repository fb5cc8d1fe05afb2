/*
 * Declares the typed view handles and bindable variables for the capsule switcher sheet layout,
 * plus the static entry points that create a binding for it. The overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated variants. Those
 * inflate or bind R.layout.capsule_switcher_sheet and cast the result to this type. A concrete
 * subclass supplies setFragment and setVm, while the getters return whatever was last stored,
 * which may be null.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.CapsuleSwitcherFragment;
import com.calvenix.ui.closet.CapsuleSwitcherViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * A subclass locates each view and passes it to the constructor; the public fields are final, so
 * they refer to the same view instances for the life of the binding.
 */
public abstract class CapsuleSwitcherSheetBinding extends ViewDataBinding {

        @NonNull
        public final MaterialButton browseTemplates;
    @NonNull
        public final RelativeLayout footer;
    @NonNull
        public final LinearLayout header;
    @NonNull
        public final Guideline headerBottom;
    @NonNull
        public final MaterialButton newCapsule;
    @NonNull
        public final RecyclerView recyclerView;
    @Bindable
    protected CapsuleSwitcherFragment mFragment;
    @Bindable
    protected CapsuleSwitcherViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive in
     * alphabetical name order, matching the fields, and two share MaterialButton, so swapping them
     * would still compile but bind the wrong button.
     */
    protected CapsuleSwitcherSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton browseTemplates
        , RelativeLayout footer
        , LinearLayout header
        , Guideline headerBottom
        , MaterialButton newCapsule
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browseTemplates = browseTemplates;
        this.footer = footer;
        this.header = header;
        this.headerBottom = headerBottom;
        this.newCapsule = newCapsule;
        this.recyclerView = recyclerView;
    }
    public abstract void setFragment(@Nullable CapsuleSwitcherFragment Fragment);
    @Nullable
    public CapsuleSwitcherFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable CapsuleSwitcherViewModel Vm);
    @Nullable
    public CapsuleSwitcherViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CapsuleSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CapsuleSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CapsuleSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for its layout id;
        // the cast relies on that id mapping to a subclass of this type.
        return (CapsuleSwitcherSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.capsule_switcher_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CapsuleSwitcherSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, parent layout params are not applied and the view is not attached
        // anywhere.
        return (CapsuleSwitcherSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.capsule_switcher_sheet, null, false, bindingComponent);
    }
    @NonNull
    public static CapsuleSwitcherSheetBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one; the view must come
        // from capsule_switcher_sheet.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CapsuleSwitcherSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CapsuleSwitcherSheetBinding)bind(bindingComponent, view, R.layout.capsule_switcher_sheet);
    }
}
