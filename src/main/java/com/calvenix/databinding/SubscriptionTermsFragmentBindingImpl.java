/*
 * Binds the subscription-terms layout. It locates four views from the inflated root and attaches a
 * click listener to the button that dismisses the bound fragment. Pending work is tracked as a bit
 * set of dirty flags. Setters and invalidateAll mark flags and request a rebind, and
 * executeBindings later snapshots and clears them; only the full-invalidation flag causes view
 * work. The fragment is read when a click happens, not at binding time, so setting it never needs
 * to touch the views.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class SubscriptionTermsFragmentBindingImpl extends SubscriptionTermsFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids put views into slots 2 and 3 of the bindings array; slots 0 and 1 are the root
        // and the button, which are found without ids from this table.
        sViewsWithIds.put(R.id.title_label, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;

    public SubscriptionTermsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, which the private constructor then casts to the
        // views in fixed positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscriptionTermsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers used while mapping and leaves the views' tag free
        // for other use.
        this.addItemButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier flags are replaced with just the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            setFragment((com.calvenix.ui.common.SubscriptionTermsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.common.SubscriptionTermsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 has no view work in executeBindings, so this only marks the binding as
            // pending; clicks pick up the new fragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed under the lock, so a change flagged after this snapshot
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.calvenix.ui.common.SubscriptionTermsFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            this.addItemButton.setOnClickListener(mCallback177);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.calvenix.ui.common.SubscriptionTermsFragment fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, a click does nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
