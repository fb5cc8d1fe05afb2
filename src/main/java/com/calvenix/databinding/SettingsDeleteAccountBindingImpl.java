/*
 * Concrete binding for the delete-account layout that maps its nine views, installs one click
 * listener on each button and routes clicks to the fragment. Pending work is kept in mDirtyFlags,
 * and every read or write of it happens under synchronized(this). invalidateAll sets bit 0x2 and
 * setFragment sets bit 0x1, while executeBindings takes and clears all bits and wires the
 * listeners only when 0x2 was set. Click handlers read mFragment when the click arrives, so a
 * fragment set later is used without rewiring, and clicks do nothing while it is null.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class SettingsDeleteAccountBindingImpl extends SettingsDeleteAccountBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id and stored in slots 3 to 8; slots 0 to 2 hold
        // the root and the two buttons, whose tags the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.warningText, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;

    public SettingsDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot trace: bottom_safe_guideline was put at 6, so bindings[6] is the bottom guideline;
        // bindings[1] is the delete button and bindings[2] the cancel button. A local field count
        // of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.cancelButton.setTag(null);
        this.deleteButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback211 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2 and requests a rebind, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits rather than OR-ing them in; 0x2 is the only
                // bit executeBindings tests.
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
        // 4 is the fragment variable's id, the same id passed to notifyPropertyChanged; any other
        // id returns false and changes nothing.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.DeleteAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.settings.DeleteAccount Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true until the next pass clears it, because
            // click handlers read the new fragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setFragment racing with this pass either
        // lands before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.DeleteAccount fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(mCallback211);
            this.deleteButton.setOnClickListener(mCallback210);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.DeleteAccount fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The field is copied to a local before the check, so a concurrent
                // setFragment(null) between the check and the call cannot make the call fail.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onConfirmClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.DeleteAccount fragment = mFragment;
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
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
