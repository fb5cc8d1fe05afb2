/*
 * Keeps the outfit detail layout in sync with a ViewModel and passes its taps to an OutfitDetail
 * fragment. mapBindings finds the views once and puts them into a 26-slot array. After that,
 * invalidateAll sets bits in mDirtyFlags, and setVm, setFragment and the observable change
 * callbacks OR bits into it; each then requests a rebind. executeBindings takes and clears those
 * bits under the object lock. It re-reads and re-subscribes only the ViewModel observables whose
 * bits are set, then pushes their values into the views. Edits in the favorite checkbox and the
 * three notes views flow back into the ViewModel through inverse listeners. Taps reach the
 * fragment through _internalCallbackOnClick, keyed by a numeric source id.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id, so one method handles every click.
 */
public class FragmentOutfitDetailBindingImpl extends FragmentOutfitDetailBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices 11 to 25 in the bindings array that mapBindings fills.
        // Slots 0 to 10 hold the views whose tags the constructor resets, and the highest index,
        // 25, is why the array size is 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 11);
        sViewsWithIds.put(R.id.wrapperConstraintLayout, 12);
        sViewsWithIds.put(R.id.top_safe_guideline, 13);
        sViewsWithIds.put(R.id.start_safe_guideline, 14);
        sViewsWithIds.put(R.id.end_safe_guideline, 15);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 16);
        sViewsWithIds.put(R.id.topConstraintLayout, 17);
        sViewsWithIds.put(R.id.outfitView, 18);
        sViewsWithIds.put(R.id.bottomSheet, 19);
        sViewsWithIds.put(R.id.stylistNotesInputContainer, 20);
        sViewsWithIds.put(R.id.stylistNotesAvatar, 21);
        sViewsWithIds.put(R.id.stylistNotesLabel, 22);
        sViewsWithIds.put(R.id.stylistNotesCard, 23);
        sViewsWithIds.put(R.id.stylistAvatar, 24);
        sViewsWithIds.put(R.id.stylistNotesHeader, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener favoriteButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isFavorite.get()
            //         is viewModel.isFavorite.set((boolean) callbackArg_0)
            boolean callbackArg_0 = favoriteButton.isChecked();
            // mVm is read once into a local, so the null check and the later call use the same
            // reference even if setVm runs meanwhile.
            com.calvenix.ui.outfits.detail.ViewModel viewModel = mVm;
            androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsFavorite = viewModel.isFavorite();
                if (viewModelIsFavorite != null) {
                    viewModelIsFavorite.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the current text of notesInput into vm.notes. With a null ViewModel or a null notes
     * field, the edit is silently dropped.
     */
    private InverseBindingListener notesInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notes.get()
            //         is viewModel.notes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesInput);
            androidx.databinding.ObservableField<java.lang.String> viewModelNotes = null;
            com.calvenix.ui.outfits.detail.ViewModel viewModel = mVm;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNotes = viewModel.getNotes();
                if (viewModelNotes != null) {
                    viewModelNotes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This listener and the next one both write vm.stylistNotes. An edit in either view raises
     * flag 0x2, and executeBindings then rewrites the text of both views from that one field.
     */
    private InverseBindingListener stylistNotesDisplayTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stylistNotes.get()
            //         is viewModel.stylistNotes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stylistNotesDisplayText);
            androidx.databinding.ObservableField<java.lang.String> viewModelStylistNotes1 = null;
            boolean viewModelJavaLangObjectNull = false;
            com.calvenix.ui.outfits.detail.ViewModel viewModel = mVm;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStylistNotes1 = viewModel.getStylistNotes();
                if (viewModelStylistNotes1 != null) {
                    viewModelStylistNotes1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener stylistNotesInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stylistNotes.get()
            //         is viewModel.stylistNotes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stylistNotesInput);
            androidx.databinding.ObservableField<java.lang.String> viewModelStylistNotes1 = null;
            boolean viewModelJavaLangObjectNull = false;
            com.calvenix.ui.outfits.detail.ViewModel viewModel = mVm;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStylistNotes1 = viewModel.getStylistNotes();
                if (viewModelStylistNotes1 != null) {
                    viewModelStylistNotes1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 26 is the size of the bindings array that mapBindings fills: slots 0 to 25, covering the
     * tagged views and the id-mapped views.
     */
    public FragmentOutfitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOutfitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 matches the registration slots 0 to 7 that updateRegistration and onFieldChange
        // use, one per ViewModel observable watched here.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.calvenix.ui.common.outfit.OutfitView) bindings[18]
            , (bindings[11] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[24]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // mapBindings has already found these views through their tags, so the tags are reset to
        // null here.
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.editButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.lists.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[10];
        this.loadingContainer.setTag(null);
        this.notesInput.setTag(null);
        this.stylistNotesDisplayText.setTag(null);
        this.stylistNotesInput.setTag(null);
        this.wearOutfitButton.setTag(null);
        // Links the root view back to this binding object so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 0x200. The
        // first executeBindings therefore attaches every listener and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR is enough here. Every mask tested at the
                // top of executeBindings includes 0x200, so any pending bits it overwrites would
                // be re-read anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads mDirtyFlags under the same lock its writers hold. Any set bit, including one
            // only for the fragment, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled returns false, which tells the caller this layout has
        // no such variable. The setters then raise the same two ids through notifyPropertyChanged.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.detail.OutfitDetail) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.detail.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.outfits.detail.OutfitDetail Fragment) {
        // The fragment is not observed, and its bit 0x100 lies outside every mask in
        // executeBindings. Setting it changes no view; the click callbacks read mFragment at the
        // moment of the tap.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.outfits.detail.ViewModel Vm) {
        // Moves the slot-0 subscription to the new ViewModel, or clears it for null. This is done
        // before mVm is stored and bit 0x1 is raised.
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
        // The slot numbers here match the first argument of each updateRegistration call in
        // executeBindings. A slot outside 0 to 7 returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.outfits.detail.ViewModel) object, fieldId);
            case 1 :
                return onChangeVmStylistNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmActingAsStylist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmInListsLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmNotes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.detail.ViewModel Vm, int fieldId) {
        // Only a change notification with field id 0 marks the ViewModel dirty. Any other property
        // id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmStylistNotes(androidx.databinding.ObservableField<java.lang.String> VmStylistNotes, int fieldId) {
        // Each per-slot handler sets bit 1 shifted left by its slot number: slot 1 gives 0x2, slot
        // 3 gives 0x8, and slot 7 gives 0x80. Returning true reports that the change affects this
        // layout.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsDirty(androidx.databinding.ObservableBoolean VmIsDirty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmActingAsStylist(androidx.databinding.ObservableBoolean VmActingAsStylist, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmInListsLabel(androidx.databinding.ObservableField<java.lang.String> VmInListsLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNotes(androidx.databinding.ObservableField<java.lang.String> VmNotes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsFavorite(androidx.databinding.ObservableBoolean VmIsFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step. A change that arrives after this marks
        // new bits for a later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        com.calvenix.ui.outfits.detail.OutfitDetail fragment = mFragment;
        // vm.isFavorite
        androidx.databinding.ObservableBoolean vmIsFavorite = null;
        // vm.stylistNotes.get()
        java.lang.String vmStylistNotesGet = null;
        // vm
        com.calvenix.ui.outfits.detail.ViewModel vm = mVm;
        // vm.isDirty
        androidx.databinding.ObservableBoolean vmIsDirty = null;
        // vm.stylistNotes
        androidx.databinding.ObservableField<java.lang.String> vmStylistNotes = null;
        // !vm.actingAsStylist.get()
        boolean isStylist = false;
        // vm.actingAsStylist
        androidx.databinding.ObservableBoolean vmActingAsStylist = null;
        // vm.actingAsStylist.get()
        boolean vmActingAsStylistGet = false;
        // vm.inListsLabel.get()
        java.lang.String vmInListsLabelGet = null;
        // vm.inListsLabel
        androidx.databinding.ObservableField<java.lang.String> vmInListsLabel = null;
        // vm.isLoading
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        // vm.isLoading.get()
        boolean vmIsLoadingGet = false;
        // !vm.isLoading.get()
        boolean vmIsLoadingNot = false;
        // vm.notes
        androidx.databinding.ObservableField<java.lang.String> vmNotes = null;
        // vm.notes.get()
        java.lang.String vmNotesGet = null;
        // vm.isDirty.get()
        boolean vmIsDirtyGet = false;
        // vm.isFavorite.get() ? @color/brandPink : @color/neutralBlack
        int vmIsFavoriteColorBrandPinkColorNeutralBlack = 0;
        // vm.isFavorite.get()
        boolean vmIsFavoriteGet1 = false;
        // !vm.actingAsStylist.get() ? !vm.isLoading.get() : false
        boolean isStylistVmIsLoadingNotFalse = false;

        // 0x2ff is 0x200 plus all eight observable bits 0xff. A pass with only the fragment bit
        // 0x100 set skips every read below.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x203 combines the full rebind, vm and stylistNotes bits. A new ViewModel therefore
            // re-fetches the stylistNotes field object, not just its value.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.stylistNotes
                        vmStylistNotes = vm.getStylistNotes();
                    }
                    // Called even when the field is null, so a null ViewModel or field drops the
                    // old subscription and its text becomes null.
                    updateRegistration(1, vmStylistNotes);


                    if (vmStylistNotes != null) {
                        // read vm.stylistNotes.get()
                        vmStylistNotesGet = vmStylistNotes.get();
                    }
            }
            // 0x205 is full rebind, vm or isDirty. isDirty drives only the visibility of button.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (vm != null) {
                        // read vm.isDirty
                        vmIsDirty = vm.isDirty();
                    }
                    updateRegistration(2, vmIsDirty);


                    if (vmIsDirty != null) {
                        // read vm.isDirty.get()
                        vmIsDirtyGet = vmIsDirty.get();
                    }
            }

            // 0x229 includes the isLoading bit 0x20 as well as actingAsStylist 0x8. A loading
            // change alone therefore recomputes isStylist, which notesInput needs together with
            // the loading state.
            if ((dirtyFlags & 0x229L) != 0) {

                    if (vm != null) {
                        // read vm.actingAsStylist
                        vmActingAsStylist = vm.getActingAsStylist();
                    }
                    updateRegistration(3, vmActingAsStylist);


                    if (vmActingAsStylist != null) {
                        // read vm.actingAsStylist.get()
                        vmActingAsStylistGet = vmActingAsStylist.get();
                    }


                    // read !vm.actingAsStylist.get()
                    isStylist = !vmActingAsStylistGet;
                // The 0x800 or 0x400 bit is ORed only into this pass's local copy, never into
                // mDirtyFlags. It records which branch the notesInput condition took.
                if((dirtyFlags & 0x229L) != 0) {
                    if(isStylist) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

            // 0x211 covers full rebind, vm and inListsLabel. The label text for lists comes only
            // from here.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.inListsLabel
                        vmInListsLabel = vm.getInListsLabel();
                    }
                    updateRegistration(4, vmInListsLabel);


                    if (vmInListsLabel != null) {
                        // read vm.inListsLabel.get()
                        vmInListsLabelGet = vmInListsLabel.get();
                    }
            }

            // 0x221 covers full rebind, vm and isLoading. Both the overlay visibility and
            // stylistNotesInput's enabled state come from this read.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateRegistration(5, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.get()
                        vmIsLoadingGet = vmIsLoading.get();
                    }


                    // read !vm.isLoading.get()
                    vmIsLoadingNot = !vmIsLoadingGet;
            }

            // 0x241 covers full rebind, vm and notes. A null field leaves vmNotesGet null, which
            // is written to notesInput as its text.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.notes
                        vmNotes = vm.getNotes();
                    }
                    updateRegistration(6, vmNotes);


                    if (vmNotes != null) {
                        // read vm.notes.get()
                        vmNotesGet = vmNotes.get();
                    }
            }
            // 0x281 covers full rebind, vm and isFavorite. The checked state picks brandPink when
            // true and neutralBlack when false, and that colour becomes the button's tint further
            // down.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.isFavorite
                        vmIsFavorite = vm.isFavorite();
                    }
                    updateRegistration(7, vmIsFavorite);


                    if (vmIsFavorite != null) {
                        // read vm.isFavorite.get()
                        vmIsFavoriteGet1 = vmIsFavorite.get();
                    }
                // 0x2000 or 0x1000 records the favorite branch for this pass only, in the local
                // dirtyFlags.
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmIsFavoriteGet1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isFavorite.get() ? @color/brandPink : @color/neutralBlack
                    vmIsFavoriteColorBrandPinkColorNeutralBlack = ((vmIsFavoriteGet1) ? (getColorFromResource(favoriteButton, R.color.brandPink)) : (getColorFromResource(favoriteButton, R.color.neutralBlack)));
            }
        }
        // loading state is only needed for the notes input when not acting as stylist
        if ((dirtyFlags & 0x800L) != 0) {

                // Example: only actingAsStylist changes to false, so bit 0x8 is set. The 0x221
                // block is skipped, but isStylist becomes true and sets 0x800. This re-read then
                // supplies the real loading state instead of the default false.
                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Registers slot 5 again with the same observable, so the isLoading subscription
                // stays in place on this path too.
                updateRegistration(5, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }


                // read !vm.isLoading.get()
                vmIsLoadingNot = !vmIsLoadingGet;
        }
        // isStylist holds the negation of actingAsStylist. notesInput is enabled only when that
        // negation is true and loading is false; otherwise it is always disabled.
        if ((dirtyFlags & 0x229L) != 0) {

                // read !vm.actingAsStylist.get() ? !vm.isLoading.get() : false
                isStylistVmIsLoadingNotFalse = ((isStylist) ? (vmIsLoadingNot) : (false));
        }
        // Listeners and text watchers are attached only on a full rebind. invalidateAll in the
        // constructor triggers one, so they are set once rather than on every observable change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.backButton.setOnClickListener(mCallback3);
            this.button.setOnClickListener(mCallback2);
            this.editButton.setOnClickListener(mCallback4);
            // No plain check-change listener is passed. The inverse listener alone is notified
            // when the checked state changes, and it writes the value into vm.isFavorite.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.favoriteButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, favoriteButtonandroidCheckedAttrChanged);
            this.lists.setOnClickListener(mCallback5);
            // The three TextViewBindingAdapter callbacks are null. Only the inverse listener hears
            // text changes, so typed text reaches the ViewModel through it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stylistNotesDisplayText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stylistNotesDisplayTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stylistNotesInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stylistNotesInputandroidTextAttrChanged);
            this.wearOutfitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.button, vmIsDirtyGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Background tint lists need API 21. On older devices the favorite colour is not
            // applied, but the checked state below still is.
            if (getBuildSdkInt() >= 21) {
                this.favoriteButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsFavoriteColorBrandPinkColorNeutralBlack));
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteButton, vmIsFavoriteGet1);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lists, vmInListsLabelGet);
        }
        // While loading, the overlay container shows and stylistNotesInput is disabled. When
        // loading ends, the overlay goes and the input is enabled again.
        if ((dirtyFlags & 0x221L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.loadingContainer, vmIsLoadingGet);
            this.stylistNotesInput.setEnabled(vmIsLoadingNot);
        }
        if ((dirtyFlags & 0x229L) != 0) {

            this.notesInput.setEnabled(isStylistVmIsLoadingNotFalse);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, vmNotesGet);
        }
        // Both the read-only display and the editable input receive the same stylistNotes value.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stylistNotesDisplayText, vmStylistNotesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stylistNotesInput, vmStylistNotesGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the tap happens, so a tap while no fragment is set is ignored.
        // A source id outside 1 to 5 does nothing.
        com.calvenix.ui.outfits.detail.OutfitDetail fragment = mFragment;

        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.onEditClicked();
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.onWearClicked();
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.onListsClicked();
                }
                break;
            }
            case 5: {
                if (fragment != null) {
                    fragment.onSaveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.stylistNotes
        flag 2 (0x4L): vm.isDirty
        flag 3 (0x8L): vm.actingAsStylist
        flag 4 (0x10L): vm.inListsLabel
        flag 5 (0x20L): vm.isLoading
        flag 6 (0x40L): vm.notes
        flag 7 (0x80L): vm.isFavorite
        flag 8 (0x100L): fragment
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): !vm.actingAsStylist.get() is false
        flag 11 (0x800L): !vm.actingAsStylist.get() is true
        flag 12 (0x1000L): vm.isFavorite.get() is false
        flag 13 (0x2000L): vm.isFavorite.get() is true
    flag mapping end*/
}
