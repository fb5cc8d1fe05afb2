/*
 * Binds the capsule switcher sheet: it finds its views through an id-to-slot map, wires two
 * buttons to click listeners that call back into the fragment, and tracks pending work with the
 * dirty-flag mask whose bits are listed at the end. The constructor creates both listeners, with
 * source ids 1 and 2, then calls invalidateAll. The first executeBindings therefore sees bit 0x4
 * and attaches them. Later rebinds caused by setFragment (0x2) or a vm change (0x1) leave the
 * listeners alone. Each click reads mFragment when it happens, so a fragment set after binding is
 * still reached.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

@SuppressWarnings("unchecked")
public class CapsuleSwitcherSheetBindingImpl extends CapsuleSwitcherSheetBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed because newCapsule and browseTemplates are found by their
        // layout tags, not ids; slot 0 is the root, and 7 slots in all are passed to mapBindings
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bottom, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.footer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks routed to _internalCallbackOnClick
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback138;

    public CapsuleSwitcherSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CapsuleSwitcherSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] is browseTemplates, [1] newCapsule,
        // [6] footer, [4] header, [3] headerBottom, [5] recyclerView.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.browseTemplates.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newCapsule.setTag(null);
        setRootTag(root);
        // Source id 1 is routed to the new-capsule action and 2 to browse-templates in
        // _internalCallbackOnClick; both listeners are built once and reused on every rebind.
        mCallback137 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback138 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Comes after the listeners are assigned, so they exist before any executeBindings this
        // request leads to can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings checks before attaching the
                // listeners.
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
        if (17 == variableId) {
            setVm((com.calvenix.ui.closet.CapsuleSwitcherViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.closet.CapsuleSwitcherFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.calvenix.ui.closet.CapsuleSwitcherViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setFragment(@Nullable com.calvenix.ui.closet.CapsuleSwitcherFragment Fragment) {
        // Bit 0x2 is set and property id 4 notified, the same id setVariable routes here; unless
        // 0x4 is still pending, the rebind this requests attaches nothing.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.closet.CapsuleSwitcherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.closet.CapsuleSwitcherViewModel Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true so the parent schedules a rebind;
            // other field ids return false.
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
        synchronized(this) {
            // Copy and clear happen in one locked step, so a flag set while bindings run is kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.closet.CapsuleSwitcherFragment fragment = mFragment;
        // Example: after the constructor the mask is 0x4, so both listeners are attached; a later
        // setFragment leaves the mask at 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.browseTemplates.setOnClickListener(mCallback138);
            this.newCapsule.setOnClickListener(mCallback137);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvenix.ui.closet.CapsuleSwitcherFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Runs only when a fragment has been set; with none, the click is dropped.
                    fragment.onNewCapsuleClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.calvenix.ui.closet.CapsuleSwitcherFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    // Same null rule as case 1, for the browse-templates button.
                    fragment.onBrowseTemplatesClicked();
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
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
