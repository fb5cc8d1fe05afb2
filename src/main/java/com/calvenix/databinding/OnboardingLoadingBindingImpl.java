/*
 * Binds the onboarding loading layout to a view model and a Loading fragment without pushing any
 * values into its views. The constructor maps the root and six id-bearing views with mapBindings,
 * passes the six views to the superclass and then calls invalidateAll to schedule a first rebind.
 * setVariable routes variable ids to the two setters, and onFieldChange sets the vm flag when the
 * observed view model reports field 0. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings becomes false after each pass. Every read and write of the flags happens
 * under the instance lock.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class OnboardingLoadingBindingImpl extends OnboardingLoadingBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the array below has 7 entries (slots 0 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.center_vertical_guideline, 2);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 3);
        sViewsWithIds.put(R.id.progressIndicator, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.error_label, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnboardingLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array that mapBindings fills, one more than the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; onFieldChange handles slot 0 only. Slot
        // order differs from argument order: for example, bindings[3]
        // (center_horizontal_guideline) comes first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds its initial value here, because field initializers run right
        // after super() returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags, including the all-ones initial value, with flag 2
                // alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 goes to setVm and id 4 to setFragment. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (17 == variableId) {
            setVm((com.calvenix.ui.onboarding.ViewModel) variable);
        }
        else if (4 == variableId) {
            setFragment((com.calvenix.ui.onboarding.Loading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.onboarding.ViewModel Vm) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setFragment(@Nullable com.calvenix.ui.onboarding.Loading Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field slot 0 is known; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.onboarding.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.onboarding.ViewModel Vm, int fieldId) {
        // Only field id 0 counts. It sets flag 0 and returns true, which the base class treats as
        // a need to rebind.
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
        synchronized(this) {
            // Clears all flags without touching any view.
            mDirtyFlags = 0;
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
