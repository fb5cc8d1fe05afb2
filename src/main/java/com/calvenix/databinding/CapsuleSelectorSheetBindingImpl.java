/*
 * Binds the capsule selector sheet layout by finding its views once through an id-to-slot map and
 * handing them to the parent binding. It tracks pending work in a bit mask of dirty flags. Setting
 * the vm or the fragment only stores the reference. A vm change event for field 0 sets bit 0x1,
 * and invalidateAll sets 0x4 and requests a rebind. executeBindings only clears the mask and
 * writes no view, and hasPendingBindings reports whether any flag is still set.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

@SuppressWarnings("unchecked")
public class CapsuleSelectorSheetBindingImpl extends CapsuleSelectorSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the array mapBindings fills; slot 0 is kept for the root
        // ConstraintLayout, which is why the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bottom, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CapsuleSelectorSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object[4] with the root at 0 and
        // header_bottom, header and recyclerView at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CapsuleSelectorSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, only index 0, which onFieldChange treats as the
        // vm; views go in the parent's parameter order (header, headerBottom, recyclerView), not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the invalidate-all bit, overwriting the all-ones
                // start value set on the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of the mask, so a flag set by a
            // change event is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout has no such
        // variable.
        if (17 == variableId) {
            setVm((com.calvenix.ui.closet.CapsuleSelectorViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.CapsuleSelectorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.CapsuleSelectorViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.CapsuleSelectorFragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.CapsuleSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.CapsuleSelectorViewModel Vm, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, which asks the parent for a rebind; any
        // other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading them, so hasPendingBindings returns false right
            // after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
