/*
 * Builds the binding from an 8-slot view array and observes vm: setVm ties each new vm to slot 0
 * with updateRegistration, and change notifications from it reach onFieldChange and onChangeVm,
 * which set bit 0 of mDirtyFlags. invalidateAll sets bit 1. executeBindings takes and clears all
 * bits under the lock, then acts only on bit 1 by attaching mCallback120 to openEmailButton. A vm
 * change therefore marks the binding dirty without changing any view.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

/**
 * Binds the reset-password confirmation layout: openEmailButton calls vm.onOpenEmailAppButtonClicked.
 */
public class IntroductionForgotpassConfirmBindingImpl extends IntroductionForgotpassConfirmBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 7; slot 0 is the root and slot 1 openEmailButton.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.center_vertical_guideline, 3);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 4);
        sViewsWithIds.put(R.id.emailSendImageView, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.label, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IntroductionForgotpassConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root, button and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IntroductionForgotpassConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: vm, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // The root and button tags are cleared after mapping; setRootTag records this binding on
        // the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openEmailButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Runs after the all-ones initializer of mDirtyFlags, so it leaves only 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the vm id; this layout has no other variable.
        if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Slot 0 is re-registered with each new vm before that vm is stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the id checked in setVariable; notifyPropertyChanged reports it to observers of
        // this binding.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot, so every other localFieldId reports no change.
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Only fieldId 0 dirties the binding; notifications for any other property id return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a bit set by a concurrent setter or vm
            // change for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click listeners read vm when clicked, so they are attached once, on a full bind.
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback120 is the single listener instance created in the constructor, with source
            // id 1.
            this.openEmailButton.setOnClickListener(mCallback120);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A click is ignored while vm is null.
        if (vmJavaLangObjectNull) {


            vm.onOpenEmailAppButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
