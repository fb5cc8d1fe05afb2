/*
 * Binds the client account limit layout to an AccountLimit fragment and wires its single button to
 * the fragment's onButtonClicked. The constructor maps five view slots, creates one click callback
 * and calls invalidateAll; executeBindings then installs that callback on the initial pass only.
 * Setters record dirty bits in mDirtyFlags under the object lock. The callback reads mFragment
 * when the click happens, so changing the fragment needs no new listener.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ClientAccountLimitBindingImpl extends ClientAccountLimitBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The circle, title and subtitle views take fixed slots 2 to 4; slot 0 is the root and
        // slot 1 the button.
        sViewsWithIds.put(R.id.circleView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.subtitleTextView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback180;

    private long mDirtyFlags = -1L;
    public ClientAccountLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientAccountLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so this is what makes the first
                // pass set the click listener.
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
        // Id 17 goes to setVm and 4 to setFragment; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AccountLimitViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.AccountLimit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvenix.ui.stylist.AccountLimitViewModel Vm) {
        // Only stores the view model; nothing is marked dirty, so no rebind follows.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.calvenix.ui.stylist.AccountLimit Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 and requestRebind schedule a pass, but executeBindings acts only on 0x4, so
            // that pass leaves the views unchanged; the click path still sees the new fragment
            // through mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calvenix.BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.stylist.AccountLimitViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AccountLimitViewModel Vm, int fieldId) {
        // Sets bit 0x1 only for a whole-object change (BR._all).
        if (fieldId == com.calvenix.BR._all) {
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
            // Taking the snapshot and clearing under the lock means bits set during this pass
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.AccountLimit fragment = mFragment;

        // Example: the initial flags of 0x4 set the listener; a later setFragment gives 0x2, and
        // 0x2 & 0x4 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback180);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvenix.ui.stylist.AccountLimit fragment = mFragment;
        boolean fragmentJavaLangObjectNull = (fragment) != (null);
        // With no fragment set, a click does nothing.
        if (fragmentJavaLangObjectNull) {
            fragment.onButtonClicked();
        }
    }
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
	flag mapping end*/
}
