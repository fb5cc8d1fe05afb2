/*
 * Attaches the invite-link screen's three buttons to the bound InviteLink fragment. The
 * constructor maps the view tree into an 11-slot array and passes the views to
 * ClientInviteLinkBinding. It then builds one click proxy per button, with source ids 1 to 3, and
 * calls invalidateAll so the first executeBindings pass sets them as listeners. A click runs
 * _internalCallbackOnClick, which reads mFragment at that moment and calls onDoneClicked,
 * onShareClicked or onSendEmail. Pending work is kept in mDirtyFlags, touched under
 * synchronized(this) in every method that reads or writes it.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ClientInviteLinkBindingImpl extends ClientInviteLinkBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ID-mapped views take slots 4 to 10. Slots 0 to 3 are the root and the three buttons,
        // which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 4);
        sViewsWithIds.put(R.id.start_safe_guideline, 5);
        sViewsWithIds.put(R.id.end_safe_guideline, 6);
        sViewsWithIds.put(R.id.circleView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.linkTextView, 9);
        sViewsWithIds.put(R.id.or, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ClientInviteLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClientInviteLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ClientInviteLinkBinding's constructor order: bindings[1] becomes
        // doneButton, bindings[3] sendEmailButton and bindings[2] shareButton. Reordering them
        // would put views in the wrong fields. The leading 1 is the local field count, matching
        // vm's single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[3]
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views.
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendEmailButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4 and schedules a rebind. No other path sets 0x4, so without this call the
        // buttons get no listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards pending 0x1 and 0x2 bits.
                // executeBindings ignores those bits anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 takes fragment and id 17 takes vm, each through an unchecked cast. Other ids return
        // false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.InviteLink) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AddClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks pick up the new fragment at once, because the handlers read mFragment at click time.
     * The 0x2 bit, notifyPropertyChanged(4) and requestRebind only inform observers and schedule a
     * pass.
     */
    public void setFragment(@Nullable com.calvenix.ui.stylist.InviteLink Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and schedules no rebind.
     */
    public void setVm(@Nullable com.calvenix.ui.stylist.AddClientViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is vm. Other ids report no change.
                return onChangeVm((com.calvenix.ui.stylist.AddClientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AddClientViewModel Vm, int fieldId) {
        // Only a change to the whole object (fieldId 0) sets 0x1. Returning true lets the base
        // class schedule a rebind.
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
        // Snapshots and clears the bits under the lock, so a change made during the pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.InviteLink fragment = mFragment;
        // Listeners are set only on a full invalidation. After setFragment alone, dirtyFlags is
        // 0x2, and 0x2 & 0x4 is 0, so nothing is reattached. The existing proxies already forward
        // to the current mFragment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneButton.setOnClickListener(mCallback72);
            this.sendEmailButton.setOnClickListener(mCallback74);
            this.shareButton.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches an id given in the constructor. Unknown ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.InviteLink fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                // A click before setFragment, or after fragment is set to null, is ignored instead
                // of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onDoneClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.InviteLink fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onShareClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.InviteLink fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    fragment.onSendEmail();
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
