/*
 * Concrete binding for the closet add-item search layout. It maps the layout's views, wires the
 * back, done and clear buttons and the search field's editor action to the fragment, and keeps the
 * search field, clear button, instructions text, empty view and loading row in step with the view
 * model. Changes flow through the bitmask mDirtyFlags: setters and observable callbacks set bits,
 * and requestRebind schedules executeBindings, which swaps the mask to zero under the lock and
 * updates only views whose inputs changed. Text typed in the search field flows back into
 * vm.searchText through an inverse listener.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class ClosetAddItemSearchFragmentBindingImpl extends ClosetAddItemSearchFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    /**
     * No include is handled here; the progress overlay is found by its id like the other plain
     * views and wrapped afterwards in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the array that mapBindings fills; slots 0 to 7
        // belong to the views reached through layout tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 8);
        sViewsWithIds.put(R.id.topbar_top, 9);
        sViewsWithIds.put(R.id.start_safe_guideline, 10);
        sViewsWithIds.put(R.id.end_safe_guideline, 11);
        sViewsWithIds.put(R.id.searchFieldWrapper, 12);
        sViewsWithIds.put(R.id.search_icon, 13);
        sViewsWithIds.put(R.id.itemRecycler, 14);
        sViewsWithIds.put(R.id.progressIndicator, 15);
        sViewsWithIds.put(R.id.empty_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows vm.isLoadingMore; it has no public handle.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback209;
    private final android.widget.TextView.OnEditorActionListener mCallback208;
    private final android.view.View.OnClickListener mCallback207;
    private final android.view.View.OnClickListener mCallback206;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into vm.searchText
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchField);
            com.calvenix.ui.closet.SearchItemsViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmSearchText = vm.getSearchText();
                if (vmSearchText != null) {
                    vmSearchText.set(textString);
                }
            }
        }
    };

    public ClosetAddItemSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the slot array, one entry per mapped view, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ClosetAddItemSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 results count, 1 vm, 2 loading flag and 3 search text, the same
        // ids used by updateRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order, and slot 8 becomes a nested binding only if found.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , bindings[8] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            );
        // These views were located by layout tags; clearing them leaves getTag returning null for
        // app code.
        this.backButton.setTag(null);
        this.clearSearchButton.setTag(null);
        this.doneButton.setTag(null);
        this.emptyView.setTag(null);
        this.instructions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.searchField.setTag(null);
        // Links the root to this binding so DataBindingUtil lookups on the root view return it.
        setRootTag(root);
        // listeners
        mCallback209 = new OnClickListener(this, 4);
        mCallback207 = new OnClickListener(this, 2);
        mCallback206 = new OnClickListener(this, 1);
        mCallback208 = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in; no pending bit is lost because every view
                // mask in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4 and 17 are the ids this class passes to notifyPropertyChanged for fragment and vm; any
        // other id returns false, so callers can tell the variable is not in this layout.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.SearchItemsFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.closet.SearchItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.SearchItemsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings: the fragment is only read when
            // an event fires, so this rebind updates no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.SearchItemsViewModel Vm) {
        // Moves the slot 1 observer from the previous vm to this one; a null vm just stops
        // observing.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of all three view masks, so a new vm re-reads results count, loading
            // flag and search text and re-registers each.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the id a whole-object notifyChange sends, and returning true makes the base
        // class schedule a rebind; any other fieldId from the vm is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResultsCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.closet.SearchItemsViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResultsCount(androidx.databinding.ObservableInt VmResultsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.SearchItemsViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoadingMore(androidx.databinding.ObservableBoolean VmIsLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.databinding.ObservableField<java.lang.String> VmSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock keeps bits set during this pass for the next
            // one instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSearchTextGet = null;
        com.calvenix.ui.closet.SearchItemsFragment fragment = mFragment;
        androidx.databinding.ObservableInt vmResultsCount = null;
        int vmResultsCountGet = 0;
        boolean vmIsLoadingMoreGet = false;
        com.calvenix.ui.closet.SearchItemsViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsLoadingMore = null;
        int vmSearchTextLength = 0;
        androidx.databinding.ObservableField<java.lang.String> vmSearchText = null;
        boolean vmResultsCountInt0 = false;
        boolean vmSearchTextLengthInt0 = false;
        boolean vmSearchTextLengthGreaterThan0 = false;

        // 0x2f is every bit but 0x10, so a fragment-only change reads nothing from the vm.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: a resultsCount change sets 0x1, which matches 0x23 but neither 0x26 nor
            // 0x2a, so only the count is re-read.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.resultsCount
                        vmResultsCount = vm.getResultsCount();
                    }
                    // Registers again on each pass since vm may now return a different
                    // ObservableInt; a null vm passes null and ends observation of slot 0.
                    updateRegistration(0, vmResultsCount);


                    // A null vm or field leaves the count at 0, which makes vmResultsCountInt0
                    // true.
                    if (vmResultsCount != null) {
                        // read vm.resultsCount.get()
                        vmResultsCountGet = vmResultsCount.get();
                    }


                    // read vm.resultsCount.get() == 0
                    vmResultsCountInt0 = (vmResultsCountGet) == (0);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.isLoadingMore
                        vmIsLoadingMore = vm.isLoadingMore();
                    }
                    updateRegistration(2, vmIsLoadingMore);


                    if (vmIsLoadingMore != null) {
                        // read vm.isLoadingMore.get()
                        vmIsLoadingMoreGet = vmIsLoadingMore.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.searchText
                        vmSearchText = vm.getSearchText();
                    }
                    updateRegistration(3, vmSearchText);


                    if (vmSearchText != null) {
                        // read vm.searchText.get()
                        vmSearchTextGet = vmSearchText.get();
                    }


                    // A null text counts as length 0: the instructions flag becomes true and the
                    // clear-button flag false.
                    if (vmSearchTextGet != null) {
                        // read vm.searchText.get().length()
                        vmSearchTextLength = vmSearchTextGet.length();
                    }


                    // read vm.searchText.get().length() == 0
                    vmSearchTextLengthInt0 = (vmSearchTextLength) == (0);
                    // read vm.searchText.get().length() > 0
                    vmSearchTextLengthGreaterThan0 = (vmSearchTextLength) > (0);
            }
        }
        // Listeners and the text watcher are attached only on full invalidation; because they read
        // mFragment and mVm when events fire, later setter calls need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback206);
            this.clearSearchButton.setOnClickListener(mCallback209);
            this.doneButton.setOnClickListener(mCallback207);
            this.searchField.setOnEditorActionListener(mCallback208);
            // Only the inverse listener is passed; the three null callbacks add no other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(this.clearSearchButton, vmSearchTextLengthGreaterThan0);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.instructions, vmSearchTextLengthInt0);
            // Typed text comes back here through the inverse listener and vm.searchText; setText
            // skips text equal to the current contents, which stops that round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchField, vmSearchTextGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.emptyView, vmResultsCountInt0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.mboundView6, vmIsLoadingMoreGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.closet.SearchItemsFragment fragment = mFragment;


        // Ids match those given to the listeners in the constructor; id 3 goes to the
        // editor-action method instead, and with no fragment a click does nothing.
        switch(sourceId) {
            case 4: {
                if (fragment != null) {
                    // fragment
                    fragment.clearSearchClicked();
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    // fragment
                    fragment.doneClicked();
                }
                break;
            }
            case 1: {
                if (fragment != null) {
                    // fragment
                    fragment.backClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.closet.SearchItemsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment != null ? fragment.onSearchFieldEditorAction(callbackArg_0, callbackArg_1, callbackArg_2) : false
        boolean fragmentJavaLangObjectNullFragmentOnSearchFieldEditorActionCallbackArg0CallbackArg1CallbackArg2 = false;



        // With no fragment the method returns false, which TextView treats as the action not being
        // handled.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragmentJavaLangObjectNullFragmentOnSearchFieldEditorActionCallbackArg0CallbackArg1CallbackArg2 = fragment.onSearchFieldEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        return fragmentJavaLangObjectNullFragmentOnSearchFieldEditorActionCallbackArg0CallbackArg1CallbackArg2;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
