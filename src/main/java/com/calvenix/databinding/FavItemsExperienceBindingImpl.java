/*
 * Locates the fav_items_experience views, pushes view-model state into them and forwards button
 * clicks to the fragment. Setters and observed view-model changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates just the views
 * whose inputs changed. The view model is watched through observable slot 0, so its property
 * notifications return through onFieldChange. Three click listeners created once in the
 * constructor route through _internalCallbackOnClick, which reads the current fragment when a
 * click happens.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class FavItemsExperienceBindingImpl extends FavItemsExperienceBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expressions fixed slots 7 to 15 of the bindings array;
        // slots 0 to 6 are the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 7);
        sViewsWithIds.put(R.id.start_safe_guideline, 8);
        sViewsWithIds.put(R.id.end_safe_guideline, 9);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 10);
        // This id comes from koleton.base.R rather than the app's own R class.
        sViewsWithIds.put(koleton.base.R.id.title, 11);
        sViewsWithIds.put(R.id.filterBar, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.allItemsRecycler, 14);
        sViewsWithIds.put(R.id.progressIndicator2, 15);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * 16 is the size of the bindings array, one slot for each index 0 to 15 used below.
     */
    public FavItemsExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FavItemsExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; the casts fix which array index feeds each public
        // field, for example index 1 is cancelButton and index 6 is bigDoneButton.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.calvenix.ui.filters.ButtonFilterGroup) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Views found by their tags have those tags cleared once located, and setRootTag then
        // marks the root with this binding.
        this.bigDoneButton.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressIndicator.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback60 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by just the initial-bind flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask executeBindings tests, so
                // this single bit refreshes listeners, visibility, progress and text.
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
        // Returns false for any id other than 4 and 17, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 4: fragment
        if (4 == variableId) {
            setFragment((com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment) variable);
        }
        // 17: vm
        else if (17 == variableId) {
            setVm((com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2, which no mask in executeBindings includes, so a new fragment changes no view;
     * clicks still pick it up because the callbacks read mFragment when they fire.
     */
    public void setFragment(@Nullable com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel Vm) {
        // Moves observable slot 0 to the new view model, so notifications from a previous one no
        // longer reach onFieldChange.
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
        // Slot 0 is the only observed slot and holds the view model; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel Vm, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the view
        // model and refreshes all vm-driven views; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemCount = null;
        int vmStylePlanItemMaxItems = 0;
        boolean vmNumItemsIsMax = false;
        com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment fragment = mFragment;
        com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel vm = mVm;
        int vmNumItems = 0;
        com.calvenix.data.StylePlanItem vmStylePlanItem = null;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, the union of the two inner masks, so vm is read
        // only when some value derived from it may have changed.
        if ((dirtyFlags & 0x1dL) != 0) {

                // 0x19 covers a replaced vm, a change of field 7, or the initial bind.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.getItemCount()
                        vmItemCount = vm.getItemCount();
                    }
                }

                // 0x15 covers a replaced vm, a change of field 11, or the initial bind.
                if((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.stylePlanItem
                        vmStylePlanItem = vm.getStylePlanItem();
                        // read vm.getNumItems()
                        vmNumItems = vm.getNumItems();
                    }
                    // A null vm or null stylePlanItem leaves the defaults at 0; with vm null the
                    // check is 0 == 0, so the image is shown, numItems 5 with maxItems 5 also
                    // gives true, and 4 of 5 gives false.
                    if(vmStylePlanItem != null) {
                        // read vm.stylePlanItem.maxItems
                        vmStylePlanItemMaxItems = vmStylePlanItem.getMaxItems();
                    }

                        // read vm.numItems == vm.stylePlanItem.maxItems
                        vmNumItemsIsMax = (vmNumItems) == (vmStylePlanItemMaxItems);
                }
        }
        // The listeners never change after the first pass, so later passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bigDoneButton.setOnClickListener(mCallback61);
            this.cancelButton.setOnClickListener(mCallback59);
            this.doneButton.setOnClickListener(mCallback60);
        }
        // Visibility and progress share the 0x15 mask because both come from numItems.
        if ((dirtyFlags & 0x15L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(this.mboundView5, vmNumItemsIsMax);
            this.progressIndicator.setProgress(vmNumItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // vmItemCount stays null when vm is null, and that null is passed to the adapter as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, vmItemCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor: 1 is cancelButton, 2 is
        // doneButton and 3 is bigDoneButton, so both done buttons call onDoneClicked. A click is
        // ignored while mFragment is null.
        switch(sourceId) {
            case 1: {
                // fragment.onCancelClicked()
                boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = false;
                // fragment
                com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment fragment = mFragment;


                // fragment != null
                androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = (fragment) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull) {

                    fragment.onCancelClicked();
                }
                break;
            }
            case 2: {
                // fragment.onDoneClicked()
                boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = false;
                // fragment
                com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment fragment = mFragment;


                // fragment != null
                androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = (fragment) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull) {

                    fragment.onDoneClicked();
                }
                break;
            }
            case 3: {
                // fragment.onDoneClicked()
                boolean androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = false;
                // fragment
                com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment fragment = mFragment;


                // fragment != null
                androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull = (fragment) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxFragmentNotNull) {

                    fragment.onDoneClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): vm field 11, refreshes progress and max-items indicator
        flag 3 (0x8L): vm field 7, refreshes item count text
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
