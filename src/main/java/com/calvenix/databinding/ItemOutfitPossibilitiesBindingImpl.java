/*
 * Finds the layout's views once, wires the back button to the fragment, and tracks which variables
 * changed as bit flags in mDirtyFlags. Setters and change events set flags and request a rebind;
 * executeBindings later takes and clears the flags under the object's lock and does only the work
 * those flags call for. Only the flag set by invalidateAll attaches the click listener. The
 * listener reads the current fragment when it fires, so a later fragment change needs no new
 * binding of the button.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.BR;
import com.calvenix.R;

public class ItemOutfitPossibilitiesBindingImpl extends ItemOutfitPossibilitiesBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root layout and the
        // back button, are absent here and are found by the tags the layout gives them, which is
        // why the constructor clears those two tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 2);
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.pageDots, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback167;

    public ItemOutfitPossibilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, one for each index 0 to 10 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOutfitPossibilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, slot 0 for the view model, as onFieldChange shows. Slot 2
        // holds the included overlay's root view, which is wrapped in its own binding only when it
        // is present.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[9]
            , bindings[2] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.backButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback167 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 alone and schedules the
        // first binding pass.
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
        boolean variableSet = true;
        // IDs 4 and 17 are the property IDs for fragment and vm. Any other ID returns false, so
        // the caller learns that this layout has no such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.ItemOutfitPossibilities) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.ItemOutfitPossibilities Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Example: right after construction the flags are 0x4, and setting the fragment makes
            // them 0x6. The next pass clears them, and because 0x6 & 0x4 is nonzero it attaches
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.ItemDetailViewModel Vm) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mVm = Vm;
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
        switch (fieldId) {
            // Only a change reported for all properties marks the vm flag; a single property ID
            // returns false.
            case BR._all: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set by another thread during the
            // pass land in a fresh set and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.closet.ItemOutfitPossibilities fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback167);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvenix.ui.closet.ItemOutfitPossibilities fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // mFragment is read once into a local, so a concurrent setFragment cannot make it null
        // between the check and the call. When no fragment is set, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onBackClicked();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
