/*
 * Concrete binding for the item-type selector layout. It finds eight views by slot index, stores
 * the vm and fragment it is given, and tracks pending work in mDirtyFlags under
 * synchronized(this). executeBindings pushes no values into the views and only clears the mask.
 * Pending work therefore just means that a pass has not yet run since the last invalidation or vm
 * field change.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class CustomItemTypeSelectorBindingImpl extends CustomItemTypeSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 are views found by id, and slot 0 is the root layout read in the
        // constructor.
        sViewsWithIds.put(R.id.top_safe_guideline, 1);
        sViewsWithIds.put(R.id.start_safe_guideline, 2);
        sViewsWithIds.put(R.id.end_safe_guideline, 3);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.levelHeader, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomItemTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 holds slots 0 to 7, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomItemTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved, local field 0, which onFieldChange routes to
        // onChangeVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so hasPendingBindings stays true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, including the initial all-ones value, with
                // the single flag 0x4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 selects the vm and 4 selects the fragment. Any other id returns false and
        // changes nothing.
        if (17 == variableId) {
            setVm((com.calvenix.ui.closet.ItemDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.ItemTypeSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.closet.ItemDetailViewModel Vm) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.mVm = Vm;
    }
    public void setFragment(@Nullable com.calvenix.ui.closet.ItemTypeSelector Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.ItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.ItemDetailViewModel Vm, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other field ids return false, and the
        // base class then skips the rebind.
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
        // Clears every bit, so hasPendingBindings returns false until invalidateAll or a vm field
        // change sets one again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
