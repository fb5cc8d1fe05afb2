/*
 * Binds the email form layout to a ClientPersonalEmail fragment and an AddClientViewModel. It
 * keeps one bit-mask of pending work: the setters, observer callbacks and invalidateAll write to
 * it, and executeBindings consumes it. The constructor maps the inflated views, wires four
 * listeners that report a numeric source id back into this object, and requests a first full
 * rebind. At bind time the vm's invited email address is pushed into the email field, text
 * watchers forward typing in both fields to the fragment, and edits to the email field flow back
 * into the vm through an inverse listener. Clicks and editor actions go to the fragment by source
 * id and are ignored when no fragment is set.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ClientPersonalizedEmailBindingImpl extends ClientPersonalizedEmailBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    /**
     * Null, so mapBindings gets no include entries; the progress overlay is instead found by its
     * id at slot 5 and bound separately in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each untagged view id to its slot in the array that mapBindings fills. Slots 0 to 4
        // belong to the root and the four tagged views (back button 1, email 2, message 3, button
        // 4), so these entries run from 5 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.top_safe_guideline, 7);
        sViewsWithIds.put(R.id.start_safe_guideline, 8);
        sViewsWithIds.put(R.id.email_label, 9);
        sViewsWithIds.put(R.id.emailCardView, 10);
        sViewsWithIds.put(R.id.emailLayout, 11);
        sViewsWithIds.put(R.id.message_label, 12);
        sViewsWithIds.put(R.id.messageLayout, 13);
        sViewsWithIds.put(R.id.error_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mButtonClickListener;
    /**
     * Each listener is built once in the constructor with a fixed source id (back 1, email 2,
     * message 3, button 4), and the shared callback methods switch on that id.
     */
    private final android.view.View.OnClickListener mBackButtonClickListener;
    private final android.widget.TextView.OnEditorActionListener mMessageEditorActionListener;
    private final android.widget.TextView.OnEditorActionListener mEmailEditorActionListener;
    /**
     * Both watchers are created lazily in executeBindings and reused on later rebinds; only the
     * fragment they forward to is swapped.
     */
    private OnTextChangedImpl mEmailTextWatcher;
    private OnTextChangedImpl1 mMessageTextWatcher;

    public ClientPersonalizedEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 15 covers slots 0 through 14, the highest slot named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ClientPersonalizedEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable local fields; the vm is the only one,
        // registered as local field 0 in setVm. Slot 5 may be null when that view is absent, and
        // then no ProgressOverlayBinding is created.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.calvenix.ui.common.TVCapsuleWrapper) bindings[13]
            , bindings[5] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The matched views have their tags cleared, and setRootTag then records this binding on
        // the root view.
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.email.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // listeners
        mButtonClickListener = new com.calvenix.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id passed back to _internalCallbackOnClick or
        // _internalCallbackOnEditorAction, so each id must match a case there.
        mBackButtonClickListener = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mMessageEditorActionListener = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
        mEmailEditorActionListener = new com.calvenix.generated.callback.OnEditorActionListener(this, 2);
        // This call must come last, so that the first executeBindings sees bit 0x4 and attaches
        // the listeners built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough to run every block in
                // executeBindings, because each block's mask (0x4, 0x5 or 0x6) contains that bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setFragment and id 17 to setVm; any other id returns false and changes
        // nothing. The casts throw ClassCastException if the value has the wrong type.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.ClientPersonalEmail) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AddClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.stylist.ClientPersonalEmail Fragment) {
        // Stores the fragment and sets bit 0x2, so the next executeBindings rebuilds both text
        // watchers around it. The fragment itself is not observed, so later changes inside it
        // cause no rebind.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.stylist.AddClientViewModel Vm) {
        // Registers the vm as local field 0 so that its change notifications reach onFieldChange;
        // the resulting 0x1 bit refreshes only the email text.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the vm, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.stylist.AddClientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AddClientViewModel Vm, int fieldId) {
        // Only field id 0 sets the vm bit and returns true; any other id returns false and leaves
        // the flags as they are.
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
        // Copying and clearing under the lock means a setter or notification that arrives while
        // the views update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.ClientPersonalEmail fragment = mFragment;
        java.lang.String vmInvitedClientEmailAddressJavaLangStringEmpty = null;
        com.calvenix.ui.stylist.AddClientViewModel vm = mVm;
        OnTextChangedImpl emailTextWatcher = null;
        OnTextChangedImpl1 messageTextWatcher = null;

        // Mask 0x6 means fragment changed or full rebind. For example, after setFragment alone the
        // flags are 0x2: this block and the watcher block run, while the 0x5 blocks and the 0x4
        // listener block are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (fragment != null) {
                        // read fragment::onEmailChanged
                        if (mEmailTextWatcher == null) {
                            mEmailTextWatcher = new OnTextChangedImpl();
                        }
                        // This branch runs only for a non-null fragment; with a null fragment both
                        // watchers stay null and neither field gets a forwarding watcher.
                        emailTextWatcher = mEmailTextWatcher.setValue(fragment);

                    }
                    if (fragment != null) {
                        // read fragment::onMessageChanged
                        if (mMessageTextWatcher == null) {
                            mMessageTextWatcher = new OnTextChangedImpl1();
                        }
                        messageTextWatcher = mMessageTextWatcher.setValue(fragment);

                    }
        }
        // Mask 0x5 means vm changed or full rebind; a null vm gives null text.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read vm.invitedClientEmailAddress
                    vmInvitedClientEmailAddressJavaLangStringEmpty = ((vm) != null) ? vm.getInvitedClientEmailAddress() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These listeners never change after construction, so they are attached only on a full
            // rebind.
            this.backButton.setOnClickListener(mBackButtonClickListener);
            this.button.setOnClickListener(mButtonClickListener);
            this.email.setOnEditorActionListener(mEmailEditorActionListener);
            this.message.setOnEditorActionListener(mMessageEditorActionListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmInvitedClientEmailAddressJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the email field gets emailtextAttrChanged, which makes it two-way: user edits
            // flow into the vm. The message field gets a one-way watcher with no inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)emailTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailtextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)messageTextWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles clicks by source id: 4 calls onButtonClicked and 1 calls onBackClicked, while
        // unknown ids or a null fragment do nothing. The fragment is read at click time, so a
        // later setFragment takes effect without reattaching listeners.
        com.calvenix.ui.stylist.ClientPersonalEmail fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onButtonClicked();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onBackClicked();
                }
                break;
            }
            default: {
            }
        }
    }
    /**
     * Returns the fragment's result for source 3 (message) or 2 (email). It returns false when the
     * fragment is null or the id is unknown, which tells the TextView the action was not consumed.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        com.calvenix.ui.stylist.ClientPersonalEmail fragment = mFragment;
        // fragment.onMessageEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean fragmentOnMessageEditorActionCallbackArg0CallbackArg1CallbackArg2 = false;
        // fragment.onEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean fragmentOnEmailEditorActionCallbackArg0CallbackArg1CallbackArg2 = false;

        switch(sourceId) {
            case 3: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentOnMessageEditorActionCallbackArg0CallbackArg1CallbackArg2 = fragment.onMessageEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                return fragmentOnMessageEditorActionCallbackArg0CallbackArg1CallbackArg2;
            }
            case 2: {

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentOnEmailEditorActionCallbackArg0CallbackArg1CallbackArg2 = fragment.onEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                return fragmentOnEmailEditorActionCallbackArg0CallbackArg1CallbackArg2;
            }
            default: {
            }
        }
        return false;
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calvenix.ui.stylist.ClientPersonalEmail value;
        /**
         * Returns null when given null, so executeBindings installs no watcher; otherwise it
         * returns this same cached instance, now pointing at the new fragment.
         */
        public OnTextChangedImpl setValue(com.calvenix.ui.stylist.ClientPersonalEmail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence a, int b, int c, int d){
            // value is non-null whenever this watcher is installed, because setValue hands the
            // instance out only for a non-null fragment.
            this.value.onEmailChanged(a, b, c, d);
        }
    }
    /**
     * Works like OnTextChangedImpl but forwards message-field changes to onMessageChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calvenix.ui.stylist.ClientPersonalEmail value;
        public OnTextChangedImpl1 setValue(com.calvenix.ui.stylist.ClientPersonalEmail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence a, int b, int c, int d){
            this.value.onMessageChanged(a, b, c, d);
        }
    }
    /**
     * On each email text change, reads the field's text and writes it into the current vm,
     * skipping the write when no vm is set. The vm is read when the change fires, so it follows
     * setVm without any rewiring.
     */
    private androidx.databinding.InverseBindingListener emailtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.invitedClientEmailAddress
            //         is vm.setInvitedClientEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String vmInvitedClientEmailAddress = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.calvenix.ui.stylist.AddClientViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vm.setInvitedClientEmailAddress(((java.lang.String) vmInvitedClientEmailAddress));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
