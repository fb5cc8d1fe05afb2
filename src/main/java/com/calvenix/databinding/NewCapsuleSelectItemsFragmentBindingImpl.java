/*
 * Connects the capsule selection layout to its fragment and view model through dirty bits and a
 * deferred binding pass. The setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits under the object's lock and
 * updates only the views they cover. Click listeners are created once and send both buttons to
 * _internalCallbackOnClick. That method reads the current fragment at click time, so clicks made
 * before a fragment is set do nothing.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.ui.closet.capsule.NewCapsuleSelectItemsFragment;
import com.calvenix.ui.closet.capsule.ViewModel;
import com.google.android.material.button.MaterialButton;

public class NewCapsuleSelectItemsFragmentBindingImpl extends NewCapsuleSelectItemsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 come from this id table; slot 0 is the root and slots 1 and 2 are the two
        // buttons, which the constructor reads directly from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    /**
     * Bit 0x1 is the view model reference, 0x2 the fragment reference, 0x4 a view model property
     * change reported with id 12, and 0x8 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;

    public NewCapsuleSelectItemsFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, one for each index from 0 to 8 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewCapsuleSelectItemsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved so the view model can be observed through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[5]
            , (MaterialButton) bindings[2]
            , (RecyclerView) bindings[8]
            , (Guideline) bindings[4]
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            );
        // Clears the tag on each view taken from the bindings array once it has been mapped.
        this.cancelAction.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        mCallback125 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-invalidate
                // bit, which in turn sets listeners and the enabled state.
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
        // Id 4 is routed to the fragment and id 17 to the view model; any other id returns false
        // so the caller knows nothing was set.
        if (4 == variableId) {
            setFragment((NewCapsuleSelectItemsFragment) variable);
        }
        else if (17 == variableId) {
            setVm((ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable NewCapsuleSelectItemsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable ViewModel Vm) {
        // Registers the new view model in slot 0 before storing it, so its change notifications
        // arrive at onFieldChange with localFieldId 0.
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
                return onChangeVm((ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ViewModel Vm, int fieldId) {
        // Id 0 marks the whole view model as changed (bit 0x1); id 12 sets bit 0x4; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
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
            // Copies and clears the flags under the lock, so a change made while this pass runs
            // sets new bits and requests another pass.
            mDirtyFlags = 0;
        }
        NewCapsuleSelectItemsFragment fragment = mFragment;
        ViewModel vm = mVm;
        boolean vmPendingItemCountGt0 = false;
        // Mask 0xd is 0x1 | 0x4 | 0x8; for example, a flag value of 0x4 gives 0x4 & 0xd = 0x4, so
        // pendingItemCount is read again, while a fragment-only change (0x2) skips it.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.pendingItemCount > 0
                    vmPendingItemCountGt0 = vm.getPendingItemCount() > 0;
                }
        }
        // Listeners are attached only on a full invalidate, which the constructor always triggers,
        // because they look up the fragment at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelAction.setOnClickListener(mCallback124);
            this.nextButton.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model the flag keeps its default of false, so Next stays disabled
            // until pendingItemCount is above zero.
            this.nextButton.setEnabled(vmPendingItemCountGt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 2 is Next and source 1 is Cancel; mFragment is read into a local once, so the
        // null check and the call use the same reference.
        if (sourceId == 2) {
            // localize variables for thread safety
            // fragment
            NewCapsuleSelectItemsFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.onNextClicked();
            }
        }
        else if (sourceId == 1) {
            // fragment
            NewCapsuleSelectItemsFragment fragment = mFragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragment.onCancelClicked();
            }
        }
    }

}
