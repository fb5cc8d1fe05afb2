/*
 * Connects the favorites outfit layout to its views and to two bound variables, a ViewModel and a
 * Favorites fragment. The public constructor has mapBindings collect the root and five id-mapped
 * views into a six-slot array, which the private constructor hands to the parent binding. The
 * setters and setVariable only store the variables. The dirty-flag word records pending work, and
 * executeBindings clears it without updating any view.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class OutfitsLandingFavoritesBindingImpl extends OutfitsLandingFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root
        // ConstraintLayout, which is why the array needs six entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.progressIndicator, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.emptyViewActionButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OutfitsLandingFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OutfitsLandingFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, number 0, which onFieldChange routes to the
        // ViewModel handler.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, narrows them to the
        // full-rebind bit 0x4, and schedules a rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 17 and 4 are the only variables this layout accepts; any other id returns false, so
        // the caller knows the value was not taken.
        boolean variableSet = true;
        // 17: vm, 4: fragment
        if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.ViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.Favorites) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvenix.ui.outfits.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.calvenix.ui.outfits.Favorites Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.outfits.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.ViewModel Vm, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets the vm bit; a change to one named
        // property returns false and schedules nothing.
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
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until something sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L vm, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
