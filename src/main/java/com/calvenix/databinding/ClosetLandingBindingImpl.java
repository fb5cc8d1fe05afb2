/*
 * Binds the closet landing layout's views to a Landing fragment and a ViewModel, and uses a bit
 * mask of dirty flags to decide which views to refresh. The setters and the ViewModel change
 * callbacks set bits under a lock and request a rebind. executeBindings then takes a snapshot of
 * the mask and clears it, reads only the ViewModel getters whose bits are set, and writes those
 * texts. Four click listeners, numbered 1 to 4, send clicks through _internalCallbackOnClick to
 * the fragment or the ViewModel that is current at click time. The mask field starts with every
 * bit set, and invalidateAll in the constructor replaces it with 0x20.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.generated.callback.OnClickListener;

public class ClosetLandingBindingImpl extends ClosetLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is found by id to its slot in the bindings array. Slots 7–17 come
        // from this map, and slots 0–6 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvenix.R.id.clientSwitcher, 7);
        sViewsWithIds.put(com.calvenix.R.id.topbar_top, 8);
        sViewsWithIds.put(com.calvenix.R.id.start_safe_guideline, 9);
        sViewsWithIds.put(com.calvenix.R.id.end_safe_guideline, 10);
        sViewsWithIds.put(com.calvenix.R.id.headerBackground, 11);
        sViewsWithIds.put(com.calvenix.R.id.title, 12);
        sViewsWithIds.put(com.calvenix.R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(com.calvenix.R.id.parent_recycler, 14);
        sViewsWithIds.put(com.calvenix.R.id.listGridSelector, 15);
        sViewsWithIds.put(com.calvenix.R.id.progressIndicator, 16);
        sViewsWithIds.put(com.calvenix.R.id.progressIndicator2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the capsule button are held here rather than in the parent class. The button
     * shows vm.selectedCapsuleName, and its clicks go to the ViewModel.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Each listener carries the source id it is given in the constructor, and
     * _internalCallbackOnClick switches on that id: 1 is the avatar, 2 the storage button, 3 the
     * capsule button and 4 the add-item button.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;

    public ClosetLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one slot for each index 0–17 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ClosetLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches slot 0 that setVm registers. Slot
        // 7 may be null, and then the client switcher binding is null as well.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[6]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[1]
            , (bindings[7] != null) ? ClientSwitcherWidgetBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[11]
            , (com.calvenix.ui.common.ListGridSelector) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Each tagged view has its tag cleared once it is held in a field.
        this.addItemButton.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.storageButton.setTag(null);
        this.streakText.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 4);
        mCallback82 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 3);
        mCallback81 = new OnClickListener(this, 1);
        // This runs last, after the listeners exist, so the first executeBindings pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x20 alone. Every mask tested in executeBindings
                // includes 0x20, so this one bit rereads all three texts and attaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means a binding pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4 and 17 are the same ids passed to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.Landing) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.Landing Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so a new fragment rewrites no
            // view. The click handlers read mFragment only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.ViewModel Vm) {
        // Ties the ViewModel to observable slot 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in all three read masks, so a new ViewModel causes storageCount, itemCount
            // and selectedCapsuleName to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.ViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1 and all three texts are
        // reread. Each matched id returns true, while an unlisted property id returns false and
        // adds no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // vm.storageCount
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // vm.selectedCapsuleName
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // vm.itemCount
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // set bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStorageCount = null;
        com.calvenix.ui.closet.Landing fragment = mFragment;
        com.calvenix.ui.closet.ViewModel vm = mVm;
        java.lang.String vmItemCount = null;
        java.lang.String vmSelectedCapsuleName = null;

        // 0x3d is 0x20|0x10|0x8|0x4|0x1, which covers every bit that needs a ViewModel read. With
        // a null vm the strings stay null, and null is what setText receives.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x25 is 0x20|0x4|0x1. For example, a storageCount change sets 0x4, and 0x4 & 0x25 is
            // nonzero, so storageCount is read. Because 0x4 & 0x31 and 0x4 & 0x29 are both zero,
            // the other two getters are skipped.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (vm != null) {
                        // read vm.storageCount
                        vmStorageCount = vm.getStorageCount();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (vm != null) {
                        // read vm.itemCount
                        vmItemCount = vm.getItemCount();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (vm != null) {
                        // read vm.selectedCapsuleName
                        vmSelectedCapsuleName = vm.getSelectedCapsuleName();
                    }
            }
        }
        // Listeners are attached only on a full refresh. They read the fragment and the ViewModel
        // at click time, so they need no rebinding when either one changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addItemButton.setOnClickListener(mCallback84);
            this.avatar.setOnClickListener(mCallback81);
            this.mboundView4.setOnClickListener(mCallback83);
            this.storageButton.setOnClickListener(mCallback82);
        }
        // Each setText is guarded by the same mask as its read, so a text is rewritten only when
        // its value was just read.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedCapsuleName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakText, vmStorageCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmItemCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field to a local once, so a setter running at the same time cannot
        // null it between the check and the call. A null target turns the click into a no-op.
        switch(sourceId) {
            // Avatar clicks, and storage button clicks in case 2, go to the fragment.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.calvenix.ui.closet.Landing fragment1 = mFragment;


                fragmentJavaLangObjectNull1 = (fragment1) != (null);
                if (fragmentJavaLangObjectNull1) {




                    fragment1.onAvatarProfileImageClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull2 = false;
                // fragment
                com.calvenix.ui.closet.Landing fragment2 = mFragment;


                fragmentJavaLangObjectNull2 = (fragment2) != (null);
                if (fragmentJavaLangObjectNull2) {




                    fragment2.onStorageClicked();
                }
                break;
            }
            // Clicks on the capsule button here, and on the add-item button in case 4, go to the
            // ViewModel.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                com.calvenix.ui.closet.ViewModel vm1 = mVm;


                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {




                    vm1.onCurrentCapusleButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                // vm
                com.calvenix.ui.closet.ViewModel vm2 = mVm;


                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {




                    vm2.onAddItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
