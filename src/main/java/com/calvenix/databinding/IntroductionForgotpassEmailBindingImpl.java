/*
 * Keeps the reset-password screen in step with its view model through a bit mask of dirty flags.
 * setVm and the observers reached through onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears those bits, re-reads vm.email, moves the LiveData
 * observation to it and pushes the value into the text field. The text watcher and the button
 * listener are attached only when the first-bind bit is set. Edits flow back through the inverse
 * listener, and clicks reach _internalCallbackOnClick through the generated callback with source
 * id 1.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvenix.R;

/**
 * Binds the reset-password layout: the email text goes both ways with vm.email, and
 * sendEmailButton calls vm.onResetPasswordClicked.
 */
public class IntroductionForgotpassEmailBindingImpl extends IntroductionForgotpassEmailBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, 1 is email and 2 is sendEmailButton; slots 3 to 11 hold views
        // without expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.center_vertical_guideline, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.message, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.emailCardView, 8);
        sViewsWithIds.put(R.id.emailLayout, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
        sViewsWithIds.put(R.id.error_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Runs on every edit of email and writes the text back into vm.email.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.email.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            com.calvenix.ui.introduction.ViewModel vm = mVm;
            // vm != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // If vm or its email LiveData is null, the typed text is dropped rather than stored;
            // setValue needs the main thread, which is where text watcher callbacks arrive.
            vmEmailJavaLangObjectNull = (vm) != (null);
            if (vmEmailJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                if (vmEmail != null) {
                    vmEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    // OnClick listener.
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to the first-bind bit.
     */
    private long mDirtyFlags = -1L;

    public IntroductionForgotpassEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, covering the three expression views and the nine ids in
        // the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IntroductionForgotpassEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 is vm and 1 is vm.email, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared, and setRootTag stores
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.email.setTag(null);
        this.sendEmailButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Without this the first executeBindings would never attach the watcher or the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the first-bind flag; every mask below includes it.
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
        // 17 is the vm id; this layout has no other variable.
        if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Registering slot 0 stops observing any previous vm and observes the new one. Bit 0x1
        // then makes the next pass read email from the new vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 17 matches the one accepted in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed; changes to single properties of vm are
        // ignored because nothing here reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        // A LiveData value change arrives with field id 0, so any new email value marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        com.calvenix.ui.introduction.ViewModel vm = mVm;

        // Any of the three bits re-reads the email. For example, a new value of vm.email sets 0x2,
        // and 0x2 & 0x7 is 2, which is non-zero. The watcher block below needs 0x4, which only
        // invalidateAll sets.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                // This moves slot 1 to the current vm's email, or stops observing when vm or its
                // email is null, so a replaced vm never leaves the old LiveData driving the field.
                updateLiveDataRegistration(1, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmailGetValue);
        }
        // The watcher and the click listener are attached once, on a full bind only.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.sendEmailButton.setOnClickListener(mCallback126);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // With no vm bound, a click does nothing. sourceId is not checked because callback 1 is
        // the only one this layout creates.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onResetPasswordClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.email
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
