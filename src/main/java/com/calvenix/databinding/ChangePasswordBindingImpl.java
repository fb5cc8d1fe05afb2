/*
 * Binds the change-password screen's views to a ChangePassword fragment. The constructor maps
 * fifteen view slots, creates four callback objects that send clicks and editor actions back
 * through this class, and calls invalidateAll to schedule the first pass. Setters and field
 * changes record dirty bits in mDirtyFlags under the object lock. executeBindings takes a snapshot
 * of those bits and clears them, installs the click and editor listeners once, and reinstalls the
 * text watchers whenever the fragment changes. The callbacks read mFragment when the event
 * happens, so an event that arrives before a fragment is set is ignored or reported as not
 * handled.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

/**
 * Implements both callback Listener interfaces so the four callback objects can dispatch to
 * _internalCallbackOnClick and _internalCallbackOnEditorAction, chosen by their source id.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements com.calvenix.generated.callback.OnEditorActionListener.Listener, com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding role of their own go to fixed slots 5 through 14 of the bindings
        // array; slot 0 is the root and slots 1 to 4 are the back button, main button and the two
        // password fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.top_safe_guideline, 7);
        sViewsWithIds.put(R.id.start_safe_guideline, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.password_label, 10);
        sViewsWithIds.put(R.id.passwordLayout, 11);
        sViewsWithIds.put(R.id.password_confirm_label, 12);
        sViewsWithIds.put(R.id.passwordConfirmLayout, 13);
        sViewsWithIds.put(R.id.error_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl mPasswordConfirmChangedListener;    private OnTextChangedImpl1 mPasswordChangedListener;
    /**
     * Source id 2 is the key _internalCallbackOnEditorAction switches on to reach
     * onPasswordEditorAction; ids 1 to 4 must stay distinct across the four callbacks.
     */
    private final android.widget.TextView.OnEditorActionListener mCallback158;
    private final android.view.View.OnClickListener mCallback160;
    private final android.widget.TextView.OnEditorActionListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must cover the highest index used, 14 for the error label;
        // mapBindings fills the array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, where field id 0 is the view model handled
        // in onFieldChange. Slot 5 is wrapped with ProgressOverlayBinding.bind only when present,
        // so progressOverlay can be null.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[11]
            , bindings[5] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.passwordConfirm.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be found
        // from the view.
        setRootTag(root);
        // listeners
        mCallback158 = new com.calvenix.generated.callback.OnEditorActionListener(this, 2);
        mCallback160 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback159 = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
        mCallback157 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Sets only the initial bit and requests a rebind, so the listeners are installed on the
        // first executeBindings pass and not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in: bit 2 alone triggers both the one-time
                // listener block and, through the 0x6 mask, the text watcher block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view-model bit 0x1, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setFragment and 17 to setVm, and a value of the wrong type throws
        // ClassCastException; any other id returns false, telling the caller this layout has no
        // such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.ChangePassword) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.settings.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.settings.ChangePassword Fragment) {
        // Sets bit 0x2 so the next pass rebuilds the text watchers for the new fragment;
        // notifyPropertyChanged reports the fragment change to observers of this binding.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.calvenix.BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.settings.ViewModel Vm) {
        // Only stores the view model; no dirty bit is set, so no rebind follows.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.settings.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.settings.ViewModel Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property returns false.
        if (fieldId == com.calvenix.BR._all) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.ChangePassword fragment = mFragment;
        OnTextChangedImpl fragmentOnPasswordConfirmChanged = null;
        OnTextChangedImpl1 fragmentOnPasswordChanged = null;

        // The mask 0x6 combines the fragment bit and the initial bit. Example: after construction
        // and setFragment the flags are 0x6 and pass this test; a later setFragment alone gives
        // 0x2, which also passes.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fragment != null) {
                // reuse the cached text listeners, bound to the current fragment
                if (mPasswordConfirmChangedListener == null) {
                    mPasswordConfirmChangedListener = new OnTextChangedImpl();
                }
                // Reuses one cached listener and points it at the current fragment with setValue,
                // so rebinding does not allocate a new watcher each time.
                fragmentOnPasswordConfirmChanged = mPasswordConfirmChangedListener.setValue(fragment);
                if (mPasswordChangedListener == null) {
                    mPasswordChangedListener = new OnTextChangedImpl1();
                }
                fragmentOnPasswordChanged = mPasswordChangedListener.setValue(fragment);
            }
        }
        // The click and editor listeners are set only on the initial pass, because each callback
        // reads mFragment when the event happens. Example: flags of 0x2 from setFragment give 0x2
        // & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback157);
            this.button.setOnClickListener(mCallback160);
            this.password.setOnEditorActionListener(mCallback158);
            this.passwordConfirm.setOnEditorActionListener(mCallback159);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When fragment is null both listeners stay null, and setTextWatcher with only null
            // arguments removes the watcher it installed earlier, so typing no longer reaches an
            // old fragment; a non-null listener replaces the old watcher rather than adding a
            // second one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPasswordChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The confirm field gets OnTextChangedImpl, whose callback is
            // onPasswordConfirmChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPasswordConfirmChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // Id 2 is the password field and id 3 the confirm field. Returning false reports the
        // action as not consumed, which happens when no fragment is set or the id is unknown.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment.onPasswordEditorAction()
                com.calvenix.ui.settings.ChangePassword fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    return fragment.onPasswordEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                return false;
            }
            case 3: {
                // localize variables for thread safety
                // fragment.onPasswordConfirmEditorAction()
                com.calvenix.ui.settings.ChangePassword fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    return fragment.onPasswordConfirmEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the back button and id 4 the main button; with no fragment set, the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment.onBackClicked()
                com.calvenix.ui.settings.ChangePassword fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment.onButtonClicked()
                com.calvenix.ui.settings.ChangePassword fragment = mFragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Forwards text changes to onPasswordConfirmChanged on the fragment it holds; the binding
     * keeps one instance and points it at the current fragment on each rebind.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calvenix.ui.settings.ChangePassword value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Relies on value being non-null; executeBindings installs this listener only after
            // calling setValue with a non-null fragment.
            this.value.onPasswordConfirmChanged(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl setValue(com.calvenix.ui.settings.ChangePassword value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setTextWatcher as "no listener".
            return value == null ? null : this;
        }
    }
    /**
     * Has the same shape as OnTextChangedImpl but forwards to onPasswordChanged, and is installed
     * on the password field.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calvenix.ui.settings.ChangePassword value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPasswordChanged(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl1 setValue(com.calvenix.ui.settings.ChangePassword value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
	flag mapping end*/
}
