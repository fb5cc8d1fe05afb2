/*
 * Binds the invite_client layout. It maps the views, wires the back button, the submit button and
 * the name field's editor action through numbered callbacks, and forwards name text changes to the
 * fragment through a text watcher. mDirtyFlags tracks what to rebind: 0x1 for the view model, 0x2
 * for the fragment and 0x4 for the first full pass. setFragment and view-model field changes set
 * bits, and executeBindings reads and clears them under the instance lock. The click and editor
 * listeners are installed once. The text watcher is rebuilt whenever the fragment changes, because
 * it holds the fragment itself. The click and editor callbacks instead look up the current
 * fragment on every event.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.generated.callback.OnEditorActionListener;

public class InviteClientBindingImpl extends InviteClientBinding implements OnEditorActionListener.Listener, OnClickListener.Listener {

    /**
     * No included layouts are bound recursively. The overlay is bound separately in the
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 4 through 14. The root (0), back button (1), name field (2) and
     * submit button (3) carry binding tags instead, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.start_safe_guideline, 7);
        sViewsWithIds.put(R.id.end_safe_guideline, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.subtitleTextView, 10);
        sViewsWithIds.put(R.id.name_label, 11);
        sViewsWithIds.put(R.id.nameCardView, 12);
        sViewsWithIds.put(R.id.nameLayout, 13);
        sViewsWithIds.put(R.id.error_label, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 2: editor actions from the name field.
     */
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback117;
    /**
     * Source id 3: the submit button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Source id 1: the back button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    // listeners
    @Nullable
    private InviteClientBindingImpl.OnTextChangedImpl mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): initial binding
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public InviteClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 15 covers slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InviteClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the view model at local id 0. Slot 4 is wrapped in its own overlay
        // binding when the view exists, otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (bindings[4] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((View) bindings[4]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Ties this binding to the root view so later bind calls find it.
        setRootTag(root);
        // listeners
        mCallback117 = new OnEditorActionListener(this, 2);
        mCallback118 = new OnClickListener(this, 3);
        mCallback116 = new OnClickListener(this, 1);
        // Runs after the three callbacks exist, so the first pass installs listeners that are not
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the initial-bind bit. Both masks in executeBindings include 0x4, so
                // every listener and the text watcher are installed.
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
        // Id 4 is the fragment and 17 the view model. Any other id returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.InviteClient) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.AddClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.stylist.InviteClient Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 4 matches the fragment's variable id, so property observers are told it changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings, where the 0x2 bit rebuilds the text watcher.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.stylist.AddClientViewModel Vm) {
        // Only stores the value. It sets no dirty bit and requests no rebind.
        this.mVm = Vm;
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
        // Only field id 0 marks the view model dirty (0x1). Other ids return false.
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
        synchronized(this) {
            // Copies the bits and clears them under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.InviteClient fragment = mFragment;
        InviteClientBindingImpl.OnTextChangedImpl nameChangedListener = null;
        // 0x6 covers the fragment bit and the initial bit. After setFragment alone the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the watcher is rebuilt while the 0x4 block below is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            if (fragment != null) {
                // read fragment::onNameChanged
                InviteClientBindingImpl.OnTextChangedImpl fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                if (fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    // Created on first use and then kept, so later rebinds reuse one adapter
                    // object.
                    fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new InviteClientBindingImpl.OnTextChangedImpl();
                    mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                }
                // setValue returns the adapter for a fragment that is not null. When the fragment
                // is null, nameChangedListener stays null.
                nameChangedListener = fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on the first pass or after invalidateAll. The callbacks read
            // mFragment per event, so a fragment change needs no new listeners.
            this.backButton.setOnClickListener(mCallback116);
            this.button.setOnClickListener(mCallback118);
            this.name.setOnEditorActionListener(mCallback117);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Installs a watcher whose only callback is the text-changed adapter. With a null
            // fragment every callback passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, nameChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.stylist.InviteClient fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2) : false
        boolean fragmentOnNameEditorActionCallbackArg0CallbackArg1CallbackArg2Result = false;



        // When no fragment is set, the action is reported as unhandled by returning false.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragmentOnNameEditorActionCallbackArg0CallbackArg1CallbackArg2Result = fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        else {

            fragmentOnNameEditorActionCallbackArg0CallbackArg1CallbackArg2Result = false;
        }
        return fragmentOnNameEditorActionCallbackArg0CallbackArg1CallbackArg2Result;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id tells the two buttons apart: 1 is back and 3 is submit. Id 2 goes to the
        // editor callback instead.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.stylist.InviteClient fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A back click with no fragment is ignored.
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.stylist.InviteClient fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // A submit click with no fragment is ignored.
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
         * The fragment currently receiving text changes. It is replaced by each setValue call.
         */
        private com.calvenix.ui.stylist.InviteClient value;
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Proxy to InviteClient
            value.onNameChanged(p0, p1, p2, p3);
        }
        public InviteClientBindingImpl.OnTextChangedImpl setValue(com.calvenix.ui.stylist.InviteClient value) {
            this.value = value;
            // Returns null for a null fragment, so the caller passes no text-changed callback
            // rather than an adapter with no target.
            return this.value == null ? null : this;
        }
    }
}
