/*
 * Binds the history layout by showing the ViewModel's streakTextLong in streakText and sending
 * doneButton clicks to the fragment's doneClicked. Setters and observable callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings then takes the flags, resets them to
 * zero under the lock, and applies only the view updates those bits select. Two observable slots
 * are kept: slot 1 watches the ViewModel itself and slot 0 watches its streakTextLong field, which
 * is re-registered each time the text is recomputed.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class OutfitsLandingHistoryBindingImpl extends OutfitsLandingHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by view id; slots 0, 1 and 2 (root, streakText, doneButton) are
        // not listed here, and they are the three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 3);
        sViewsWithIds.put(R.id.streakBackground, 4);
        sViewsWithIds.put(R.id.streakImage, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.emptyViewActionButton, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public OutfitsLandingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OutfitsLandingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the root of an included layout, which is wrapped with
        // ProgressOverlayBinding.bind when found and is null otherwise; the 2 reserves observable
        // slots 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (bindings[3] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Resets the tags of the views that sViewsWithIds does not list, once mapBindings has
        // located them.
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.streakText.setTag(null);
        setRootTag(root);
        // Created once, with this binding as its listener and source id 1; executeBindings
        // installs it on doneButton only when the full-rebind bit is set, since it never changes.
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 4: fragment, 17: vm
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.History) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.outfits.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.outfits.History Fragment) {
        // The fragment is read at click time, so the 0x4 bit set here selects no view update in
        // executeBindings, although it still schedules a pass.
        this.mFragment = Fragment;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.outfits.ViewModel Vm) {
        // Moves observable slot 1 to the new ViewModel, dropping the listener on the previous one,
        // so whole-object changes from it come back through onChangeVm.
        updateRegistration(1, Vm);
        this.mVm = Vm;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStreakTextLong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.outfits.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStreakTextLong(androidx.databinding.ObservableField<java.lang.String> VmStreakTextLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.ViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.outfits.History fragment = mFragment;
        java.lang.String vmStreakTextLong = null;
        com.calvenix.ui.outfits.ViewModel vm = mVm;

        // 0xb is 0x8 | 0x2 | 0x1, meaning a full rebind, a new or changed ViewModel, or a changed
        // streak text. For example, setFragment alone leaves 0x4, and 0x4 & 0xb is 0, so nothing
        // here runs.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> vmStreakTextLongField = null;
                if (vm != null) {
                    vmStreakTextLongField = vm.getStreakTextLong();
                }
                // Registers slot 0 on the current field, or clears it when vm or its field is
                // null; in that case the text is set to null.
                updateRegistration(0, vmStreakTextLongField);
                if (vmStreakTextLongField != null) {
                    vmStreakTextLong = vmStreakTextLongField.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.doneButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.streakText.setText(vmStreakTextLong);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean fragmentJavaLangObjectNull = false;
        com.calvenix.ui.outfits.History fragment = mFragment;

        // sourceId is not checked because mCallback1 is the only callback; a null fragment makes
        // the click do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.doneClicked();
        }
    }
    /* dirty flags:
        0x1L: vm.streakTextLong
        0x2L: vm
        0x4L: fragment
        0x8L: full rebind
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
