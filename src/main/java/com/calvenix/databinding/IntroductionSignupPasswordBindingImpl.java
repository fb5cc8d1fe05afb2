package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvenix.R;

/**
 * Binds the signup password layout to the ViewModel: the text in signupPassword goes both ways with
 * vm.password, nextButton is enabled from vm.passwordValid, and clicks and editor actions are passed on
 * to vm.
 */
public class IntroductionSignupPasswordBindingImpl extends IntroductionSignupPasswordBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 3 to 9 hold views
        // that carry no expressions. Slot 0 is the root, 1 is signupPassword and 2 is nextButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.center_vertical_guideline, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.passwordCardView, 7);
        sViewsWithIds.put(R.id.passwordLayout, 8);
        sViewsWithIds.put(R.id.error_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Runs on every edit of signupPassword. When vm or vm.password is null, the edit is dropped and
     * nothing is written back.
     */
    private InverseBindingListener signupPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupPassword);
            // localize variables for thread safety
            com.calvenix.ui.introduction.ViewModel vm = mVm;
            // vm != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            vmPasswordJavaLangObjectNull = (vm) != (null);
            if (vmPasswordJavaLangObjectNull) {


                vmPassword = vm.getPassword();

                if (vmPassword != null) {
                    vmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // OnClick listener.
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    // OnEditorAction listener.
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback104;
    /**
     * With all bits set, every mask test passes until invalidateAll replaces the value in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "deprecation"})
    public IntroductionSignupPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array, one entry per slot from 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IntroductionSignupPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 is vm.passwordValid, 1 is vm and 2 is vm.password. It
        // must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.signupPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback104 = new com.calvenix.generated.callback.OnEditorActionListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the first-bind flag. Every mask in executeBindings includes
                // 0x10, for example 0x13 = 0x10 | 0x2 | 0x1, so this one bit re-evaluates
                // everything.
                mDirtyFlags = 0x10L;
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
        // Any id other than 4 or 17 is not a variable of this layout. Returning false tells the
        // caller so.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.introduction.SignupPassword) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No expression reads it, so no flag is set and no rebind is requested.
     */
    public void setFragment(@Nullable com.calvenix.ui.introduction.SignupPassword Fragment) {
        this.mFragment = Fragment;
    }
    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // vm is observed in slot 1, and its changes arrive through onChangeVm. Flag 0x2 is part of
        // both 0x13 and 0x16, so a new vm re-reads passwordValid and password.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPasswordValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmPasswordValid, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id is ignored, and returning false
        // means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Notifications from vm for any fieldId other than 0 are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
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
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPasswordValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        boolean vmPasswordValidGetValue = false;
        com.calvenix.ui.introduction.ViewModel vm = mVm;

        // 0x17 = 0x10 | 0x4 | 0x2 | 0x1: this block runs on the first bind or on a change to vm,
        // vm.password or vm.passwordValid.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.passwordValid
                        vmPasswordValid = vm.getPasswordValid();
                    }
                    // Registering even a null value replaces the previous observer in slot 0. A
                    // LiveData from an earlier vm then stops triggering rebinds.
                    updateLiveDataRegistration(0, vmPasswordValid);

                    // read vm.passwordValid.getValue()
                    vmPasswordValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPasswordValid != null ? vmPasswordValid.getValue() : null);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.getPassword();
                    }
                    // The same replacement happens in slot 2 for vm.password.
                    updateLiveDataRegistration(2, vmPassword);

                    // read vm.password.getValue()
                    vmPasswordGetValue = vmPassword != null ? vmPassword.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nextButton.setEnabled(vmPasswordValidGetValue);
        }
        // Listeners and the text watcher are attached only on a full bind. setVm does not attach
        // them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(mCallback105);
            this.signupPassword.setOnEditorActionListener(mCallback104);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupPasswordTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter skips the call when the content is unchanged. This keeps the value
            // written back by the inverse listener from being set again and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupPassword, vmPasswordGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvenix.ui.introduction.ViewModel vm = mVm;


        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // A click is ignored while no vm is set.
        if (vmJavaLangObjectNull) {


            vm.onSignupPasswordNextClicked();
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Returning false when no vm is set leaves the action unconsumed, so the view's default
        // handling applies.
        if (vmJavaLangObjectNull) {


            return vm.onSignupPasswordEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): vm.passwordValid
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.password
        flag 4 (0x10L): null
    flag mapping end*/
}
