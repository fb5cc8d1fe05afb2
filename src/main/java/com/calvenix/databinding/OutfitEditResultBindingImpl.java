/*
 * Implements the outfit_edit_result binding and routes its back and done button clicks to the
 * fragment variable. The constructor maps the hierarchy, creates two click callbacks with source
 * ids 1 and 2, and calls invalidateAll, whose 0x4 flag makes the first executeBindings attach
 * them. Each click then reaches _internalCallbackOnClick, which calls the fragment's handler if
 * one is set. mDirtyFlags, guarded by synchronizing on this, collects bits from setFragment and
 * onChangeVm until executeBindings takes and clears them.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.ui.common.outfit.OutfitView;
import com.calvenix.ui.outfits.editor.EditOutfitResult;
import com.calvenix.ui.outfits.editor.ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class OutfitEditResultBindingImpl extends OutfitEditResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only eleven views are listed, in slots 3 to 13. Slot 0 (the root) and slots 1 and 2
        // (backButton and doneButton) are not in this map; these are the three views whose tags
        // the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.containerConstraintLayout, 9);
        sViewsWithIds.put(R.id.outfitView, 10);
        sViewsWithIds.put(R.id.wearOutfitButton, 11);
        sViewsWithIds.put(R.id.heartButton, 12);
        sViewsWithIds.put(R.id.progressIndicator, 13);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback109;

    public OutfitEditResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OutfitEditResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (Guideline) bindings[6]
            , (MaterialCardView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (MaterialButton) bindings[2]
            , (Guideline) bindings[5]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (OutfitView) bindings[10]
            , (ProgressBar) bindings[13]
            , (Guideline) bindings[4]
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            , (MaterialButton) bindings[11]
            );
        // Clears the tags of the three views absent from sViewsWithIds once they are mapped, then
        // setRootTag stores this binding on the root.
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        mCallback109 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, because the bind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, the bit executeBindings checks before attaching listeners, and
                // discards any other pending bits.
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
        // Variable id 4 goes to setFragment and 17 to setVm; any other id stores nothing and
        // returns false.
        if (4 == variableId) {
            setFragment((EditOutfitResult) variable);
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
    public void setFragment(@Nullable EditOutfitResult Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets flag 0x2, notifies property 4 and requests a rebind. executeBindings has no
            // step for 0x2; the listeners pick up the new fragment when they are clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        // Field id 0 sets flag 0x1 and returns true so ViewDataBinding schedules a rebind; other
        // field ids return false.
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
            // Snapshots and clears the flags in one locked step, so bits set while the rest of
            // this method runs lead to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditOutfitResult fragment = mFragment;
        // Only the full-invalidation bit attaches the listeners. For example, after invalidateAll
        // then setFragment the flags are 0x6 and the 0x4 bit is set; a later setFragment alone
        // gives 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback108);
            this.doneButton.setOnClickListener(mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                EditOutfitResult fragment = mFragment;
                // A click before any fragment is set, or after it is set to null, does nothing.
                if (fragment != null) {
                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditOutfitResult fragment = mFragment;
                if (fragment != null) {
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
        flag 2 (0x4L): null
    flag mapping end*/
}
