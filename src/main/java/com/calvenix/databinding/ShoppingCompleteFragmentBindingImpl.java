/*
 * Implements the shopping_complete_fragment binding. It resolves the layout's views once into the
 * parent's fields, keeps the root ConstraintLayout in a private field, and forwards taps on the
 * back button and the main button to the current CompleteShoppingItem. mDirtyFlags tracks changes
 * as bits: setFragment, onChangeVm and invalidateAll set them, and executeBindings consumes them
 * under the object's lock. Only the 0x4 bit set by invalidateAll makes executeBindings act, by
 * attaching both click listeners. The handlers read mFragment when a tap happens.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ShoppingCompleteFragmentBindingImpl extends ShoppingCompleteFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no include sections and every slot comes from views in this
     * one layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id table for slots 3 to 10. Slots 0 to 2 (the root, the back button and the main button)
        // are left out, and they are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.itemImageView, 7);
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Back button listener with id 1; mCallback23 above carries id 2 for the main button.
     */
    private final android.view.View.OnClickListener mCallback22;

    public ShoppingCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShoppingCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, handled as id 0 in onFieldChange; each argument casts its slot to
        // the declared view type.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.backButton.setTag(null);
        this.button.setTag(null);
        // The root has no field in the parent class, so it is kept here from slot 0, and its tag
        // is cleared like the buttons' tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Starts with only the 0x4 bit so that the first pass wires both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags outright, so earlier 0x1 or 0x2 bits are discarded.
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
        // Id 4 routes to setFragment and id 17 to setVm, each casting to its screen-specific type.
        // Other ids leave both fields untouched and return false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.shopping.CompleteShoppingItem) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, notifies property 4 and requests a rebind. The listeners need no rewiring because
     * they read mFragment only when tapped.
     */
    public void setFragment(@Nullable com.calvenix.ui.shopping.CompleteShoppingItem Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; changes for other slots are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm, int fieldId) {
        // Field id 0 sets the 0x1 bit and reports the change; other field ids are ignored and
        // return false.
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
        // Takes and resets the flags under the lock, so bits that another thread sets during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.shopping.CompleteShoppingItem fragment = mFragment;

        // Example: right after construction the flags are 0x4, so this branch runs. After a later
        // setFragment they are 0x2, and the branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback22);
            this.button.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Trace: a tap on button fires mCallback23, which was built with id 2, so it enters case 2
        // and calls onCompleteItemClicked on the fragment.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.CompleteShoppingItem fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the tap does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCompleteItemClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.CompleteShoppingItem fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackClicked();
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
        flag 2 (0x4L): null
    flag mapping end*/
}
