/*
 * Concrete binding for the search results screen. It maps the views found under the root into
 * typed fields and wires the back and done buttons to the fragment through numbered click
 * callbacks. Pending work is tracked in the mDirtyFlags bitmask, and every read or write of it
 * happens under the instance lock. Construction calls invalidateAll, which sets the full-refresh
 * bit and requests a rebind. executeBindings later takes a snapshot of the mask, clears it and
 * installs the listeners when that bit is set.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OutfitSearchResultsBindingImpl extends OutfitSearchResultsBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 to 2 are absent here. The
        // constructor reads them as the root, back button and done button, which are found through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvenix.R.id.progressOverlay, 3);
        sViewsWithIds.put(com.calvenix.R.id.top_safe_guideline, 4);
        sViewsWithIds.put(com.calvenix.R.id.start_safe_guideline, 5);
        sViewsWithIds.put(com.calvenix.R.id.end_safe_guideline, 6);
        sViewsWithIds.put(com.calvenix.R.id.bottom_safe_guideline, 7);
        sViewsWithIds.put(com.calvenix.R.id.titleTextView, 8);
        sViewsWithIds.put(com.calvenix.R.id.recyclerView, 9);
        sViewsWithIds.put(com.calvenix.R.id.emptyView, 10);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;

    public OutfitSearchResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 through 10, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OutfitSearchResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved. It matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calvenix.databinding.ProgressOverlayBinding) (bindings[3] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null)
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags that marked these views during mapping. setRootTag stores this binding
        // on the root so it can be found from the view later.
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback189 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the full-refresh bit remains set.
                // executeBindings treats that bit as the signal to install the listeners.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable ID is dispatched to its typed setter. Any other ID returns
        // false, so the caller knows the variable does not belong to this layout.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.search.SearchOutfitsResults) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.search.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.outfits.search.SearchOutfitsResults Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks fragment bit 0x2, notifies observers of property 4, then schedules
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.outfits.search.ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.outfits.search.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the vm bit. Returning true reports that the change affects this
     * binding, while any other field ID is ignored.
     */
    private boolean onChangeVm(com.calvenix.ui.outfits.search.ViewModel Vm, int fieldId) {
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
        // Taking the snapshot and clearing the mask under the lock means a setter running
        // concurrently ORs its bit into the fresh mask, so its change waits for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.outfits.search.SearchOutfitsResults fragment = mFragment;
        // Listeners are set only on full invalidation. They read mFragment at click time, so a
        // later setFragment needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback188);
            this.doneButton.setOnClickListener(mCallback189);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the back button and source 2 the done button, as assigned in the
        // constructor. While mFragment is null, either click does nothing.
        switch(sourceId) {
            case 1: {
                com.calvenix.ui.outfits.search.SearchOutfitsResults fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                com.calvenix.ui.outfits.search.SearchOutfitsResults fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.doneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
