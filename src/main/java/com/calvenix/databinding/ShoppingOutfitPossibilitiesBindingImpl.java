/*
 * Binds the outfit-possibilities layout to a ShoppingOutfitPossibilities fragment. The only view
 * it updates is the back button, whose click calls fragment.onBackClicked(). Dirty bits are 0x4
 * for a full rebind, 0x2 for the fragment and 0x1 for a change reported by observable slot 0.
 * executeBindings acts only on 0x4, which the constructor sets through invalidateAll. The listener
 * is therefore attached on the first pass and reads mFragment each time a click occurs.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class ShoppingOutfitPossibilitiesBindingImpl extends ShoppingOutfitPossibilitiesBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 are fixed for these ids. Slot 0 is the root and slot 1 is the back button,
        // which gives the 13 slots passed to mapBindings.
        sViewsWithIds.put(R.id.progressOverlay, 2);
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.itemImageView, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.titleTextViewUnderline, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.pageDots, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ShoppingOutfitPossibilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShoppingOutfitPossibilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, doubles as mainConstraintLayout. The progress overlay binding is null
        // when slot 2 is empty.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[11]
            , bindings[2] != null ? ProgressOverlayBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the tags used to find the two bound views, then links the root to this binding.
        this.backButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the one bit that executeBindings tests.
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
        // Variable ids 4 and 17 select fragment and vm. Any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.shopping.ShoppingOutfitPossibilities) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.shopping.ShoppingOutfitPossibilities Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so a new fragment updates no view. The
            // click handler reads mFragment at the time of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, so a rebind is scheduled. Since
            // executeBindings tests only 0x4, that pass leaves the views as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.shopping.ShoppingOutfitPossibilities fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.shopping.ShoppingOutfitPossibilities fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        // Clicks that arrive before setFragment, or after the fragment is set to null, do nothing.
        if (fragmentJavaLangObjectNull) {


            fragment.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
