/*
 * Implements the confirm-items binding: it maps the inflated view tree into the view fields, wires
 * the back and save buttons to click callbacks that forward to the fragment, and keeps the title
 * text in step with the view model's name LiveData. Setters and observer callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views that depend on them. Click handlers read mFragment at click
 * time, so swapping the fragment needs no view update.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class NewCapsuleConfirmItemsFragmentBindingImpl extends NewCapsuleConfirmItemsFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps view ids to slots in the bindings array; slots 0 to 3, absent here,
        // are filled by mapBindings from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 4);
        sViewsWithIds.put(R.id.start_safe_guideline, 5);
        sViewsWithIds.put(R.id.end_safe_guideline, 6);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.progressIndicator, 9);
    }
    /**
     * Starts with every bit set; the constructor replaces this value through invalidateAll before
     * any rebind can run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both callbacks are created once in the constructor and attached to the buttons on the first
     * full bind, then reused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public NewCapsuleConfirmItemsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 through 9, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewCapsuleConfirmItemsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for the view model and slot 1 for its name
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // The tags used to find these views during mapBindings are cleared now that the views are
        // held in fields.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so bind can return it later for the same view.
        setRootTag(root);
        // listeners
        mCallback76 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both masks in executeBindings include it, so this one bit
                // forces a complete refresh.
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
        // Ids other than 4 and 17 return false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 4: fragment, 17: vm
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.capsule.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x4 appears in no mask in executeBindings because the click callbacks read mFragment
            // when they fire, so the rebind requested here changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.closet.capsule.ViewModel Vm) {
        // Registers the new view model in slot 0 before storing it so its change notifications
        // reach onFieldChange; a null argument drops the previous registration.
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
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.capsule.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.capsule.ViewModel Vm, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the view model dirty; any other property id
        // returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // LiveData changes are reported with fieldId 0, so every new name value sets 0x2 and leads
        // to a title refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits and get their own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment fragment = mFragment;
        java.lang.String vmNameGetValue = null;
        com.calvenix.ui.closet.capsule.ViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;

        // 0xb is the view model (0x1), its name (0x2) and a full refresh (0x8). Example: after
        // setVm the flags are 0x1, 0x1 & 0xb is nonzero, so the name LiveData is fetched and
        // registered again.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Re-registering slot 1 moves the observer to the current name LiveData; a null
                // vmName removes the old observer, so a replaced view model's name stops updating
                // the title.
                updateLiveDataRegistration(1, vmName);


                // With no view model or no name LiveData, vmNameGetValue stays null and the title
                // is set to null.
                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
        // Listeners are attached only on a full refresh because the same callback objects serve
        // for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback75);
            this.saveButton.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the back button; when no fragment is set the click is ignored.
            case 1: {
                // fragment
                com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackClicked();
                }
                break;
            }
            // Source 2 is the save button, handled the same way: no fragment means nothing
            // happens.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSaveClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
