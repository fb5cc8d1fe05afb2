/*
 * Concrete binding for the edit-location layout that maps 19 views and wires four listeners on the
 * first binding pass. Those are a back click, address text changes, address editor actions and a
 * save click, and each forwards to the fragment read at event time. Dirty bits are 0x1 for a vm
 * field change, 0x2 for a new fragment and 0x4 from invalidateAll. executeBindings clears all bits
 * and attaches the listeners only when 0x4 was set. While mFragment is null every handler does
 * nothing, and the editor-action handler returns false.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class SettingsEditLocationBindingImpl extends SettingsEditLocationBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnTextChanged.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds the included progress overlay's root, which the constructor wraps in a
        // ProgressOverlayBinding; slots 0 to 3 are the root, backButton, address and saveButton,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.mapContainer, 11);
        sViewsWithIds.put(R.id.mapImageView, 12);
        sViewsWithIds.put(R.id.mapOverlay, 13);
        sViewsWithIds.put(R.id.noLocationsLabel, 14);
        sViewsWithIds.put(R.id.locationUpdatedLabel, 15);
        sViewsWithIds.put(R.id.useDeviceLocationSwitch, 16);
        sViewsWithIds.put(R.id.addressCardView, 17);
        sViewsWithIds.put(R.id.addressLayout, 18);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback182;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    public SettingsEditLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsEditLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, id 0, which onFieldChange routes to
        // onChangeVm. Slot trace: bindings[2] is address, bindings[1] is backButton, bindings[3]
        // is saveButton and bindings[0] is the root.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , bindings[4] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            );
        this.address.setTag(null);
        this.backButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.calvenix.generated.callback.OnTextChanged(this, 2);
        mCallback183 = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
        mCallback181 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits; 0x4 is the only bit executeBindings tests.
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
        // 4 is the fragment's variable id and 17 the view model's; any other id returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.EditLocation) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.settings.EditLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.settings.EditLocation Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is not tested by executeBindings; listeners already read mFragment when
            // events arrive, so it only marks pending work until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.settings.EditLocationViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Observed slot 0 is the view model; any other slot returns false.
            case 0 :
                return onChangeVm((com.calvenix.ui.settings.EditLocationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.settings.EditLocationViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; other field ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a concurrent setter either land in this
        // pass or leave its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.EditLocation fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            this.address.setOnEditorActionListener(mCallback183);
            // Only the onTextChanged slot is filled; the before and after callbacks and the last
            // argument are null, so the address field reports only on-change events.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback182, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, null);
            this.backButton.setOnClickListener(mCallback181);
            this.saveButton.setOnClickListener(mCallback184);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 4 is saveButton and calls onSaveClicked; id 1 is backButton and calls
            // onBackClicked.
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditLocation fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSaveClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditLocation fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
                }
                break;
            }
        }
    }
    /**
     * sourceId is ignored; only the new text reaches the fragment, and the start, before and count
     * arguments are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.settings.EditLocation fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onAddressTextChanged(callbackArg_0);
        }
    }
    /**
     * Forwards the TextView, action id and key event unchanged to the fragment.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.settings.EditLocation fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.onAddressEditorAction( textView,  actionId,  event)
        boolean fragmentOnAddressEditorActionTextViewActionIdEvent = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragmentOnAddressEditorActionTextViewActionIdEvent = fragment.onAddressEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        // The fragment's result is returned as is; with no fragment it is false, which tells the
        // TextView the action was not consumed.
        return fragmentOnAddressEditorActionTextViewActionIdEvent;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
