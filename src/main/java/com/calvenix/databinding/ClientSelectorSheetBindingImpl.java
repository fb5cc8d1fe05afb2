/*
 * Concrete binding for the client selector sheet. It collects the sheet's views into the fields
 * declared by its parent, then keeps dirty bits recording what has changed since the last bind.
 * Setting the fragment or invalidating everything marks bits and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and reattaches only the listeners
 * those bits cover. Clicks on the add button, editor actions in the search field and text changes
 * there are forwarded to the fragment stored when they occur. With no fragment set, none of them
 * reach anything, and editor actions are reported as unhandled.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ClientSelectorSheetBindingImpl extends ClientSelectorSheetBinding implements com.calvenix.generated.callback.OnEditorActionListener.Listener, com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because no layouts are included through data binding; the progress overlay is found by
     * ID like the other views and wrapped in its own binding in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the array that mapBindings fills. Slots 0 to 2 are absent because
     * those views are located by their binding tags, and slots 3 to 15 are found by ID.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.header_bottom, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.searchChipGroupWrapper, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.keyline, 8);
        sViewsWithIds.put(R.id.tabBar, 9);
        sViewsWithIds.put(R.id.clientsButton, 10);
        sViewsWithIds.put(R.id.invitationsButton, 11);
        sViewsWithIds.put(R.id.clientSubscriptionCounts, 12);
        sViewsWithIds.put(R.id.stylistImageView, 13);
        sViewsWithIds.put(R.id.clientSubCountsText, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnTextChangedImpl mFragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Built once in the constructor with this binding and a source number. The fragment is looked
     * up only when an event is handled, so changing the fragment needs no new listener.
     */
    private final android.widget.TextView.OnEditorActionListener mCallback43;
    private final android.view.View.OnClickListener mCallback44;

    public ClientSelectorSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: slots 0 to 15 hold the root, the two tagged views and the thirteen
        // views mapped by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClientSelectorSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single case in onFieldChange.
        // Each slot is cast to the type the parent constructor expects, and the overlay slot is
        // wrapped in its own binding or left null when no such view was found.
        super(bindingComponent, root, 1
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.calvenix.ui.filters.CapsuleFilterButtonSmall) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.calvenix.ui.filters.CapsuleFilterButtonSmall) bindings[11]
            , (android.view.View) bindings[8]
            , bindings[3] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.calvenix.ui.filters.ButtonFilterGroup) bindings[9]
            );
        // Clears the binding tags on the views that were located by tag, now that their slots are
        // filled.
        this.addClientButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchText.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback43 = new com.calvenix.generated.callback.OnEditorActionListener(this, 1);
        mCallback44 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first bind, which attaches the click and editor
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that stands for every binding, so all branches in executeBindings
                // run. It replaces any pending bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the setters use, so bits set on another thread
            // are seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: fragment, 17: vm
        if (4 == variableId) {
            setFragment((com.calvenix.ui.stylist.ClientSelectorFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.stylist.ClientSelectorViewModel) variable);
        }
        else {
            // Unknown IDs return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.stylist.ClientSelectorFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment, so the next executeBindings rebuilds the search text
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.stylist.ClientSelectorViewModel Vm) {
        // Only stores the view model: no bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable field, and it holds the view model.
                return onChangeVm((com.calvenix.ui.stylist.ClientSelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.stylist.ClientSelectorViewModel Vm, int fieldId) {
        // fieldId 0 means the whole object changed. This case sets the vm bit and returns true so
        // the base class schedules a rebind, while changes to single properties return false.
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
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.stylist.ClientSelectorFragment fragment = mFragment;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x6 covers the fragment bit and the all bit. For example, after only setFragment the
        // flags are 0x2, so 0x2 & 0x6 = 0x2 and the watcher is rebuilt, while 0x2 & 0x4 = 0 skips
        // reattaching the click and editor listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnTextChangedImpl is kept and repointed at the current fragment instead of
                // being created on each pass. With a null fragment the local listener stays null.
                if (fragment != null) {
                    // read fragment::onSearchChanged
                    fragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mFragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mFragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mFragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(fragment));
                }
        }
        // Runs only on the first bind or after invalidateAll, because these two callbacks never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addClientButton.setOnClickListener(mCallback44);
            this.searchText.setOnEditorActionListener(mCallback43);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null fragment all four listener arguments are null, and the library's
            // setTextWatcher then removes any watcher it added earlier instead of installing a new
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnSearchChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // sourceId is not checked because this binding has a single editor-action source.
        com.calvenix.ui.stylist.ClientSelectorFragment fragment = mFragment;
        boolean fragmentBoolean = false;

        // fragment != null
        fragmentBoolean = (fragment) != (null);
        if (fragmentBoolean) {



            fragmentBoolean = fragment.onSearchEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
        }
        // false when no fragment is set, which tells the search field the action was not handled.
        return fragmentBoolean;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click does nothing when no fragment is set.
        com.calvenix.ui.stylist.ClientSelectorFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onAddClientClicked();
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment this listener forwards to, repointed by setValue on each rebind.
         */
        private com.calvenix.ui.stylist.ClientSelectorFragment value;
        public OnTextChangedImpl setValue(com.calvenix.ui.stylist.ClientSelectorFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass no listener at all;
            // executeBindings calls this only with a non-null fragment.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text, start, replaced length and new length through unchanged. value is
            // non-null here, because this instance is only handed out after setValue received a
            // non-null fragment.
            value.onSearchChanged(arg0, arg1, arg2, arg3); 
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
