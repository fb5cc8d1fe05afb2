/*
 * Keeps the signup-email screen and its ViewModel in step through a bitmask of dirty flags.
 * Setting vm, or a change in vm, vm.email or vm.emailValid, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the mask under the lock and refreshes only
 * the views whose bits are set. Text typed into signupEmail flows back into vm.email through
 * signupEmailTextAttrChanged, and the Next click and the editor action are passed on to the
 * ViewModel. Bit 0x10 is set only by invalidateAll, and it is the bit that attaches the listeners.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvenix.R;

public class IntroductionSignupEmailBindingImpl extends IntroductionSignupEmailBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3–8 of the bindings array. Slot 0 is the root, and slots 1 and 2
        // are nextButton and signupEmail, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.center_vertical_guideline, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.email_label, 6);
        sViewsWithIds.put(R.id.emailCardView, 7);
        sViewsWithIds.put(R.id.emailLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Inverse binding: runs when signupEmail's text changes and copies that text into vm.email. It
     * does nothing while vm or vm.email is null. Setting the value lets the observer held in slot
     * 2 set bit 0x4, which schedules a rebind that writes the text back to the field.
     */
    private InverseBindingListener signupEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signupEmail);
            // localize variables for thread safety
            com.calvenix.ui.introduction.ViewModel vm = mVm;
            // vm != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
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
    private final android.view.View.OnClickListener mCallback92;
    // OnEditorAction listener.
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback91;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * just 0x10.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings({"unchecked", "deprecation"})
    public IntroductionSignupEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: the root, the two bound views and the six id-mapped views from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IntroductionSignupEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0–2 in onFieldChange. Each cast
        // follows a slot number from sViewsWithIds, so changing an id mapping means changing the
        // matching cast.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the bound views after mapping, and then setRootTag marks
        // root as owned by this binding.
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.signupEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 come back to the _internalCallback methods, which ignore them because
        // each kind of listener has a single source here.
        mCallback91 = new com.calvenix.generated.callback.OnEditorActionListener(this, 1);
        // Must run after both callbacks exist, because the first executeBindings sees 0x10 and
        // installs mCallback92 and mCallback91 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x10, which alone
                // passes every mask tested in executeBindings (0x17, 0x13 and 0x16), so every view
                // is refreshed.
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
        // 4 selects the fragment and 17 selects vm. Any other id returns false, which tells the
        // caller that this layout has no such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.introduction.SignupEmail) variable);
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
     * Only stores the fragment: it sets no bit and requests no rebind, and executeBindings never
     * reads it.
     */
    public void setFragment(@Nullable com.calvenix.ui.introduction.SignupEmail Fragment) {
        this.mFragment = Fragment;
    }
    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Observes vm itself as local field 1, so a change vm reports with fieldId 0 reaches
        // onChangeVm and sets 0x2.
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
        // Local ids match the registration slots: 0 for emailValid and 2 for email (both in
        // executeBindings), and 1 for vm (in setVm). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmailValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmailValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmailValid, int fieldId) {
        // Only fieldId 0 marks the bit. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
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
            // Copying and clearing under the lock means that changes arriving during the view
            // updates set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmailValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        boolean vmEmailValidGetValue = false;
        com.calvenix.ui.introduction.ViewModel vm = mVm;

        // 0x17 joins every bit that requires reading the ViewModel. For example, mask 0x4 after an
        // email edit passes here, fails 0x13 and passes 0x16, so only vm.email is reread and only
        // the text is reset.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.emailValid
                        vmEmailValid = vm.getEmailValid();
                    }
                    // Re-registering slot 0 on each pass moves the observer to the new LiveData
                    // when vm was replaced. When vm is null, it passes null and drops the old
                    // observer.
                    updateLiveDataRegistration(0, vmEmailValid);

                    // read vm.emailValid.getValue()
                    vmEmailValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmailValid != null ? vmEmailValid.getValue() : null);
                }
                if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmEmail = vm.getEmail();
                    }
                    updateLiveDataRegistration(2, vmEmail);

                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail != null ? vmEmail.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // safeUnbox maps a null Boolean to false, so the button is disabled whenever vm,
            // emailValid or its value is null.
            this.nextButton.setEnabled(vmEmailValidGetValue);
        }
        // Listeners and the text watcher are installed only on a full invalidation, not on every
        // field change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(mCallback92);
            this.signupEmail.setOnEditorActionListener(mCallback91);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signupEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, signupEmailTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Pushes vm.email into the field, passing null when vm or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupEmail, vmEmailGetValue);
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


            vm.onSignupEmailNextClicked();
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The ViewModel's return value decides whether the action is consumed. Without a vm,
            // false leaves the TextView to handle the action itself.
            return vm.onSignupEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): vm.emailValid
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.email
        flag 4 (0x10L): null
    flag mapping end*/
}
