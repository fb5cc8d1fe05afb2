/*
 * Concrete binding for the invite-acceptance layout. The constructor maps the layout's views into
 * an 11-slot array, passes them to the parent class, clears their binding tags and creates two
 * click callbacks. mDirtyFlags records what changed: invalidateAll, setFragment and onChangeVm set
 * bits, and requestRebind schedules executeBindings. executeBindings clears the bits under the
 * lock and, after a full invalidation, attaches the click listeners. A click arrives in
 * _internalCallbackOnClick, which reads the current fragment and calls its accept or decline
 * handler.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class AccptInviteBindingImpl extends AccptInviteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (the root,
        // acceptButton and declineButton) are not listed here; mapBindings finds them by their
        // layout tags instead.
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.top_safe_guideline, 4);
        sViewsWithIds.put(R.id.start_safe_guideline, 5);
        sViewsWithIds.put(R.id.end_safe_guideline, 6);
        sViewsWithIds.put(R.id.stylistAvatar, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.subtitleTextView, 9);
        sViewsWithIds.put(R.id.contextTextView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback163;

    public AccptInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccptInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one local field slot, slot 0 for the view model, which onFieldChange handles.
        // Slot 3 is wrapped with ProgressOverlayBinding.bind only when that view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (bindings[3] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Once mapped, the views no longer need the tags that located them, so the tags are
        // cleared. setRootTag then tags the root with this binding.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this plain assignment replaces that
                // with 0x4 alone. That is enough because executeBindings checks only this bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the vm and fragment bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 and 17 are the variable ids; setFragment also passes 4 to notifyPropertyChanged. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.AcceptStylistInvite) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AcceptInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.stylist.AcceptStylistInvite Fragment) {
        // The steps run in order: store the field, set bit 0x2 under the lock, notify observers of
        // property 4, then request a rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.stylist.AcceptInviteViewModel Vm) {
        // Only stores the field. It sets no dirty bit, sends no notification and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.stylist.AcceptInviteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AcceptInviteViewModel Vm, int fieldId) {
        // Only fieldId 0 sets the vm bit and returns true. Any other field id is reported as no
        // change.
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
            // Taking the flags and resetting them under the lock means changes made while binding
            // set fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.AcceptStylistInvite fragment = mFragment;

        // Listeners are attached only after a full invalidation. They read mFragment at click
        // time, so a later setFragment needs no re-attaching. For example, setFragment alone
        // leaves the flags at 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.acceptButton.setOnClickListener(mCallback163);
            this.declineButton.setOnClickListener(mCallback164);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local so the null check and the call see the same
        // reference. A click before any fragment is set does nothing.
        switch(sourceId) {
            // sourceId 2 comes from mCallback164, which is set on declineButton.
            case 2: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.AcceptStylistInvite fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onDeclineInvite();
                }
                break;
            }
            // sourceId 1 comes from mCallback163, which is set on acceptButton.
            case 1: {
                // localize variables for thread safety
                com.calvenix.ui.stylist.AcceptStylistInvite fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAcceptInvite();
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
