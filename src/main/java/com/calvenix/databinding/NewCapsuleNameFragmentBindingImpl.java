/*
 * Implements the capsule-name binding: it maps the inflated views into fields, binds the name
 * field in both directions with the view model's name LiveData, enables the next button from the
 * name-valid LiveData, and routes cancel, next and the keyboard editor action to the fragment.
 * Text typed into the field flows through nameandroidTextAttrChanged into vm.name, whose observer
 * then sets 0x4 and requests a rebind of the field. Setters and observers only set dirty bits and
 * request a rebind; executeBindings clears the bits under the lock and refreshes just the
 * dependent views. With no fragment set, clicks do nothing and the editor action reports false.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class NewCapsuleNameFragmentBindingImpl extends NewCapsuleNameFragmentBinding implements com.calvenix.generated.callback.OnEditorActionListener.Listener, com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is the included overlay root, wrapped in its own binding in the constructor;
        // slots 0 to 3 are filled by mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.center_vertical_guideline, 9);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 10);
        sViewsWithIds.put(R.id.title_label, 11);
        sViewsWithIds.put(R.id.nameCardView, 12);
        sViewsWithIds.put(R.id.nameLayout, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three callbacks are created once in the constructor and attached on the first full bind;
     * their source ids select the branch in the handlers below.
     */
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    /**
     * Runs when the user edits the name field, once setTextWatcher has installed it. It reads the
     * field's current text and writes it into vm.name, and does nothing when the view model or its
     * name LiveData is null.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.getValue()
            //         is vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm
            com.calvenix.ui.closet.capsule.ViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The LiveData is fetched on every edit, so a view model swapped in through setVm
                // receives typed text without extra wiring.
                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // setValue must run on the main thread, which view text callbacks satisfy; the
                    // observer then sets 0x4, and the rebind writes the same text back to the
                    // field.
                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit set at first; invalidateAll in the constructor replaces this with 0x10 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public NewCapsuleNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NewCapsuleNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 the view model, 1 nameValid, 2 name, matching the cases in
        // onFieldChange. The overlay argument is null when slot 4 held no view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (bindings[4] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // The tags used to find these views during mapBindings are cleared now that the views are
        // held in fields.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root view so bind can return it later for the same view.
        setRootTag(root);
        // listeners
        mCallback89 = new com.calvenix.generated.callback.OnEditorActionListener(this, 2);
        mCallback90 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit forces a
                // complete refresh.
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
        // Ids other than 4 and 17 return false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 4: fragment, 17: vm
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.capsule.NewCapsuleNameFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.capsule.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.closet.capsule.NewCapsuleNameFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is in no mask in executeBindings because the callbacks read mFragment when they
            // fire, so this rebind changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.closet.capsule.ViewModel Vm) {
        // Registers the view model in slot 0 before storing it so its change notifications reach
        // onFieldChange; a null argument drops the previous registration.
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
        // localFieldId is the slot given at registration; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.capsule.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmNameValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.capsule.ViewModel Vm, int fieldId) {
        // Only a whole-object change, fieldId 0, marks the view model dirty; any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNameValid(androidx.lifecycle.LiveData<java.lang.Boolean> VmNameValid, int fieldId) {
        // LiveData changes are reported with fieldId 0, so each new validity value sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        // Each new name value, including one written by the inverse listener, sets 0x4.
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
            // Copying and zeroing under the lock lets changes made during this pass set fresh bits
            // for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.calvenix.ui.closet.capsule.NewCapsuleNameFragment fragment = mFragment;
        boolean vmNameValidGetValue = false;
        java.lang.String vmNameGetValue = null;
        com.calvenix.ui.closet.capsule.ViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNameValid = null;

        // 0x17 is the union of the two inner masks; when only the fragment changed (0x8) both
        // reads are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is the view model, name or full refresh. Example: typing sets 0x4; 0x4 &
                // 0x15 is nonzero, so only the name branch runs, and 0x4 & 0x13 is zero, so
                // nameValid is not reread until it reports a change itself.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.getName();
                        }
                        // Re-registering slot 2 moves the observer to the current name LiveData; a
                        // null value removes the old observer.
                        updateLiveDataRegistration(2, vmName);


                        if (vmName != null) {
                            // read vm.name.getValue()
                            vmNameGetValue = vmName.getValue();
                        }
                }
                // 0x13 is the view model, nameValid or full refresh.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (vm != null) {
                            // read vm.nameValid
                            vmNameValid = vm.getNameValid();
                        }
                        // Re-registering slot 1 follows the current nameValid LiveData; a null
                        // value removes the old observer.
                        updateLiveDataRegistration(1, vmNameValid);


                        // safeUnbox turns a null Boolean into false, so with no view model, no
                        // LiveData or no value yet the next button stays disabled.
                        if (vmNameValid != null) {
                            // read vm.nameValid.getValue()
                            vmNameValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmNameValid.getValue());
                        }
                }
        }
        // Runs only on a full refresh, which installs the listeners and the inverse text watcher
        // once; without the watcher, edits would never reach vm.name.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback88);
            this.name.setOnEditorActionListener(mCallback89);
            // The three null arguments attach no before, on or after callbacks; only the inverse
            // listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            this.nextButton.setOnClickListener(mCallback90);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter's setText leaves the field alone when its contents already match, which
            // ends the round trip from the field through vm.name back to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmNameGetValue);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Recomputed on every name-valid change, so the button follows the view model's rule
            // rather than the raw text.
            this.nextButton.setEnabled(vmNameValidGetValue);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null ? fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2) : false
        boolean fragmentJavaLangObjectNullBooleanOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2Boolean0 = false;
        // fragment
        com.calvenix.ui.closet.capsule.NewCapsuleNameFragment fragment = mFragment;



        // With no fragment the handler returns false, meaning the editor action is not consumed
        // and the field's default handling applies.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragmentJavaLangObjectNullBooleanOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2Boolean0 = fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        else {
            fragmentJavaLangObjectNullBooleanOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2Boolean0 = false;
        }
        return fragmentJavaLangObjectNullBooleanOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2Boolean0;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the cancel button; when no fragment is set the click is ignored.
            case 1: {
                // fragment
                com.calvenix.ui.closet.capsule.NewCapsuleNameFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onCancelClicked();
                }
                break;
            }
            // Source 3 is the next button; it calls the fragment only when one is set.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.closet.capsule.NewCapsuleNameFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onNextClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.nameValid
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): fragment
        flag 4 (0x10L): null
    flag mapping end*/
}
