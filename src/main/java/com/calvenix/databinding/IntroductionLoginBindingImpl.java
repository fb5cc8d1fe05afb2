/*
 * Binds the login screen's views to a Login fragment and a ViewModel, and keeps the email and
 * password fields in two-way sync with the view model's email and password LiveData. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the instance lock, then re-applies only the parts whose bits are set. Clicks
 * and editor actions come in through callback objects that each carry a source id. The two
 * _internalCallback methods switch on that id and call the fragment or view model read at the
 * moment of the event.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class IntroductionLoginBindingImpl extends IntroductionLoginBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that are found by id rather than by binding tag to their slot
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 19 come from this table, and slots 0 to 7 hold the root and the tagged views.
        // The constructor pulls every one of them out by index.
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.center_vertical_guideline, 9);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 10);
        sViewsWithIds.put(R.id.message, 11);
        sViewsWithIds.put(R.id.progressIndicator, 12);
        sViewsWithIds.put(R.id.email_label, 13);
        sViewsWithIds.put(R.id.emailCardView, 14);
        sViewsWithIds.put(R.id.emailLayout, 15);
        sViewsWithIds.put(R.id.password_label, 16);
        sViewsWithIds.put(R.id.passwordLayout, 17);
        sViewsWithIds.put(R.id.error_label, 18);
        sViewsWithIds.put(R.id.or_label, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The slot 3 button has no base-class field. Its click callback uses source id 3, which
     * _internalCallbackOnClick sends to onForgotPasswordClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, once setTextWatcher has installed it. It reads
        // the current text and writes it into vm.email, so the view model follows what the user
        // types; if mVm or its email LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvenix.ui.introduction.ViewModel viewModel = mVm;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the value marks flag 0x4 through onChangeVmEmail. The next pass
                    // calls setText with the same string, and the setText adapter leaves the view
                    // alone when its text already matches, so the cycle stops there.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same two-way path as the email listener, but for the password field and vm.password; it
        // feeds flag 0x2 through onChangeVmPassword.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.calvenix.ui.introduction.ViewModel viewModel = mVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback wraps this binding with a fixed source id set in the constructor. Click ids 3
     * to 7 reach _internalCallbackOnClick, and editor ids 1 and 2 reach
     * _internalCallbackOnEditorAction.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.widget.TextView.OnEditorActionListener mCallback65;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.widget.TextView.OnEditorActionListener mCallback66;
    private final android.view.View.OnClickListener mCallback71;
    // dirty flag
    private  long mDirtyFlags = -1L;



    public IntroductionLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, indices 0 to 19, which
        // the private constructor then casts into view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private IntroductionLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slot 0 for vm, 1 for vm.password and 2 for
        // vm.email, matching onFieldChange. Each cast index must agree with the layout's slot
        // order, or construction throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[17]
            , (android.widget.ProgressBar) bindings[12]
            );
        // Now that the references are held, the tags used to locate these views are cleared.
        this.continueWithAppleButton.setTag(null);
        this.continueWithFacebookButton.setTag(null);
        this.continueWithGoogleButton.setTag(null);
        this.email.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.password.setTag(null);
        // Stores this binding on the root view, which is how bind and DataBindingUtil.getBinding
        // find it again from the view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        // Source ids: 5 continueWithAppleButton, 6 continueWithFacebookButton, 7
        // continueWithGoogleButton, 3 the slot 3 button, 4 loginButton. Editor ids: 1 email, 2
        // password.
        mCallback67 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback65 = new com.calvenix.generated.callback.OnEditorActionListener(this, 1);
        mCallback70 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        mCallback68 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.calvenix.generated.callback.OnEditorActionListener(this, 2);
        mCallback71 = new com.calvenix.generated.callback.OnClickListener(this, 7);
        // invalidateAll comes last, so the flag 0x10 pass that hands these callback fields to the
        // views never finds them unassigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10. Every mask in executeBindings includes 0x10, so the
                // next pass re-reads both LiveData values and re-installs every listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setFragment and id 17 routes to setVm. Any other id returns false,
        // telling the caller this layout has no such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.introduction.Login) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.introduction.Login Fragment) {
        // Sets flag 0x8, but no mask in executeBindings tests it, so no view is rewritten. The
        // callbacks read mFragment when an event arrives, so a new fragment takes effect from the
        // next event; notifyPropertyChanged(4) announces the change to observers of this binding.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Moves the slot 0 observer from any previous view model to Vm, or clears it when Vm is
        // null, before the field changes. This stops changes from the old object reaching
        // onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 matches both the 0x13 and 0x15 masks. The next pass therefore re-fetches
            // vm.password and vm.email, re-registers their observers and refreshes both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot: 0 is the view model, 1 the password LiveData, 2 the email
        // LiveData. A true result means a bit was set, and the framework then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Only field id 0 sets a bit; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x2 on its own matches only the 0x13 mask, so only the password field
                    // is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x4 on its own matches only 0x15, which refreshes the email field and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock. A change that lands during this
        // pass sets fresh bits and asks for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPasswordValue = null;
        java.lang.String vmEmailValue = null;
        com.calvenix.ui.introduction.Login fragment = mFragment;
        // vm is read once here, and every step below uses this snapshot even if setVm runs in the
        // meantime.
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;

        // 0x17 is the union of 0x1, 0x2, 0x4 and 0x10, the bits that call for reading the
        // LiveData.
        if ((dirtyFlags & 0x17L) != 0) {



                // 0x13 covers vm, vm.password and the full-rebind bit. For example, a password
                // change alone leaves 0x2: 0x2 & 0x13 = 0x2, so this branch runs, while 0x2 & 0x15
                // = 0 skips the email branch.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.getPassword();
                        }
                    // Runs even when vmPassword is null, so removing the view model or its
                    // LiveData also drops the old observer in slot 1.
                    updateLiveDataRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.getValue()
                        vmPasswordValue = vmPassword.getValue();
                    }
                }
                // 0x15 covers vm, vm.email and the full-rebind bit. After setVm the flags are 0x1,
                // and 0x1 & 0x15 = 0x1, so both branches run.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                    updateLiveDataRegistration(2, vmEmail);


                    if (vmEmail != null) {
                        // read vm.email.getValue()
                        vmEmailValue = vmEmail.getValue();
                    }
                }
        }
        // The listener fields are final and set once in the constructor, so they are installed
        // only on the pass that carries 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

            this.continueWithAppleButton.setOnClickListener(mCallback69);
            this.continueWithFacebookButton.setOnClickListener(mCallback70);
            this.continueWithGoogleButton.setOnClickListener(mCallback71);
            this.email.setOnEditorActionListener(mCallback65);
            // Only the inverse listener is supplied and the other three hooks are null, so a text
            // change just pushes the text into vm.email through emailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.loginButton.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback67);
            this.password.setOnEditorActionListener(mCallback66);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // When vm or its email LiveData is null, vmEmailValue stays null and the field shows
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmailValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmPasswordValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at click time and does nothing when it is null, so clicks
        // before setFragment, or after it is cleared, are ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                        fragment.onLoginWithAppleClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                        fragment.onLoginWithFacebookClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                        fragment.onLoginWithGoogleClicked();
                }
                break;
            }
            // Id 3 is the slot 3 button held as mboundView3.
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                        fragment.onForgotPasswordClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                        fragment.onLoginClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // Id 1 comes from the email field and goes to the fragment. Id 2 comes from the password
        // field and goes to the view model instead of the fragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;
                // fragment
                com.calvenix.ui.introduction.Login fragment = mFragment;
                // fragment.onEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
                boolean fragmentOnEmailEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // The fragment's boolean becomes the listener's result, which tells the field
                    // whether the action was handled.
                    fragmentOnEmailEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = fragment.onEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                    fragmentJavaLangObjectNull1 = (fragment) != (null);
                    if (fragmentJavaLangObjectNull1) {
                        return fragmentOnEmailEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.onPasswordEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
                boolean vmOnPasswordEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;
                // vm
                com.calvenix.ui.introduction.ViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmOnPasswordEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = vm.onPasswordEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                    vmJavaLangObjectNull1 = (vm) != (null);
                    if (vmJavaLangObjectNull1) {
                        return vmOnPasswordEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
                    }
                }
                break;
            }
        }
        // Reached when the target is null or the id is unknown. Returning false lets the field
        // apply its default handling of the action.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.email
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
