/*
 * Supplies the concrete outfit_detail binding: the constructor maps the inflated hierarchy into an
 * array, passes the views to the parent constructor and schedules a first bind. mDirtyFlags,
 * guarded by synchronizing on this, records pending work. invalidateAll and onChangeVm set bits,
 * hasPendingBindings reports them, and executeBindings clears them without touching any view.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.outfits.Landing;
import com.calvenix.ui.outfits.ViewModel;
import com.google.android.material.button.MaterialButton;

public class OutfitDetailBindingImpl extends OutfitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 1);
        sViewsWithIds.put(R.id.start_safe_guideline, 2);
        sViewsWithIds.put(R.id.end_safe_guideline, 3);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.favoriteButton, 6);
        sViewsWithIds.put(R.id.dismissOutfitButton, 7);
        sViewsWithIds.put(R.id.shareButton, 8);
        sViewsWithIds.put(R.id.weatherImageView, 9);
        sViewsWithIds.put(R.id.weatherTextView, 10);
        sViewsWithIds.put(R.id.dateTextView, 11);
        sViewsWithIds.put(R.id.editOutfitButton, 12);
        sViewsWithIds.put(R.id.scheduleOutfitButton, 13);
        sViewsWithIds.put(R.id.wearOutfitButton, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OutfitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OutfitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Each cast must use the slot that sViewsWithIds gives
        // that view, so changing an entry in one place means changing it in both.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[5]
            , (Guideline) bindings[4]
            , (TextView) bindings[11]
            , (ImageButton) bindings[7]
            , (MaterialButton) bindings[12]
            , (Guideline) bindings[3]
            , (ImageButton) bindings[6]
            , (MaterialButton) bindings[13]
            , (ImageButton) bindings[8]
            , (Guideline) bindings[2]
            , (Guideline) bindings[1]
            , (MaterialButton) bindings[14]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // found from the view. invalidateAll comes last so the first bind runs only after every
        // field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them: 0x4 is the bit the flag
                // mapping lists as null, used for a full rebind.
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
        // Variable id 4 selects the fragment and 17 the view model; any other id stores nothing
        // and returns false.
        if (4 == variableId) {
            setFragment((Landing) variable);
        }
        else if (17 == variableId) {
            setVm((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable Landing Fragment) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setVm(@Nullable ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ViewModel Vm, int fieldId) {
        // Field id 0 on the view model sets flag 0x1 and returns true, asking ViewDataBinding for
        // a rebind; other field ids are ignored.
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
            // Clears every bit, so hasPendingBindings reports false until a flag is set again.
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
