/*
 * Connects the signup-name screen to its ViewModel. Bit 0x1 of mDirtyFlags marks vm, 0x2 vm.name,
 * 0x4 vm.nameValid and 0x8 a full invalidation. setVm and the LiveData observers OR in bits and
 * request a rebind. executeBindings copies and clears the mask, then updates the name text, the
 * Next button's enabled state, or (on 0x8 only) the listeners. Edits in the name field are written
 * back to vm.name, and the click and editor action go to the ViewModel.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvenix.R;

public class IntroductionSignupNameBindingImpl extends IntroductionSignupNameBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3–8 are found by id. Slot 0 is the root, and slots 1 and 2 are the name field and
        // nextButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.center_vertical_guideline, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.title_label, 6);
        sViewsWithIds.put(R.id.nameCardView, 7);
        sViewsWithIds.put(R.id.nameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Copies the typed text into vm.name, doing nothing while vm or vm.name is null. The observer
     * on slot 1 then sets 0x2, so the next pass writes the value back to the field.
     */
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            com.calvenix.ui.introduction.ViewModel vm = mVm;
            // vm != null
            boolean vmNameJavaLangObjectNull = false;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            vmNameJavaLangObjectNull = (vm) != (null);
            if (vmNameJavaLangObjectNull) {


                vmName = vm.getName();

                if (vmName != null) {
                    vmName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // OnClick listener.
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // OnEditorAction listener.
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback110;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "deprecation"})
    public IntroductionSignupNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroductionSignupNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observed local fields (vm, name and nameValid). The argument order follows the
        // parent constructor, not the slot numbers, so name is slot 1 while nameCardView is slot
        // 7.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback111 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are handed back to the _internalCallback methods, which do not use them.
        mCallback110 = new com.calvenix.generated.callback.OnEditorActionListener(this, 1);
        // Called last so that the first pass, with 0x8 set, finds both callbacks ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes the masks 0xf, 0xb, 0xd and 0x8
                // alike, so everything is refreshed.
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
        // This layout has only the vm variable (id 17). Any other id, including the one used for a
        // fragment elsewhere, returns false.
        if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Observes vm as local field 0 here, not 1 as in the email screen, and onFieldChange
        // routes it on that number.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 17, then schedules executeBindings with bit 0x1.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm, slot 1 name and slot 2 nameValid, matching updateRegistration and the
        // updateLiveDataRegistration calls below.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmNameValid, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the mask under one lock keeps a change that lands during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGetValue = null;
        boolean vmNameValidGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNameValid = null;

        // 0xf covers every bit, so any pending change reaches the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is full, vm or name. For example, after a name edit the mask is 0x2: this
                // test passes, the 0xd test fails, and the button keeps its state.
                if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // Moves the slot 1 observer to the current vm.name, or drops it when vm is
                    // null.
                    updateLiveDataRegistration(1, vmName);

                    // read vm.name.getValue()
                    vmNameGetValue = vmName != null ? vmName.getValue() : null;
                }
                // 0xd is full, vm or nameValid, so replacing vm rereads both LiveData fields.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.nameValid
                        vmNameValid = vm.getNameValid();
                    }
                    updateLiveDataRegistration(2, vmNameValid);

                    // read vm.nameValid.getValue()
                    vmNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNameValid != null ? vmNameValid.getValue() : null);
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Writes vm.name into the field, passing null when there is no vm or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        // Runs only after invalidateAll, so the editor listener, text watcher and click listener
        // are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.name.setOnEditorActionListener(mCallback110);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // False when vm, nameValid or its value is null, because safeUnbox turns null into
            // false.
            this.nextButton.setEnabled(vmNameValidGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvenix.ui.introduction.ViewModel vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSignupNameNextClicked();
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The ViewModel's return value says whether the action was consumed. Without a vm,
            // false leaves the default handling in place.
            return vm.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm.nameValid
        flag 3 (0x8L): null
    flag mapping end*/
}
