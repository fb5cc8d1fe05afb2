/*
 * Binding for the update_required layout, which has no variables. It finds the root and seven
 * views by id in an eight-slot array and hands them to UpdateRequiredBinding. mDirtyFlags, guarded
 * by synchronized(this), is the only state: invalidateAll sets it to 0x1 and executeBindings
 * clears it without touching any view. setVariable and onFieldChange always return false.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

/**
 * Binding for the update_required layout. It has no variables; the dialog sets the button listener itself.
 */
public class UpdateRequiredBindingImpl extends UpdateRequiredBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 come from these ids: three guidelines, the image, two texts and the button.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.top_safe_guideline, 1);
        sViewsWithIds.put(R.id.start_safe_guideline, 2);
        sViewsWithIds.put(R.id.end_safe_guideline, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.contentText, 6);
        sViewsWithIds.put(R.id.updateButton, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UpdateRequiredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdateRequiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed slots. Each index must match the slot in sViewsWithIds, in the order of
        // UpdateRequiredBinding's constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's tag, then stores this binding on root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
