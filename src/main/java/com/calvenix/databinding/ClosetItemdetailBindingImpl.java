/*
 * Binds the closet item detail screen to an ItemDetail fragment and an ItemDetailViewModel. The
 * constructor collects 48 views through mapBindings and passes most of them to the parent class.
 * It also creates eight click listeners, and each one routes back into _internalCallbackOnClick by
 * a numeric source id. Setting the fragment, setting the view model, or a change reported by the
 * observed view model sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object's lock and touches only the views whose bits were set, so
 * the fragment receives clicks and name/brand edits while the view model only controls whether the
 * view called button is enabled.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.ui.closet.ItemDetail;
import com.calvenix.ui.closet.ItemDetailViewModel;

@SuppressWarnings("unchecked")
public class ClosetItemdetailBindingImpl extends ClosetItemdetailBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 11 through 47 of the bindings array, and mapBindings fills each
        // slot with the view carrying that ID. Slots 0 to 10 are filled from the views' binding
        // tags instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 11);
        sViewsWithIds.put(R.id.top_safe_guideline, 12);
        sViewsWithIds.put(R.id.start_safe_guideline, 13);
        sViewsWithIds.put(R.id.end_safe_guideline, 14);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 15);
        sViewsWithIds.put(R.id.itemImageView, 16);
        sViewsWithIds.put(R.id.bottomSheet, 17);
        sViewsWithIds.put(R.id.statChartView, 18);
        sViewsWithIds.put(R.id.costPerWearContainer, 19);
        sViewsWithIds.put(R.id.costPerWear, 20);
        sViewsWithIds.put(R.id.costPerWearLabel, 21);
        sViewsWithIds.put(R.id.nameLayout, 22);
        sViewsWithIds.put(R.id.loveFactor, 23);
        sViewsWithIds.put(R.id.size_button_group, 24);
        sViewsWithIds.put(R.id.size_small, 25);
        sViewsWithIds.put(R.id.size_medium, 26);
        sViewsWithIds.put(R.id.size_large, 27);
        sViewsWithIds.put(R.id.size_extra_large, 28);
        sViewsWithIds.put(R.id.cost_button_group, 29);
        sViewsWithIds.put(R.id.cost_one_dollar, 30);
        sViewsWithIds.put(R.id.cost_two_dollar, 31);
        sViewsWithIds.put(R.id.cost_three_dollar, 32);
        sViewsWithIds.put(R.id.cost_four_dollar, 33);
        sViewsWithIds.put(R.id.priceTagCurrencySymbol, 34);
        sViewsWithIds.put(R.id.priceTagLayout, 35);
        sViewsWithIds.put(R.id.priceTag, 36);
        sViewsWithIds.put(R.id.fit_button_group, 37);
        sViewsWithIds.put(R.id.fit_bad, 38);
        sViewsWithIds.put(R.id.fit_meh, 39);
        sViewsWithIds.put(R.id.fit_good, 40);
        sViewsWithIds.put(R.id.fit_greeat, 41);
        sViewsWithIds.put(R.id.quality, 42);
        sViewsWithIds.put(R.id.brandLayout, 43);
        sViewsWithIds.put(R.id.styleChipGroup, 44);
        sViewsWithIds.put(R.id.oftenWornLabel, 45);
        sViewsWithIds.put(R.id.oftenWornRecycler, 46);
        sViewsWithIds.put(R.id.progressIndicator, 47);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The image button in slot 2 has no field in the parent class, so it is kept here; its click
     * runs onChangePhotoClicked on the fragment.
     */
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private OnTextChangedImpl mFragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Text listeners for the brand and name fields are cached and reused. They are created on the
     * first rebind that has a fragment, and later rebinds only repoint them at the current
     * fragment through setValue.
     */
    private OnTextChangedImpl1 mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The numeric suffixes on these listener fields do not match their source ids; the id passed
     * to each listener in the constructor decides which switch case in _internalCallbackOnClick
     * runs, e.g. mCallback136 carries id 8 and triggers onSaveItemClicked.
     */
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback133;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback131;

    /**
     * mapBindings walks the inflated tree once and returns a 48-slot array (indexes 0 to 47),
     * which the private constructor unpacks.
     */
    public ClosetItemdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ClosetItemdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed first is the number of observable local fields; the only one is slot 0,
        // which setVm uses for the view model. Slot 11 is wrapped with ProgressOverlayBinding.bind
        // only when present, otherwise the parent receives null for it.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RatingBar) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[47]
            , bindings[11] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.RatingBar) bindings[42]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.calvenix.ui.closet.ItemStatsChartView) bindings[18]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.chip.ChipGroup) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the tags that were used to locate these bound views during mapBindings, now that
        // each view is held in a field.
        this.addStyleChip.setTag(null);
        this.backButton.setTag(null);
        this.brand.setTag(null);
        this.button.setTag(null);
        this.capsules.setTag(null);
        this.deleteButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.seeOutfitsButton.setTag(null);
        this.storageButton.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback136 = new com.calvenix.generated.callback.OnClickListener(this, 8);
        // Each listener keeps this binding and its source id (1 to 8); a click calls back into
        // _internalCallbackOnClick with that id.
        mCallback132 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback129 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        mCallback134 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        mCallback130 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.calvenix.generated.callback.OnClickListener(this, 7);
        mCallback131 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        // Marking everything dirty before any variable is set ensures the first executeBindings
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits, but nothing is lost: 0x8 is
                // part of both masks 0xa and 0xd in executeBindings, so a full rebind re-reads the
                // fragment and the view model anyway.
                mDirtyFlags = 0x8L;
        }
        // The rebind is scheduled rather than run here; views change only when executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit, including the 0x8 full-rebind bit, counts as a pending change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter (4 to setFragment, 17 to setVm); any other id
        // is left unset and reported by returning false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.ItemDetail) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.ItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ItemDetail Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed so the next executeBindings rebuilds the name
            // and brand text watchers.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the fragment property changed, before the rebind
        // itself runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ItemDetailViewModel Vm) {
        // Registers the new view model in observable slot 0, so its property changes reach
        // onFieldChange with localFieldId 0 and can mark the binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced, which makes the next executeBindings
            // re-read itemDetailsAreDirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the parent class the change needs a rebind; unknown slots return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.ItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(ItemDetailViewModel Vm, int fieldId) {
        // fieldId 0 means the whole view model reported a change and sets the same bit as setVm.
        // fieldId 8, which the flag mapping below ties to itemDetailsAreDirty, sets 0x4. Any other
        // property returns false, so no rebind occurs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.closet.ItemDetail fragment = mFragment;
        boolean vmItemDetailsAreDirty = false;
        com.calvenix.ui.closet.ItemDetailViewModel vm = mVm;
        OnTextChangedImpl fragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // Mask 0xa combines the fragment bit 0x2 and the full bit 0x8. For example, setFragment
        // alone leaves dirtyFlags at 0x2, and 0x2 & 0xa = 0x2, so the watchers are rebuilt. With a
        // null fragment both locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // read fragment::onBrandChanged
                    fragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                    // read fragment::onNameChanged
                    fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mFragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment);
                }
        }
        // Mask 0xd combines 0x1, 0x4 and 0x8. A fragment-only change (0x2 & 0xd = 0) skips this
        // block, while a view model change of 0x4 passes (0x4 & 0xd = 0x4). A null view model
        // leaves the value false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.itemDetailsAreDirty
                    vmItemDetailsAreDirty = vm.getItemDetailsAreDirty();
                }
        }
        // Click listeners are attached only on a full rebind and are never swapped afterwards,
        // because each click reads mFragment at the moment it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addStyleChip.setOnClickListener(mCallback135);
            this.backButton.setOnClickListener(mCallback129);
            this.button.setOnClickListener(mCallback136);
            this.capsules.setOnClickListener(mCallback134);
            this.deleteButton.setOnClickListener(mCallback132);
            this.mboundView2.setOnClickListener(mCallback130);
            this.seeOutfitsButton.setOnClickListener(mCallback133);
            this.storageButton.setOnClickListener(mCallback131);
        }
        // Both text watchers are replaced on the same condition that built them. A null listener
        // (no fragment) is passed through as null.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.brand, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnBrandChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The view called button is enabled only while the view model reports
            // itemDetailsAreDirty, and it is disabled when no view model is set.
            this.button.setEnabled(vmItemDetailsAreDirty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids map to handlers as follows: 1 backButton, 2 the photo button, 3 storageButton, 4
        // deleteButton, 5 seeOutfitsButton, 6 capsules, 7 addStyleChip, 8 button. Every case reads
        // the current mFragment and does nothing when it is null.
        switch(sourceId) {
            // Source id 8 comes from the view called button and saves the item through
            // onSaveItemClicked.
            case 8: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSaveItemClicked();
                }
                break;
            }
            case 4: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDeleteClicked();
                }
                break;
            }
            case 1: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
                }
                break;
            }
            case 5: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onSeeOutfitsClicked();
                }
                break;
            }
            case 6: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCapsulesClicked();
                }
                break;
            }
            // Source id 2 is the image button in slot 2, which has no parent-class field.
            case 2: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onChangePhotoClicked();
                }
                break;
            }
            case 7: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAddStyleClicked();
                }
                break;
            }
            case 3: {
                // fragment
                com.calvenix.ui.closet.ItemDetail fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onMoveToStorageClicked();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The brand field's text-change listener forwards each change unchanged to onBrandChanged
         * on the stored fragment.
         */
        private ItemDetail value;
        public OnTextChangedImpl setValue(ItemDetail value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass no listener at all instead
            // of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onBrandChanged(s, start, before, count); 
        }
    }
    /**
     * The name field's counterpart of OnTextChangedImpl forwards changes to onNameChanged; it
     * follows the same setValue rule of returning null for a null fragment.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ItemDetail value;
        public OnTextChangedImpl1 setValue(ItemDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            this.value.onNameChanged(s, start, before, count); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm.itemDetailsAreDirty
        flag 3 (0x8L): null
    flag mapping end*/
}
