/*
 * Wires the four buttons of the result detail screen to handlers on a
 * BaseOutfitBuilderResultsDetail fragment. The constructor maps ten view slots, creates four click
 * listeners, each given a source id, and calls invalidateAll. The first executeBindings then sees
 * flag 0x4 and attaches the listeners. A click comes back through _internalCallbackOnClick, which
 * reads mFragment at that moment, so a fragment set later is used without attaching the listeners
 * again. mDirtyFlags is shared by the setters, onFieldChange and executeBindings, and is changed
 * only under the instance lock.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class OutfitBuilderResultDetailBindingImpl extends OutfitBuilderResultDetailBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 hold views found by plain id. Slots 1 to 4 hold the four buttons, located
        // through their binding tags, and slot 0 holds the root, which gives the 10 slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.outfitView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback34;
    /**
     * Has source id 4 and goes on wearOutfitButton. No listener's name suffix equals its source
     * id: for example, mCallback34 has id 3 (edit).
     */
    @NonNull
    private final View.OnClickListener mCallback35;
    /**
     * Has source id 1 and goes on backButton.
     */
    @NonNull
    private final View.OnClickListener mCallback32;
    /**
     * Has source id 2 and goes on favoriteButton.
     */
    @NonNull
    private final View.OnClickListener mCallback33;

    public OutfitBuilderResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OutfitBuilderResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, handled as slot 0 in onFieldChange. Buttons
        // come from slots 1 to 4: back 1, favorite 2, edit 3, wear 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (com.calvenix.ui.common.outfit.OutfitView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        // Clears the tags that let mapBindings find these views.
        this.backButton.setTag(null);
        this.editButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wearOutfitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        // The listeners are created before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback35 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass with flag 0x4, the only flag that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x4, so every invalidateAll leads to the
                // listeners being set again.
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
        // Id 4 goes to setFragment and id 17 to setVm; any other id returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.BaseOutfitBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail Fragment) {
        // Sets flag 0x2, announces property 4 and requests a rebind. executeBindings does nothing
        // extra for 0x2, because the listeners read mFragment at click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.outfits.BaseOutfitBuilderViewModel Vm) {
        // Only stores the reference; no flag and no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.outfits.BaseOutfitBuilderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.BaseOutfitBuilderViewModel Vm, int fieldId) {
        // Only field id 0 sets flag 0x1; returning true asks the base class to rebind.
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
            // Copies the flags and clears them under the lock, so a change that arrives during
            // this pass sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail fragment = mFragment;

        // Runs only after invalidateAll. A pass triggered by 0x1 or 0x2 alone leaves the listeners
        // as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback32);
            this.editButton.setOnClickListener(mCallback34);
            this.favoriteButton.setOnClickListener(mCallback33);
            this.wearOutfitButton.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor
        switch(sourceId) {
            // Source 1 (backButton). With no fragment set, the click is ignored.
            case 1: {
                com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail fragment = mFragment;
                if (fragment != null) {
                    fragment.onBackClicked();
                }
                break;
            }
            // Source 2 (favoriteButton) calls onFavoriteClicked on the current fragment, if any.
            case 2: {
                com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail fragment = mFragment;
                if (fragment != null) {
                    fragment.onFavoriteClicked();
                }
                break;
            }
            // Source 3 (editButton) calls onEditClicked on the current fragment, if any.
            case 3: {
                com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail fragment = mFragment;
                if (fragment != null) {
                    fragment.onEditClicked();
                }
                break;
            }
            // Source 4 (wearOutfitButton) calls onWearClicked on the current fragment, if any.
            case 4: {
                com.calvenix.ui.outfits.BaseOutfitBuilderResultsDetail fragment = mFragment;
                if (fragment != null) {
                    fragment.onWearClicked();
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
