/*
 * Fills the DashboardLandingBinding fields from a 14-slot array built by mapBindings and keeps
 * pending work in mDirtyFlags, a bit set accessed under synchronized(this). Setters and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears all bits at once,
 * then acts only on the initial-bind bit. Because the click handler reads mFragment at click time,
 * a new fragment takes effect without rebinding.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

/**
 * Binding for the dashboard landing layout. Only the avatar has a bound attribute: its click goes
 * through _internalCallbackOnClick to the fragment.
 */
public class DashboardLandingBindingImpl extends DashboardLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null because nothing is tracked as an included binding; clientSwitcher is bound directly
     * from its mapped view in slot 2, and is null if that slot is empty.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here 2 to 13; slots 0 and 1 hold
        // the root and the avatar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clientSwitcher, 2);
        sViewsWithIds.put(R.id.topbar_top, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.headerBackground, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
        sViewsWithIds.put(R.id.empty_title, 12);
        sViewsWithIds.put(R.id.empty_subtitle, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit 0: fragment, bit 1: vm, bit 2: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DashboardLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root, avatar and the twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so only the setters and invalidateAll dirty this binding. Example:
        // emptySubtitle comes from slot 13, the index given to R.id.empty_subtitle above.
        super(bindingComponent, root, 0
            , (com.calvenix.ui.widget.AvatarImageView) bindings[1]
            , (bindings[2] != null) ? ClientSwitcherWidgetBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // The root and avatar tags are cleared once read, and setRootTag records this binding on
        // the root view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // The field initializer's all-ones value is already set when this runs; invalidateAll
        // replaces it with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is fragment's variable id and 17 is vm's, matching the notifyPropertyChanged calls
        // below; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.dashboard.Landing) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.dashboard.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.dashboard.Landing Fragment) {
        // The field is written before the flag is set under the lock, so a bind that takes the
        // flag also sees the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.dashboard.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no slot is observed; every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running after this point
            // sets a fresh bit for the next pass instead of having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.avatar.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.dashboard.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onAvatarProfileImageClicked();
        }
    }
}
