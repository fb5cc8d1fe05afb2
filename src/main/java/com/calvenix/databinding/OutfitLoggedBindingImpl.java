/*
 * Concrete binding for outfit_logged that copies view-model and fragment state into the views and
 * routes button clicks to the fragment. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates just the parts they cover: 0x1 means the view model changed, 0x2 the fragment, and 0x4 a
 * full refresh. The three click listeners are built once and read mFragment at click time, so the
 * fragment may be set or replaced after they are attached.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class OutfitLoggedBindingImpl extends OutfitLoggedBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain-ID view to its slot in the bindings array, slots 5 to 15. Slots 0 to 4 hold
     * the root, title, close, snap and share views, which are located through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.dateTextView, 9);
        sViewsWithIds.put(R.id.weatherImageView, 10);
        sViewsWithIds.put(R.id.weatherTextView, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.pageDots, 13);
        sViewsWithIds.put(R.id.accessoryLabel, 14);
        sViewsWithIds.put(R.id.accessoryRecycler, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source ID 3, the share button; mCallback41 above is source ID 2, snap photo.
     */
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Source ID 1, the close button.
     */
    private final android.view.View.OnClickListener mCallback40;

    public OutfitLoggedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 16 slots: 5 tagged views plus 11 IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OutfitLoggedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which is the view model registered in setVm.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[4]
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags only served as markers for mapBindings, so they are cleared from the bound
        // views once mapped.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareOutfitButton.setTag(null);
        this.snapPhotoButton.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach the listeners and set the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both refresh branches in executeBindings test masks
                // that include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 17 are the same variable IDs passed to notifyPropertyChanged for fragment and vm.
        // Any other ID returns false and changes nothing, while a wrongly typed value throws
        // ClassCastException on the cast.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.Logged) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.LoggedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.outfits.Logged Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. A new fragment takes effect because the
            // click callbacks read mFragment when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.outfits.LoggedViewModel Vm) {
        // Moves observation at local field 0 to the new view model, so its later changes reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.outfits.LoggedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.LoggedViewModel Vm, int fieldId) {
        // Only fieldId 0 dirties the title. Any other property ID is ignored and returns false, so
        // no rebind follows.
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
        // Copying and zeroing the flags under the lock lets changes made during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.calvenix.ui.outfits.Logged fragment = mFragment;
        com.calvenix.ui.outfits.LoggedViewModel vm = mVm;

        // 0x5 covers a view-model change (0x1) or a full refresh (0x4); flags of 0x2 alone, for
        // example, skip both this read and the setText below. With a null vm, vmTitle stays null
        // and is passed to setText as null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
        }
        // The listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback40);
            this.shareOutfitButton.setOnClickListener(mCallback42);
            this.snapPhotoButton.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, vmTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source IDs 1, 2 and 3 map to close, snap photo and share. With no fragment set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvenix.ui.outfits.Logged fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment was copied into a local first, so a concurrent setFragment(null)
                // cannot null it between this check and the call.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvenix.ui.outfits.Logged fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSnapPhotoClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calvenix.ui.outfits.Logged fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onShareOutfitClicked();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
