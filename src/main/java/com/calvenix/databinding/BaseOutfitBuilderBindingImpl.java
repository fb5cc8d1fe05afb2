/*
 * Binds the outfit builder screen's views to a fragment and a view model. The view model's two
 * observable booleans decide whether the clear item button is visible and whether the next button
 * is enabled. The cancel, clear item and next buttons pass their clicks to the fragment. Setters
 * and observable changes set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose inputs changed. The fragment is read only
 * when a click arrives, so replacing it needs no view update.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class BaseOutfitBuilderBindingImpl extends BaseOutfitBuilderBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 11 of the bindings array are found by these ids; slots 0 to 3 are not listed
        // and hold the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.subtitleTextView, 10);
        sViewsWithIds.put(R.id.builderView, 11);
    }
    // click listeners for the cancel, clear item and next buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public BaseOutfitBuilderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BaseOutfitBuilderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for nextButtonEnabled, 1 for the view
        // model and 2 for clearButtonVisible, matching the cases in onFieldChange. Slot 4 is
        // wrapped in its own ProgressOverlayBinding, or passed as null when that view is absent.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.calvenix.ui.common.outfit.OutfitBuilderView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , bindings[4] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.clearItemButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones value with the single 0x10 bit and schedules the first
        // rebind, which attaches the click listeners and reads both observables.
        invalidateAll();
    }

    /**
     * Sets only 0x10, but every mask tested in executeBindings (0x17, 0x13, 0x16, 0x10) contains
     * that bit, so a full invalidation refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 4 goes to setFragment and 17 to setVm; any other id leaves state untouched and
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.BaseOutfitBuilder) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.BaseOutfitBuilderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.outfits.BaseOutfitBuilder Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 marks the fragment as changed, but no mask in executeBindings includes it,
            // because the click handlers read mFragment when a click occurs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.outfits.BaseOutfitBuilderViewModel Vm) {
        // Local field 1 observes the new view model, so its changes reach onChangeVm through
        // onFieldChange.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks 0x13 and 0x16, so a new view model makes the next bind
            // re-read both observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.outfits.BaseOutfitBuilderViewModel) object, fieldId);
            case 2 :
                return onChangeVmClearButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNextButtonEnabled(androidx.databinding.ObservableBoolean VmNextButtonEnabled, int fieldId) {
        // Only field id 0 sets a bit here; a change reported with any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.BaseOutfitBuilderViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearButtonVisible(androidx.databinding.ObservableBoolean VmClearButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x16, so just the clear item button's visibility
                    // is redone.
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
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are being set adds new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.outfits.BaseOutfitBuilder fragment = mFragment;
        boolean vmClearButtonVisibleGet = false;
        com.calvenix.ui.outfits.BaseOutfitBuilderViewModel vm = mVm;
        boolean vmNextButtonEnabledBoolean0GetVmNextButtonEnabledBoolean0 = false;
        androidx.databinding.ObservableBoolean vmNextButtonEnabled = null;
        androidx.databinding.ObservableBoolean vmClearButtonVisible = null;

        if ((dirtyFlags & 0x17L) != 0) {



                // Example: after only nextButtonEnabled changes, flags are 0x1; 0x1 & 0x13 is
                // non-zero and 0x1 & 0x16 is zero, so only the next button is updated.
                if ((dirtyFlags & 0x13L) != 0) {
                        // read vm != null ? vm.getNextButtonEnabled() : null
                        vmNextButtonEnabled = (vm != null) ? vm.getNextButtonEnabled() : null;

                        // Re-points local field 0 at the current observable, or at null when vm is
                        // null, so the observable of a swapped-in view model is the one watched.
                        updateRegistration(0, vmNextButtonEnabled);


                        if (vmNextButtonEnabled != null) {
                            // read vm.getNextButtonEnabled().get()
                            vmNextButtonEnabledBoolean0GetVmNextButtonEnabledBoolean0 = vmNextButtonEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        // read vm != null ? vm.getClearButtonVisible() : null
                        vmClearButtonVisible = (vm != null) ? vm.getClearButtonVisible() : null;

                        updateRegistration(2, vmClearButtonVisible);


                        if (vmClearButtonVisible != null) {
                            // read vm.getClearButtonVisible().get()
                            vmClearButtonVisibleGet = vmClearButtonVisible.get();
                        }
                }
        }
        // Listeners are attached only on a full invalidation, since the callback objects are final
        // and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
            this.clearItemButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(this.clearItemButton, vmClearButtonVisibleGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nextButton.setEnabled(vmNextButtonEnabledBoolean0GetVmNextButtonEnabledBoolean0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id matches one listener built in the constructor; an id other than 1, 2 or 3
        // does nothing.
        switch(sourceId) {
            case 3: {
                // fragment
                com.calvenix.ui.outfits.BaseOutfitBuilder fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // mFragment is read at click time, so a click arriving before setFragment, or
                // after it is set to null, is dropped without error.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onNextButtonClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.calvenix.ui.outfits.BaseOutfitBuilder fragment = mFragment;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClearItemClicked();
                }
                break;
            }
            case 1: {
                // fragment
                com.calvenix.ui.outfits.BaseOutfitBuilder fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCancelClicked();
                }
                break;
            }
        }
    }
}
