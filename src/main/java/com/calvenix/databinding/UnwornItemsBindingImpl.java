/*
 * Binds a layout's views to a fragment and a view model: the subtitle text follows the view
 * model's observable subtitle field, and the close button forwards clicks to the fragment's
 * onCloseClicked. Setters and observable callbacks only set dirty bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views they cover. Two observables are tracked as local fields: slot 1 holds the view model and
 * slot 0 its subtitle field, which is registered again on each pass that reads it.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class UnwornItemsBindingImpl extends UnwornItemsBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 3 to 8 in the array that
        // mapBindings fills. Slots 0 to 2 hold the root, the close button and the subtitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback37;

    public UnwornItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, covering indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UnwornItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, matching the slots 0 and 1 used with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the flags become 0x8 alone. That bit triggers the
                // one-time listener setup and, through mask 0xb, a read of the subtitle.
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
        // Unknown ids return false and leave this binding unchanged.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.UnwornItems) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.UnwornItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.UnwornItems Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 falls outside both masks in executeBindings, so a new fragment causes no
            // view update. The click callback reads mFragment at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.UnwornItemsViewModel Vm) {
        // Registering before storing moves the observer from the old view model to the new one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.closet.UnwornItemsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSubtitleText(androidx.databinding.ObservableField<java.lang.String> VmSubtitleText, int fieldId) {
        // Only property id 0 marks the subtitle dirty; changes reported under any other id return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.UnwornItemsViewModel Vm, int fieldId) {
        // Only id 0 counts here, and it sets the vm bit so the next pass fetches subtitleText
        // again.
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
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubtitleTextGet = null;
        com.calvenix.ui.closet.UnwornItems fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitleText = null;
        com.calvenix.ui.closet.UnwornItemsViewModel vm = mVm;

        // Mask 0xb is 0x1 | 0x2 | 0x8: a subtitle change, a view model change or a full
        // invalidate. For example, flags of 0x4 give 0x4 & 0xb = 0, so the read is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.subtitleText
                    vmSubtitleText = vm.getSubtitleText();
                }
                // Runs even when vmSubtitleText is null, which replaces whatever field slot 0
                // observed before.
                updateRegistration(0, vmSubtitleText);


                if (vmSubtitleText != null) {
                    // read vm.subtitleText.get()
                    vmSubtitleTextGet = vmSubtitleText.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full invalidate.
            this.closeButton.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model or no field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSubtitleTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.closet.UnwornItems fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With a null fragment the click does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onCloseClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.subtitleText
        flag 1 (0x2L): vm
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
