/*
 * Connects the account-limit layout's two buttons to the bound fragment object. The constructor
 * maps the inflated view tree into an array and passes the views to the superclass. It then makes
 * one click proxy per button, each keyed by a source id, and calls invalidateAll so the first
 * executeBindings pass attaches those proxies as listeners. A click comes back through
 * _internalCallbackOnClick, which reads mFragment at that moment and calls onButtonClicked or
 * onCancelClicked on it. Pending work lives in mDirtyFlags, which every method that touches it
 * reads or writes under synchronized(this).
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ClientAccountLimitReachedBindingImpl extends ClientAccountLimitReachedBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 3 to 7 of the bindings array. Slots 0 to 2 hold the root and the
        // two buttons, which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.circleView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.subtitleTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ClientAccountLimitReachedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slots 0 through 7 cover the root, the two buttons and the five
        // ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientAccountLimitReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the count of observable local fields, matching the single vm case in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or
        // views land in the wrong fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.button.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback120 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Nothing else sets bit 0x4, so without this call the buttons would never receive their
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending vm or fragment bits are dropped.
                // executeBindings acts only on 0x4 anyway.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 takes vm and id 4 takes fragment, each through an unchecked cast. Any other id
        // returns false, so the caller knows the variable was not taken.
        if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AccountLimitViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.AccountLimitReached) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and schedules no rebind.
     */
    public void setVm(@Nullable com.calvenix.ui.stylist.AccountLimitViewModel Vm) {
        this.mVm = Vm;
    }
    public void setFragment(@Nullable com.calvenix.ui.stylist.AccountLimitReached Fragment) {
        // The new fragment takes effect at the next click, because the click handlers read
        // mFragment when they run. Bit 0x2 and notifyPropertyChanged(4) tell observers that the
        // property changed.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is vm. Any other id reports no change.
                return onChangeVm((com.calvenix.ui.stylist.AccountLimitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AccountLimitViewModel Vm, int fieldId) {
        // Only a change to the whole object (fieldId 0) marks vm dirty. Returning true lets the
        // base class schedule a rebind.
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
        // Snapshots and clears the bits under the lock. A change made during the pass then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.AccountLimitReached fragment = mFragment;
        // Listeners are attached only on a full invalidation. For example, after setFragment
        // dirtyFlags is 0x2, and 0x2 & 0x4 is 0, so nothing is reset. The existing proxies already
        // forward to the new fragment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback120);
            this.cancelButton.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each proxy received in the constructor. Unknown ids match no case and
        // do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.AccountLimitReached fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // A click that arrives before setFragment, or after fragment is set to null, is
                // ignored instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.AccountLimitReached fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onCancelClicked();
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
