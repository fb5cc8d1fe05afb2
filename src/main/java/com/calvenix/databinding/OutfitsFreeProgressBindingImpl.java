/*
 * Keeps a progress indicator and a count text in step with the free-outfits count of an outfits
 * ViewModel. setVm, or a change reported by the observed Vm or its freeOutfitsCount LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and writes both views. Local field 0 is the LiveData and field 1 is the Vm, which is why
 * onFieldChange dispatches on those two numbers.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class OutfitsFreeProgressBindingImpl extends OutfitsFreeProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 10 of the array built by mapBindings; slots 0 to 2 (root,
     * progress indicator and a text view) are not in this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bottom, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.text, 8);
        sViewsWithIds.put(R.id.progress_info, 9);
        sViewsWithIds.put(R.id.upgrade_button, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public OutfitsFreeProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each mapped view from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OutfitsFreeProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the LiveData and the Vm. Each cast reads the
        // slot the id table assigned, for example close_button at 6.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            );
        this.freeOutfitsProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit; invalidateAll replaces that with 0x4 alone and
        // schedules a first pass, so the views get values even before any Vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false to tell the caller nothing
        // was set.
        if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.outfits.ViewModel Vm) {
        // Registers the new Vm as local field 1 before storing it, so later changes on it reach
        // onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeOutfitsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.outfits.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeOutfitsCount(androidx.lifecycle.LiveData<java.lang.Integer> VmFreeOutfitsCount, int fieldId) {
        // Only fieldId 0 is treated as a change, setting bit 0x1; other ids leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while the
            // views are written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidXDatabindingViewDataBindingSafeUnboxVmFreeOutfitsCountGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> VmFreeOutfitsCount = null;
        java.lang.String vmFreeOutfitsCountGetValueJavaLangString = null;
        com.calvenix.ui.outfits.ViewModel Vm = mVm;

        // Mask 0x7 covers all three bits, so any change, including to the count alone, recomputes
        // both values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.freeOutfitsCount
                    VmFreeOutfitsCount = Vm.getFreeOutfitsCount();
                }
                // Registering on each pass follows the LiveData of the current Vm; with a null Vm,
                // null is registered and no count is observed.
                updateLiveDataRegistration(0, VmFreeOutfitsCount);


                java.lang.Integer vmFreeOutfitsCountGetValue = null;
                if (VmFreeOutfitsCount != null) {
                    // read Vm.freeOutfitsCount.getValue()
                    vmFreeOutfitsCountGetValue = VmFreeOutfitsCount.getValue();
                }


                // read safeUnbox(Vm.freeOutfitsCount.getValue())
                androidXDatabindingViewDataBindingSafeUnboxVmFreeOutfitsCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFreeOutfitsCountGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.freeOutfitsCount.getValue()) + "/7"
                vmFreeOutfitsCountGetValueJavaLangString = (java.lang.Integer.toString(androidXDatabindingViewDataBindingSafeUnboxVmFreeOutfitsCountGetValue)) + ("/7");
        }
        // Example: a count of 3 sets progress to 3 and the text to 3/7. A null Vm or a null value
        // unboxes to 0 and shows 0/7.
        if ((dirtyFlags & 0x7L) != 0) {

            this.freeOutfitsProgress.setProgress(androidXDatabindingViewDataBindingSafeUnboxVmFreeOutfitsCountGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmFreeOutfitsCountGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.freeOutfitsCount
        flag 1 (0x2L): Vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
