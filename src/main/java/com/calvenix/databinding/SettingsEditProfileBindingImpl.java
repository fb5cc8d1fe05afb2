/*
 * Implements the profile editing screen's binding. It finds the layout's views, wires the back,
 * save and photo clicks and the name field's text watcher to the EditProfile handler, and keeps
 * the save button's enabled state in step with the view model. Setters and observable-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views that depend on them. Event callbacks
 * read mFragment when the event happens, so a handler set after the views are wired still receives
 * events.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class SettingsEditProfileBindingImpl extends SettingsEditProfileBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slots 0 to 4 are the root and the views with expressions, which mapBindings finds
        // by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 5);
        sViewsWithIds.put(R.id.top_safe_guideline, 6);
        sViewsWithIds.put(R.id.start_safe_guideline, 7);
        sViewsWithIds.put(R.id.end_safe_guideline, 8);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 9);
        sViewsWithIds.put(R.id.contentView, 10);
        sViewsWithIds.put(R.id.avatar, 11);
        sViewsWithIds.put(R.id.nameLabel, 12);
        sViewsWithIds.put(R.id.nameCardView, 13);
        sViewsWithIds.put(R.id.nameLayout, 14);
        sViewsWithIds.put(R.id.emailLabel, 15);
        sViewsWithIds.put(R.id.emailCardView, 16);
        sViewsWithIds.put(R.id.emailLayout, 17);
        sViewsWithIds.put(R.id.email, 18);
    }
    // views
    @Nullable
    private final com.calvenix.ui.widget.RoundedImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    /**
     * Each callback carries a source id (1 back, 2 save, 3 photo, 4 name text) that selects the
     * matching branch in the _internalCallback methods.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback115;
    private final android.view.View.OnClickListener mCallback113;
    // dirty flags: 0x1 vm, 0x2 fragment, 0x4 vm property 13, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setVm uses for the view model. progressOverlay
        // is null when slot 5 holds no view.
        super(bindingComponent, root, 1
            , (com.calvenix.ui.widget.AvatarImageView) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.calvenix.ui.common.CapsuleWrapper) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , bindings[5] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // Clears the tags mapBindings read to find these views; setRootTag then marks the root so
        // that later bind calls on it return this binding.
        this.backButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.mboundView3 = (com.calvenix.ui.widget.RoundedImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 3);
        mCallback112 = new OnClickListener(this, 1);
        mCallback115 = new com.calvenix.generated.callback.OnTextChanged(this, 4);
        mCallback113 = new OnClickListener(this, 2);
        // Starts with a full rebind so that the first executeBindings attaches the listeners and
        // sets the save button state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every branch of executeBindings already runs
                // for bit 0x8, so other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full rebind not yet run, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        // 4: fragment
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.EditProfile) variable);
        }
        // 17: vm
        else if (17 == variableId) {
            setVm((com.calvenix.ui.settings.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.settings.EditProfile Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so a new handler changes no
            // view; the callbacks pick it up at the next event.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.settings.EditProfileViewModel Vm) {
        // Registering under slot 0 replaces any earlier model's listener with one on Vm, so only
        // the current model's changes reach onFieldChange.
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
        // Only slot 0, the view model, is observed; changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.settings.EditProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.settings.EditProfileViewModel Vm, int fieldId) {
        // Field id 0 means every property may have changed, so it is handled like a new model. A
        // true result makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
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
            // Reading and zeroing the flags under one lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.EditProfile fragment = mFragment;
        com.calvenix.ui.settings.EditProfileViewModel vm = mVm;
        // Stays false when vm is null, so the save button is disabled until a model is set.
        boolean vmProfileIsDirty = false;

        // 0xd is 0x1, 0x4 and 0x8 together: a new model, a change to property 13, or a full
        // rebind. After setVm alone the flags are 0x1, so the button state is updated but the
        // listeners are not reattached.
        if ((dirtyFlags & 0xdL) != 0) {


            if (vm != null) {
                // read vm.profileIsDirty
                vmProfileIsDirty = vm.getProfileIsDirty();
            }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback114);
            // Installs only the on-changed hook; the before-change, after-change and inverse hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback115, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.saveButton.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.saveButton.setEnabled(vmProfileIsDirty);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mFragment once and calls it only when it is non-null, so clicks that
        // happen before setFragment are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditProfile fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditProfile fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSaveClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.EditProfile fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onCameraClicked();
                }
                break;
            }
        }
    }
    /**
     * Only one text callback exists (source 4), so sourceId is not checked. Of the TextWatcher
     * arguments, only the new text is passed on; start, before and count are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.settings.EditProfile fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onNameChanged(callbackArg_0);
        }
    }
}
