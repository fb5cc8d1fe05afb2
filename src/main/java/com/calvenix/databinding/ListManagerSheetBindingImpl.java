/*
 * Implements the list manager sheet binding. The constructor maps the layout's views into an index
 * array and passes them to the abstract parent. It also creates three click callbacks tagged 1, 2
 * and 3. executeBindings runs after invalidateAll or a setter schedules a rebind, and it attaches
 * those callbacks to the edit, close and new-list buttons; clicks come back through
 * _internalCallbackOnClick, which forwards to the current fragment. Dirty state is a bitmask
 * guarded by synchronizing on this, and the rebind pass reads and clears it in one locked step.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ListManagerSheetBindingImpl extends ListManagerSheetBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. Slots 0 to 3 (root, edit,
        // close and new-list buttons) are not listed, because mapBindings locates them by their
        // tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 4);
        sViewsWithIds.put(R.id.header_bottom, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.headerIcon, 7);
        sViewsWithIds.put(R.id.titleTextView, 8);
        sViewsWithIds.put(R.id.topKeyLine, 9);
        sViewsWithIds.put(R.id.inCapsuleContainer, 10);
        sViewsWithIds.put(R.id.inCapsuleLabel, 11);
        sViewsWithIds.put(R.id.inCapsuleValue, 12);
        sViewsWithIds.put(R.id.bottomKeyLine, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ListManagerSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, matching the highest index 14 in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListManagerSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for ViewDataBinding. Array slots are cast in the parent
        // constructor's order, and the included overlay is wrapped with
        // ProgressOverlayBinding.bind only when slot 4 holds a view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (bindings[4] != null) ? ProgressOverlayBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that were used to find these views during mapping; setRootTag then tags
        // the root with this binding so it can be looked up from the view later.
        this.closeButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newListButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback126 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback127 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, which is the bit executeBindings
                // tests before attaching the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setFragment and 17 to setVm; any other id returns false, telling
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.common.lists.ListManager) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.common.lists.ListManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.common.lists.ListManager Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x2 and reports the change under id 4 before scheduling a rebind.
            // executeBindings acts only on 0x4, so the listeners stay as they are, and the new
            // fragment takes effect because each callback reads mFragment when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.common.lists.ListManagerViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; within it, only field id 0 sets bit 0x1 and reports a
        // change, and every other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.common.lists.ListManagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.common.lists.ListManagerViewModel Vm, int fieldId) {
        switch (fieldId) {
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
        // Copying and zeroing the mask under one lock means a flag set by another thread during
        // this pass is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.common.lists.ListManager fragment = mFragment;
        // Listeners are attached only on a full invalidation (0x4); they stay attached afterwards,
        // since the callbacks look up the fragment themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(mCallback127);
            this.editButton.setOnClickListener(mCallback126);
            this.newListButton.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Fragment
        com.calvenix.ui.common.lists.ListManager fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // With no fragment set, a click is dropped without any call.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Example: tapping the edit button fires the callback built with id 1, which reaches
            // fragment.onEditClicked().
            switch(sourceId) {
                case 1: {
                    fragment.onEditClicked();
                    break;
                }
                case 2: {
                    fragment.onCloseClicked();
                    break;
                }
                case 3: {
                    fragment.onNewListClicked();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
