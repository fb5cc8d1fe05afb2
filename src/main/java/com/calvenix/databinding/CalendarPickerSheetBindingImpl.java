/*
 * Binds the calendar picker sheet's button to the fragment's onSelectDateClicked. Nothing is
 * observed, so the only dirty bits come from setFragment (0x1) and invalidateAll (0x2), and
 * executeBindings attaches the click listener only on a pass that includes 0x2. The fragment is
 * looked up at click time instead of being held by the listener.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class CalendarPickerSheetBindingImpl extends CalendarPickerSheetBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 come from these ids; slot 0 is the root layout and slot 1 the button, and
        // neither has an entry here.
        sViewsWithIds.put(R.id.header_bottom, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.month_prev, 4);
        sViewsWithIds.put(R.id.month_textview, 5);
        sViewsWithIds.put(R.id.month_next, 6);
        sViewsWithIds.put(R.id.calendar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    // click listener for the select date button
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // all bits set until the first rebind
    private long mDirtyFlags = -1L;

    public CalendarPickerSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CalendarPickerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.kizitonwose.calendarview.CalendarView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.button.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set and schedules the bind that attaches the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 4 is accepted, as the fragment; any other id returns false without changing
     * state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.calvenix.ui.common.CalendarPickerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.common.CalendarPickerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so a new fragment causes a rebind that
            // updates no view; clicks pick up the new value themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.common.CalendarPickerFragment fragment = mFragment;

        // The listener is set once per full invalidation; with flags of 0x1 alone this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.calvenix.ui.common.CalendarPickerFragment fragment = mFragment;


        // There is a single listener, so sourceId is not consulted; a click with no fragment set
        // is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onSelectDateClicked();
        }
    }
}
