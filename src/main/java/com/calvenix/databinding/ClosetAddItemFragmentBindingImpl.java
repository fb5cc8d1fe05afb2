/*
 * Keeps the add-item screen's views in step with an AddItemViewModel and sends its button clicks
 * to a BaseAddItemFragment. The setters and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the accumulated bits, reads only the view model
 * values those bits touch, and pushes visibility, background and icon changes to the views. Click
 * listeners are attached only on a full rebind and route through _internalCallbackOnClick, which
 * reads the current mFragment when the click happens. This means a later change of fragment takes
 * effect without rebinding.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

/**
 * Implementing the Listener interface lets every click callback created in the constructor call
 * back into _internalCallbackOnClick with its own numeric source id.
 */
public class ClosetAddItemFragmentBindingImpl extends ClosetAddItemFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns views with ids to binding slots 9 to 24; mapBindings places each such view at its
     * slot, and slots 0 to 8 are filled for the views that take part in expressions or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbar_top, 9);
        sViewsWithIds.put(R.id.start_safe_guideline, 10);
        sViewsWithIds.put(R.id.end_safe_guideline, 11);
        sViewsWithIds.put(R.id.buttonBarBarrier, 12);
        sViewsWithIds.put(R.id.searchChipGroupWrapper, 13);
        sViewsWithIds.put(R.id.searchChipScrollView, 14);
        sViewsWithIds.put(R.id.searchChipGroup, 15);
        sViewsWithIds.put(R.id.buttonRow, 16);
        sViewsWithIds.put(R.id.btnAddFromUrl, 17);
        sViewsWithIds.put(R.id.itemRecycler, 18);
        sViewsWithIds.put(R.id.progressIndicator, 19);
        sViewsWithIds.put(R.id.progressIndicator2, 20);
        sViewsWithIds.put(R.id.emptyView, 21);
        sViewsWithIds.put(R.id.empty_imageView, 22);
        sViewsWithIds.put(R.id.empty_title, 23);
        sViewsWithIds.put(R.id.empty_subtitle, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 in the bindings array: an EditText that has no public field, with its visibility tied
     * to the selected tag count and its clicks routed to searchClicked.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    /**
     * The 25 passed to mapBindings is the size of the slot array, covering indexes 0 through 24
     * used below; sIncludes is null because the layout includes no other bindings.
     */
    public ClosetAddItemFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ClosetAddItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching cases 0 to 4 in
        // onFieldChange; each bindings index cast here must match the slot mapBindings gave that
        // view, for example slot 7 for btnAddCustomItem and slot 17 for btnAddFromUrl.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (com.calvenix.ui.filters.ItemFilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.chip.ChipGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // Clears the tags on the views in slots 0 to 8 once they have been mapped, so that their
        // tag property is free again.
        this.btnAddCustomItem.setTag(null);
        this.cancelButton.setTag(null);
        this.clearFilterButton.setTag(null);
        this.doneButton.setTag(null);
        this.emptyAddCustomButton.setTag(null);
        this.filterButton.setTag(null);
        this.itemFilterView.setTag(null);
        // The root ConstraintLayout sits in slot 0 and the search EditText in slot 3; both are
        // kept privately because the parent class exposes neither.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        mCallback48 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.calvenix.generated.callback.OnClickListener(this, 7);
        mCallback49 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Runs last so that every view and listener exists before the first rebind is scheduled;
        // it also replaces the all-ones initial value of mDirtyFlags with the full-rebind bit
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-rebind bit, and every block in
                // executeBindings tests a mask that includes it, so all outputs and listeners are
                // recomputed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or observable change until executeBindings
     * clears the flags.
     */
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
     * Lets generic code set a variable by its binding id: 4 goes to setFragment and 17 goes to
     * setVm. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.BaseAddItemFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.AddItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x20, which no output block in executeBindings tests, so the rebind that
     * follows touches no view; the new fragment is picked up by the click callbacks when they next
     * fire.
     */
    public void setFragment(@Nullable com.calvenix.ui.closet.BaseAddItemFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The view model is registered in slot 0 before it is stored, so replacing it detaches the
     * listener from the old one; null unregisters it. Bit 0x1 then forces every view
     * model-dependent block to reread its observable.
     */
    public void setVm(@Nullable com.calvenix.ui.closet.AddItemViewModel Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The data binding library calls this when a registered observable changes. localFieldId is
     * the slot given to updateRegistration (0 for the view model, 1 to 4 for its observables). A
     * true return means a dirty bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.AddItemViewModel) object, fieldId);
            case 1 :
                return onChangeVmShowsFilterButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSelectedFilterTags((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAreFiltersVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmCanClearFilters((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0 marks the whole view model dirty; notifications for
     * individual properties return false and are ignored, since this layout reads the view model
     * only through its observable fields.
     */
    private boolean onChangeVm(com.calvenix.ui.closet.AddItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern as onChangeVm, for slot 1: field id 0 sets bit 0x2, which reruns only the
     * filter-button visibility block.
     */
    private boolean onChangeVmShowsFilterButton(androidx.databinding.ObservableBoolean VmShowsFilterButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a change to the tag list sets 0x4, which feeds both the search field visibility and
     * the clear-filter rule, since mask 0x55 includes 0x4.
     */
    private boolean onChangeVmSelectedFilterTags(androidx.databinding.ObservableArrayList<java.lang.String> VmSelectedFilterTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets 0x8, which reruns the filter button drawables and the filter panel visibility.
     */
    private boolean onChangeVmAreFiltersVisible(androidx.databinding.ObservableBoolean VmAreFiltersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets 0x10, which reruns only the clear-filter button visibility.
     */
    private boolean onChangeVmCanClearFilters(androidx.databinding.ObservableBoolean VmCanClearFilters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. Each output is recomputed only when its mask
     * meets the dirty bits, and each observable it reads is registered again so that later changes
     * keep reaching onFieldChange.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives while this
        // method runs sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFragment is read but not used here; clicks read it again when they happen.
        com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean vmShowsFilterButton = null;
        androidx.databinding.ObservableBoolean vmAreFiltersVisible = null;
        androidx.databinding.ObservableArrayList<java.lang.String> vmSelectedFilterTags = null;
        boolean vmShowsFilterButton2 = false;
        androidx.databinding.ObservableBoolean vmCanClearFilters = null;
        boolean vmCanClearFilters2 = false;
        boolean vmSelectedFilterTags2Boolean1 = false;
        com.calvenix.ui.closet.AddItemViewModel vm = mVm;
        android.graphics.drawable.Drawable filterButtonAndroidGetDrawableFilterButtonGetContextVmAreFiltersVisibleGetBooleanR_drawable_filter_button_on_bgR_drawable_filter_button_off_bg = null;
        boolean vmAreFiltersVisible2 = false;
        boolean vmSelectedFilterTags2Size0 = false;
        boolean vmSelectedFilterTags2SizeInt0 = false;
        int vmSelectedFilterTags2Size = 0;
        android.graphics.drawable.Drawable filterButtonFilterButtonAndroidDrawableFilterButtonOnBgFilterButtonAndroidDrawableFilterButtonOffBg = null;

        // 0x5f is every view model-related bit plus the full-rebind bit, but not 0x20; after a
        // fragment-only change, for example, dirtyFlags is 0x20, so this whole section and every
        // output below is skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x43 covers full rebind, a new view model and a showsFilterButton change; with a
            // null view model the observable stays null, the registration is cleared and the value
            // defaults to false.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (vm != null) {
                        // read vm.showsFilterButton
                        vmShowsFilterButton = vm.getShowsFilterButton();
                    }
                    updateRegistration(1, vmShowsFilterButton);


                    if (vmShowsFilterButton != null) {
                        // read vm.showsFilterButton.get()
                        vmShowsFilterButton2 = vmShowsFilterButton.get();
                    }
            }
            // 0x45: when the view model or its tag list changes, the size is reread; a null view
            // model or list gives size 0, so the search field becomes visible.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (vm != null) {
                        // read vm.selectedFilterTags
                        vmSelectedFilterTags = vm.getSelectedFilterTags();
                    }
                    updateRegistration(2, vmSelectedFilterTags);


                    if (vmSelectedFilterTags != null) {
                        // read vm.selectedFilterTags.size()
                        vmSelectedFilterTags2Size = vmSelectedFilterTags.size();
                    }


                    // read vm.selectedFilterTags.size() == 0
                    vmSelectedFilterTags2Size0 = (vmSelectedFilterTags2Size) == (0);
            }
            // 0x49: the areFiltersVisible value chooses both the background and the icon for the
            // filter button; a null view model counts as false, so the off drawables are shown.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (vm != null) {
                        // read vm.areFiltersVisible
                        vmAreFiltersVisible = vm.getAreFiltersVisible();
                    }
                    updateRegistration(3, vmAreFiltersVisible);


                    if (vmAreFiltersVisible != null) {
                        // read vm.areFiltersVisible.get()
                        vmAreFiltersVisible2 = vmAreFiltersVisible.get();
                    }
                // These bits are set only in the local copy, to record which branch of the choice
                // was taken; they never reach mDirtyFlags.
                if((dirtyFlags & 0x49L) != 0) {
                    if(vmAreFiltersVisible2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.areFiltersVisible ? @drawable/filter_button_on_bg : @drawable/filter_button_off_bg
                    filterButtonAndroidGetDrawableFilterButtonGetContextVmAreFiltersVisibleGetBooleanR_drawable_filter_button_on_bgR_drawable_filter_button_off_bg = ((vmAreFiltersVisible2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterButton.getContext(), R.drawable.filter_button_on_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterButton.getContext(), R.drawable.filter_button_off_bg)));


                    // read vm.areFiltersVisible ? @drawable/ic_filter_button_on : @drawable/ic_filter_button_off
                    filterButtonFilterButtonAndroidDrawableFilterButtonOnBgFilterButtonAndroidDrawableFilterButtonOffBg = ((vmAreFiltersVisible2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterButton.getContext(), R.drawable.ic_filter_button_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(filterButton.getContext(), R.drawable.ic_filter_button_off)));
            }
            // 0x55 also includes the tag-list bit 0x4, because whether the clear button is shown
            // depends on both canClearFilters and the tag count.
            if ((dirtyFlags & 0x55L) != 0) {

                    if (vm != null) {
                        // read vm.canClearFilters
                        vmCanClearFilters = vm.getCanClearFilters();
                    }
                    updateRegistration(4, vmCanClearFilters);


                    if (vmCanClearFilters != null) {
                        // read vm.canClearFilters.get()
                        vmCanClearFilters2 = vmCanClearFilters.get();
                    }
                // The result is recorded in local bit 0x1000 when canClearFilters is true, or
                // 0x800 otherwise; the tag count is read below only in the true case.
                if((dirtyFlags & 0x55L) != 0) {
                    if(vmCanClearFilters2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Reached only when canClearFilters is true. For example, with 2 selected tags the size is
        // 2, so 2 > 0 is true; with 0 tags it is false.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (vm != null) {
                    // read vm.selectedFilterTags
                    vmSelectedFilterTags = vm.getSelectedFilterTags();
                }
                // Registers the tag list again in slot 2 for the case where the 0x45 block above
                // did not run, so that tag changes still mark the clear button dirty.
                updateRegistration(2, vmSelectedFilterTags);


                if (vmSelectedFilterTags != null) {
                    // read vm.selectedFilterTags.size()
                    vmSelectedFilterTags2Size = vmSelectedFilterTags.size();
                }


                // read vm.selectedFilterTags.size() > 0
                vmSelectedFilterTags2SizeInt0 = (vmSelectedFilterTags2Size) > (0);
        }
        // Clear button shown = canClearFilters AND tags > 0. If canClearFilters is false the
        // result is false, because vmSelectedFilterTags2SizeInt0 keeps its default; with it true
        // and 3 tags the result is true.
        if ((dirtyFlags & 0x55L) != 0) {

                // read vm.canClearFilters.get() ? vm.selectedFilterTags.size() > 0 : false
                vmSelectedFilterTags2Boolean1 = ((!vmCanClearFilters2) ? (false) : (vmSelectedFilterTags2SizeInt0));
        }
        // Listeners are attached only on a full rebind, normally once after construction; a later
        // invalidateAll attaches the same instances again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddCustomItem.setOnClickListener(mCallback50);
            this.cancelButton.setOnClickListener(mCallback45);
            this.clearFilterButton.setOnClickListener(mCallback48);
            this.doneButton.setOnClickListener(mCallback46);
            this.emptyAddCustomButton.setOnClickListener(mCallback51);
            this.filterButton.setOnClickListener(mCallback49);
            this.mboundView3.setOnClickListener(mCallback47);
        }
        // setVisibleOrGone is the project's own adapter; it takes the computed boolean for each
        // view.
        if ((dirtyFlags & 0x55L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.clearFilterButton, vmSelectedFilterTags2Boolean1);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.filterButton, vmShowsFilterButton2);
        }
        // Background, icon and filter panel visibility all follow the same areFiltersVisible
        // value, so they always change together.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.filterButton, filterButtonAndroidGetDrawableFilterButtonGetContextVmAreFiltersVisibleGetBooleanR_drawable_filter_button_on_bgR_drawable_filter_button_off_bg);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.filterButton, filterButtonFilterButtonAndroidDrawableFilterButtonOnBgFilterButtonAndroidDrawableFilterButtonOffBg);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.itemFilterView, vmAreFiltersVisible2);
        }
        // The search field shows only while no filter tags are selected.
        if ((dirtyFlags & 0x45L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.mboundView3, vmSelectedFilterTags2Size0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with in the constructor. Every case
        // copies mFragment into a local and does nothing while it is null, so clicks made before
        // setFragment are dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.cancelClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.doneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 3 is the search EditText in slot 3.
                    fragment.searchClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clearFiltersClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.filterButtonClicked();
                }
                break;
            }
            // Sources 6 (btnAddCustomItem) and 7 (emptyAddCustomButton) both call the same
            // fragment method.
            case 6: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAddCustomItemClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.closet.BaseAddItemFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAddCustomItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: vm.showsFilterButton
        0x4L: vm.selectedFilterTags
        0x8L: vm.areFiltersVisible
        0x10L: vm.canClearFilters
        0x20L: fragment
        0x40L: full rebind
        0x80L / 0x100L: vm.areFiltersVisible false / true (filter button background)
        0x200L / 0x400L: vm.areFiltersVisible false / true (filter button icon)
        0x800L / 0x1000L: vm.canClearFilters false / true
    flag mapping end*/
}
