/*
 * Binds the landing layout: it maps the layout's views, holds the vm, and sends clicks on
 * getStartedButton and loginButton to the vm. setVm and vm notifications set dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings attaches both listeners only when 0x2 is present. Clicks
 * go through _internalCallbackOnClick, which reads mVm at click time and ignores the click while
 * it is null.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class IntroductionLandingBindingImpl extends IntroductionLandingBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 6; slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.center_vertical_guideline, 4);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
        sViewsWithIds.put(R.id.introMessage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    // State: 0x1 vm, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public IntroductionLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IntroductionLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 5 is the horizontal guideline and
        // slot 4 the vertical one, matching sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.getStartedButton.setTag(null);
        this.loginButton.setTag(null);
        // The base class has no field for the root ConstraintLayout, so it is kept here so that
        // its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 1);
        // Source id 1 means getStartedButton and 2 means loginButton; _internalCallbackOnClick
        // switches on these numbers.
        mCallback169 = new OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; a pending vm bit is lost, which has no effect
                // because executeBindings checks only 0x2.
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
        // Only id 17, the vm, is accepted and other ids return false; a value that is not a
        // ViewModel throws ClassCastException.
        if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Switches observation of local field 0 to the new vm before storing it, so notifications
        // from the previous vm no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the vm dirty; any other property returns false.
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
        // Taking and clearing the flags together under the lock lets updates made during binding
        // schedule a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.getStartedButton.setOnClickListener(mCallback168);
            this.loginButton.setOnClickListener(mCallback169);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // For example, a tap on loginButton arrives with sourceId 2 and, if a vm is set, calls
        // vm.onIntroductionLoginClicked.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onIntroductionGetStartedClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onIntroductionLoginClicked();
                }
                break;
            }
        }
    }
}
