/*
 * Binds the email-success layout, where the only active wiring is a click listener on the button
 * that calls back into the ClientPersonalEmailSuccess fragment. Dirty bits track the vm (0x1), the
 * fragment (0x2) and a full rebind (0x4), but executeBindings acts only on 0x4 and attaches the
 * listener once after construction. The fragment is read when the click arrives, so setting it
 * does not require rebinding the views.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ClientPersonalizedEmailSuccessBindingImpl extends ClientPersonalizedEmailSuccessBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The untagged views take slots 2 to 7; slot 0 is the root and slot 1 is the tagged
        // button, which is why mapBindings is sized 8.
        sViewsWithIds.put(R.id.top_safe_guideline, 2);
        sViewsWithIds.put(R.id.start_safe_guideline, 3);
        sViewsWithIds.put(R.id.end_safe_guideline, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.subtitleTextView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mButtonClickListener;

    public ClientPersonalizedEmailSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientPersonalizedEmailSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable local field, but setVm in this class only stores the vm and
        // never calls updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // The button's tag is cleared once it is matched, and setRootTag records this binding on
        // the root view.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickListener = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers the only block in executeBindings.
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
        // Id 17 goes to setVm and id 4 to setFragment; any other id returns false.
        if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AddClientViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.ClientPersonalEmailSuccess) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.stylist.AddClientViewModel Vm) {
        // Only stores the vm: it sets no dirty bit, sends no notifyPropertyChanged and requests no
        // rebind, and executeBindings never reads the vm.
        this.mVm = Vm;
    }
    public void setFragment(@Nullable com.calvenix.ui.stylist.ClientPersonalEmailSuccess Fragment) {
        // Sets bit 0x2 and requests a rebind, but executeBindings has no block for that bit, so
        // the views stay as they are; the new fragment is used from the next click on.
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
                return onChangeVm((com.calvenix.ui.stylist.AddClientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AddClientViewModel Vm, int fieldId) {
        // For field id 0, sets 0x1 and reports a change; like 0x2, this bit drives no view update
        // in executeBindings.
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
        // Copying and clearing under the lock keeps bits set during binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.ClientPersonalEmailSuccess fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mButtonClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener carries source id 1, and it is the only click source, so there is no
        // switch; a null fragment means the click is ignored.
        com.calvenix.ui.stylist.ClientPersonalEmailSuccess fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.onButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
