/*
 * Concrete binding for the outfit-experience landing layout. It maps eleven views from the root
 * and wires the cancel and save buttons to the fragment. It also keeps the save button's enabled
 * state in step with the view model's canSave value. The view model is registered as observed
 * field 0, so its property changes arrive through onFieldChange and onChangeVm, which set dirty
 * bits; the setters also set bits and request a rebind. executeBindings snapshots the bits and
 * redoes only the work they select, with 0x8 standing for a full invalidation.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class TodaysOutfitExperienceLandingBindingImpl extends TodaysOutfitExperienceLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 3 to 10; slots 0 to 2 are the root layout and the two
        // buttons.
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.top_safe_guideline, 4);
        sViewsWithIds.put(R.id.start_safe_guideline, 5);
        sViewsWithIds.put(R.id.end_safe_guideline, 6);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.subtitleTextView, 9);
        sViewsWithIds.put(R.id.builderView, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public TodaysOutfitExperienceLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TodaysOutfitExperienceLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used for the view model in
        // setVm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpOutfitBuilderView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.saveItemsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback86 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller can tell this layout has no such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings, so a new fragment alone
            // changes no view; the click handlers read it when pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel Vm) {
        // Moves the single observer slot to the new view model and drops the listener on the old
        // one; null just unregisters.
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
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, and it holds the view model registered in setVm.
                return onChangeVm((com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel Vm, int fieldId) {
        // Field id 0 means all properties changed and marks the whole view model dirty; id 1 marks
        // only the canSave bit. Any other property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpFragment fragment = mFragment;
        com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpViewModel vm = mVm;
        // If the view model is null, this stays false, and the save button ends up disabled.
        boolean vmCanSave = false;

        // 0xd combines 0x1, 0x4 and 0x8. For example, a canSave change sets 0x4, and 0x4 & 0xd is
        // non-zero, so canSave is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.canSave
                    vmCanSave = vm.getCanSave();
                }
        }
        // Listeners are set only on a full invalidation, because the same two instances serve for
        // the binding's whole life.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(mCallback85);
            this.saveItemsButton.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveItemsButton.setEnabled(vmCanSave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.calvenix.ui.dashboard.todays_outfit.TodaysOutfitExpFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onCancelClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onSaveItemsClicked();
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
        flag 2 (0x4L): vm.canSave
        flag 3 (0x8L): null
    flag mapping end*/
}
