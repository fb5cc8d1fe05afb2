/*
 * Connects the create-client screen's views to a CreateClient fragment. The constructor pulls
 * views out of the array that mapBindings fills and creates six click and editor-action callbacks,
 * keyed by source ids 1 to 6. It then marks the binding dirty so the first executeBindings pass
 * attaches them. setFragment sets bit 0x2 and asks for a rebind, and executeBindings rebuilds the
 * three text-change handlers whenever 0x2 or 0x4 is set. Every callback goes through
 * _internalCallbackOnClick or _internalCallbackOnEditorAction, which read mFragment when the event
 * fires. mDirtyFlags is the shared state and is only touched inside synchronized(this).
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

/**
 * Implements both callback Listener interfaces so that each callback object created in the
 * constructor can hand its source id back to this instance.
 */
public class CreateClientBindingImpl extends CreateClientBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array for views found by id, which are
        // slots 7 to 24. Slot 0 is the root, and slots 1 to 6 are the views read by the
        // constructor whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.top_safe_guideline, 9);
        sViewsWithIds.put(R.id.start_safe_guideline, 10);
        sViewsWithIds.put(R.id.end_safe_guideline, 11);
        sViewsWithIds.put(R.id.titleTextView, 12);
        sViewsWithIds.put(R.id.subtitleTextView, 13);
        sViewsWithIds.put(R.id.name_label, 14);
        sViewsWithIds.put(R.id.nameCardView, 15);
        sViewsWithIds.put(R.id.nameLayout, 16);
        sViewsWithIds.put(R.id.email_label, 17);
        sViewsWithIds.put(R.id.emailCardView, 18);
        sViewsWithIds.put(R.id.emailLayout, 19);
        sViewsWithIds.put(R.id.password_label, 20);
        sViewsWithIds.put(R.id.passwordLayout, 21);
        sViewsWithIds.put(R.id.wardrobe_label, 22);
        sViewsWithIds.put(R.id.wardrobeLayout, 23);
        sViewsWithIds.put(R.id.error_label, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These three handler objects are created lazily in executeBindings and then kept. Later
     * passes reuse them and only repoint them to the current fragment through setValue.
     */
    private com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl1 mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl2 mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Potential listeners
    private final android.view.View.OnClickListener mCallback205;
    /**
     * All six are final and built once in the constructor, so the same listener instance stays
     * attached to its view for the life of the binding.
     */
    private final android.widget.TextView.OnEditorActionListener mCallback203;
    private final android.widget.TextView.OnEditorActionListener mCallback201;
    private final android.view.View.OnClickListener mCallback204;
    private final android.widget.TextView.OnEditorActionListener mCallback202;
    private final android.view.View.OnClickListener mCallback200;


    public CreateClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 25 entries because the highest slot used, in sViewsWithIds and in the
        // casts below, is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CreateClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, local field 0, which onFieldChange routes to
        // onChangeVm. Slot 7 can be null, and the progress overlay binding is then null instead of
        // binding a missing view.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[21]
            , (bindings[7] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[23]
            );
        // Once mapBindings has located these views, their tags are cleared.
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.password.setTag(null);
        this.wardrobe.setTag(null);
        // Associates this binding with the root view so that lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback205 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        // The second argument is the source id that the callback passes back. Ids 1, 5 and 6 reach
        // _internalCallbackOnClick and ids 2, 3 and 4 reach _internalCallbackOnEditorAction. The
        // numbers in the field names are different from these ids, and the switches match on the
        // id only.
        mCallback203 = new com.calvenix.generated.callback.OnEditorActionListener(this, 4);
        mCallback201 = new com.calvenix.generated.callback.OnEditorActionListener(this, 2);
        mCallback204 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        mCallback202 = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
        mCallback200 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings pass attaches all six
        // listeners and the text handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. 0x4 alone is still enough to run
                // every block in executeBindings, because both tested masks, 0x4 and 0x6, match
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check runs under the
            // same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects the fragment and 17 selects the vm. Any other id leaves the
        // binding unchanged and returns false, so the caller knows the variable was not handled.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.CreateClient) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AddClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.stylist.CreateClient Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the text-change handlers for the new fragment.
            // The click and editor-action callbacks need no rebuild, because they read mFragment
            // at event time.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4, the fragment, changed. It runs before
        // the rebind request so that listeners see the new value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.stylist.AddClientViewModel Vm) {
        // Only stores the value. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. Changes reported for any other slot are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.stylist.AddClientViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.AddClientViewModel Vm, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which tells the base class that a rebind is
        // needed. Neither mask tested in executeBindings includes 0x1, so that pass only clears
        // it.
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
        // Copying and zeroing the mask under the lock means a setter running during binding sets
        // bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mFragment once means all three handlers in this pass point to the same fragment,
        // even if setFragment runs concurrently.
        com.calvenix.ui.stylist.CreateClient fragment = mFragment;

        com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl1 fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl2 fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x6 matches either a fragment change (0x2) or a full invalidation (0x4). Example: after
        // setFragment the mask is 0x2, and 0x2 & 0x6 = 0x2, so the handlers are rebuilt. Since 0x2
        // & 0x4 = 0, the listener block below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment the three locals stay null, so each setTextWatcher call
                // below receives no on-text-changed handler.
                if (fragment != null) {
                    // read com.calvenix.ui.stylist.CreateClient.onEmailChanged(CharSequence, int, int, int)
                    fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl()) : mFragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read com.calvenix.ui.stylist.CreateClient.onPasswordChanged(CharSequence, int, int, int)
                    fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl1()) : mFragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                    // read com.calvenix.ui.stylist.CreateClient.onNameChanged(CharSequence, int, int, int)
                    fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl2()) : mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                }



        }
        // Only an invalidation reaches this block. The listeners are fixed objects, so attaching
        // them again on every fragment change would gain nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback200);
            this.button.setOnClickListener(mCallback205);
            this.email.setOnEditorActionListener(mCallback202);
            this.name.setOnEditorActionListener(mCallback201);
            this.password.setOnEditorActionListener(mCallback203);
            this.wardrobe.setOnClickListener(mCallback204);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each field gets only an on-text-changed handler. The before-change, after-change and
            // inverse-binding arguments are null, so no two-way text binding is set up.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnEmailChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // Handles editor actions for password (source 4), name (2) and email (3). It returns the
        // fragment's boolean result, which Android treats as whether the action was consumed, and
        // returns false when the fragment is null or the id is unknown.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Returning here means the break below only runs when no fragment is set, and
                    // execution then falls through to return false.
                    return fragment.onPasswordEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    return fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    return fragment.onEmailEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                break;
            }
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the back button, 5 is wardrobe and 6 is the main button. When mFragment is
        // null the click is dropped silently.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onWardrobeClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.CreateClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onButtonClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that receives email text changes. setValue sets it on each binding pass in
         * which the fragment is non-null.
         */
        private com.calvenix.ui.stylist.CreateClient value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards all four TextWatcher arguments, which are the text, the start offset, the
            // number of characters replaced and the number added, without a null check. setValue
            // returning null for a null fragment keeps such an instance from being installed.
            this.value.onEmailChanged(arg0, arg1, arg2, arg3); 
        }
        public com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl setValue(com.calvenix.ui.stylist.CreateClient value) {
            this.value = value;
            // Returning this lets executeBindings create or reuse the handler and assign it in one
            // expression. Returning null for a null fragment means no handler is installed.
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Same pattern as OnTextChangedImpl, but forwards to onPasswordChanged and is installed on
         * the password field.
         */
        private com.calvenix.ui.stylist.CreateClient value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChanged(arg0, arg1, arg2, arg3); 
        }
        public com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl1 setValue(com.calvenix.ui.stylist.CreateClient value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Same pattern as OnTextChangedImpl, but forwards to onNameChanged and is installed on the
         * name field.
         */
        private com.calvenix.ui.stylist.CreateClient value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onNameChanged(arg0, arg1, arg2, arg3); 
        }
        public com.calvenix.databinding.CreateClientBindingImpl.OnTextChangedImpl2 setValue(com.calvenix.ui.stylist.CreateClient value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
