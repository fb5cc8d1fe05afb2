/*
 * Implements the settings_stylist binding. It locates the layout's views once, stores them in the
 * parent's fields, and routes taps on the back button and the contact and remove rows to methods
 * of the current fragment. mDirtyFlags records changes as bits: setFragment, onChangeVm and
 * invalidateAll set them, and executeBindings takes and clears them under the object's lock. Only
 * the 0x4 bit makes executeBindings act, by attaching the three click listeners. The fragment is
 * read when a tap happens, not when bindings run.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class SettingsStylistBindingImpl extends SettingsStylistBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no include sections; the progress overlay is instead wrapped
     * by hand in the constructor from slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 15 of the array built by mapBindings. Slots 0 to 3 are
        // absent here; the constructor reads them as the root, the back button and the two rows,
        // the same four views whose tags it clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.top_safe_guideline, 5);
        sViewsWithIds.put(R.id.start_safe_guideline, 6);
        sViewsWithIds.put(R.id.end_safe_guideline, 7);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.user_info_row, 11);
        sViewsWithIds.put(R.id.avatar, 12);
        sViewsWithIds.put(R.id.nameTextView, 13);
        sViewsWithIds.put(R.id.emailTextView, 14);
        sViewsWithIds.put(R.id.user_info_row_divider, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * One listener per clickable view; each forwards to _internalCallbackOnClick with the source
     * id it was built with.
     */
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;

    public SettingsStylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsStylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, which onFieldChange handles as id 0. Each
        // argument casts its slot to the view type. Slot 4 is wrapped with
        // ProgressOverlayBinding.bind when a view was found there, and null is passed otherwise.
        super(bindingComponent, root, 1
            , (com.calvenix.ui.widget.AvatarImageView) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (null != bindings[4] ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[4]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the tag on each of the four views read from slots 0 to 3.
        this.backButton.setTag(null);
        this.contactStylistRow.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.removeStylistRow.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback78 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback79 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x4 bit and schedules the first executeBindings, which attaches the
        // listeners just built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; any 0x1 or 0x2 bit set earlier is
                // dropped in favour of the one bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever setter or change set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 routes to setFragment and id 17 to setVm. A value of the wrong type throws
        // ClassCastException in the cast, and any other id stores nothing and returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.settings.SettingsStylist) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.settings.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets the 0x2 bit, notifies observers of property 4 and asks for a
     * rebind. Because click handlers read mFragment at tap time, a new fragment takes effect on
     * the next tap without the listeners being reattached.
     */
    public void setFragment(@Nullable com.calvenix.ui.settings.SettingsStylist Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.settings.ViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; changes reported for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.settings.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.settings.ViewModel Vm, int fieldId) {
        // Only field id 0 sets the 0x1 bit; returning true tells the library that the change calls
        // for a rebind.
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
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.settings.SettingsStylist fragment = mFragment;

        // Only a full invalidation attaches the listeners; a pass started by setFragment alone
        // carries 0x2, skips this branch and keeps the existing listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback77 carries id 1, so a tap here reaches case 1 and onBackClicked.
            this.backButton.setOnClickListener(mCallback77);
            this.contactStylistRow.setOnClickListener(mCallback78);
            this.removeStylistRow.setOnClickListener(mCallback79);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on the remove row fires mCallback79, built with id 3, which lands in case
        // 3 and calls onRemoveStylistClicked on the fragment read at that moment.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.SettingsStylist fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // If the fragment is null, either because setFragment was never called or because
                // it was given null, the tap does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onContactStylistClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.SettingsStylist fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onRemoveStylistClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.settings.SettingsStylist fragment = mFragment;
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
