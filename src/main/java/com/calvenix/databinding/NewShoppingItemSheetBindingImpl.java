/*
 * Connects the shopping item sheet to its fragment through three listeners that forward button
 * clicks, keyboard actions and text edits. Listeners are created in the constructor and attached
 * only during the binding pass that follows invalidateAll. They are never reattached, because each
 * callback reads mFragment when it fires. The fragment is the only variable, and nothing is
 * observed, so onFieldChange always reports no change. Dirty bits follow the same pattern as the
 * other bindings: setters set bits and request a rebind, and executeBindings reads and clears them
 * under the lock.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.generated.callback.OnEditorActionListener;
import com.calvenix.generated.callback.OnTextChanged;
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.shopping.NewShoppingItemFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NewShoppingItemSheetBindingImpl extends NewShoppingItemSheetBinding implements OnClickListener.Listener, OnEditorActionListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this id table; slot 0 is the root, slot 1 the name field and slot
        // 2 the add button.
        sViewsWithIds.put(R.id.bottomSheet, 3);
        sViewsWithIds.put(R.id.nameLabel, 4);
        sViewsWithIds.put(R.id.nameCardView, 5);
        sViewsWithIds.put(R.id.nameLayout, 6);
    }
    /**
     * Bit 0x1 is the fragment reference and 0x2 a full invalidate; executeBindings acts only on
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback58;
    private final TextView.OnEditorActionListener mCallback56;
    private final TextViewBindingAdapter.OnTextChanged mCallback57;

    public NewShoppingItemSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewShoppingItemSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, matching onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextInputEditText) bindings[1]
            , (CapsuleWrapper) bindings[5]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[6]
            );
        this.addItemButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 3);
        mCallback56 = new OnEditorActionListener(this, 1);
        mCallback57 = new OnTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only bit that attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // Id 4 is the fragment; any other id returns false.
        if (4 == variableId) {
            setFragment((NewShoppingItemFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable NewShoppingItemFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Setting only 0x1 does not rerun listener setup, which is not needed because
            // callbacks read mFragment at call time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewShoppingItemFragment fragment = mFragment;
        // For example, after setFragment alone the flags are 0x1, 0x1 & 0x2 is 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addItemButton.setOnClickListener(mCallback58);
            this.name.setOnEditorActionListener(mCallback56);
            // Only the on-text-changed slot is filled; the before and after callbacks and the
            // inverse listener are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback57, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        NewShoppingItemFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only one click listener exists, so sourceId is not checked; with no fragment the click
        // is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onAddItemClicked();
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // fragment
        NewShoppingItemFragment fragment = mFragment;
        // callbackArg_0
        TextView callbackArg_0_ = callbackArg_0;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.onNameEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
        boolean fragmentOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = false;

        // The return value tells the TextView whether the action was handled; with no fragment it
        // stays false, so the default handling applies.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragmentOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2 = fragment.onNameEditorAction(callbackArg_0_, callbackArg_1, callbackArg_2);
        }
        return fragmentOnNameEditorActionCallbackArg_0CallbackArg_1CallbackArg_2;
    }
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // callbackArg_0
        CharSequence callbackArg_0_ = callbackArg_0;
        // fragment
        NewShoppingItemFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only the new text is forwarded; start, before and count are dropped.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onNameChanged(callbackArg_0_);
        }
    }

}
