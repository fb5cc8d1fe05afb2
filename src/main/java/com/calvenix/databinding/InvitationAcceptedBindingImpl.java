/*
 * Binds the invitation_accepted layout. It maps the layout's views into an array, passes them to
 * the base constructor and routes the decline button's clicks to the fragment. The long bit set
 * mDirtyFlags records what needs rebinding: 0x1 for the view model, 0x2 for the fragment and 0x4
 * for the first full pass. Setters and change callbacks set bits and request a rebind, and
 * executeBindings reads and clears the bits under the instance lock. The only work executeBindings
 * does is install the click listener on that first pass. Each click then reads whatever fragment
 * is current at that moment.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class InvitationAcceptedBindingImpl extends InvitationAcceptedBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so there is nothing for mapBindings to bind recursively.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1, the root and the decline
     * button, are not listed here; those views carry binding tags instead, which the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 2);
        sViewsWithIds.put(R.id.start_safe_guideline, 3);
        sViewsWithIds.put(R.id.end_safe_guideline, 4);
        sViewsWithIds.put(R.id.stylistAvatar, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.subtitleTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, created with source id 1. Every click reaches
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): initial binding
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public InvitationAcceptedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 covers slots 0 through 7: the root, the decline button and the six
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InvitationAcceptedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field, the view model at local id 0, which matches the single
        // case in onFieldChange. The array indexes follow sViewsWithIds; for example, slot 5 is
        // the avatar and slot 2 is the top guideline.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // Clears the tags used to find these views during mapping, once they are held in fields.
        this.declineButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback193 = new OnClickListener(this, 1);
        // Runs last, because the first pass installs mCallback193. If it ran before the listener
        // was created, a null listener would be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits to just the initial-bind bit, which executeBindings tests before
                // setting the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example, after only setFragment the value is 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 is the view model and 4 is the fragment. Any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AcceptInviteViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.StylistInviteAccepted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvenix.ui.stylist.AcceptInviteViewModel Vm) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.calvenix.ui.stylist.StylistInviteAccepted Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the fragment's variable id in setVariable, so observers of that property
        // are told it changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings, which consumes the 0x2 bit set just above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked object; any other id returns false.
                return onChangeVm((com.calvenix.ui.stylist.AcceptInviteViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AcceptInviteViewModel Vm, int fieldId) {
        // Only field id 0 marks the view model dirty (bit 0x1). Changes to other field ids are
        // reported as unhandled.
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
            // Copies the bits and resets them under the lock. A change that arrives while the
            // bindings are being applied therefore sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.StylistInviteAccepted fragment = mFragment;
        // Runs only on the first pass or after invalidateAll. Setting the fragment (0x2) leaves
        // the listener as it is, because the listener looks up the fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.declineButton.setOnClickListener(mCallback193);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.calvenix.ui.stylist.StylistInviteAccepted fragment = mFragment;



        // With no fragment set, a click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onButtonClicked();
        }
    }
}
