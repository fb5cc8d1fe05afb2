/*
 * Binds the introduction get-started layout. It finds the layout's views, holds a GetStarted
 * fragment and a ViewModel as variables, and sends six button clicks to them. Setters and vm
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, and only the full-rebind bit attaches the listeners. Each listener
 * carries a numeric source id, and _internalCallbackOnClick switches on that id to call the
 * fragment or vm method, doing nothing while that target is null; all access to mDirtyFlags
 * synchronizes on the binding itself.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class IntroductionGetStartedBindingImpl extends IntroductionGetStartedBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and go into slots 7 to 10 of the bindings array; slots
        // 0 to 6 hold the root and the six buttons, as the constructor's casts show, so a slot
        // number changed here must also be changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 7);
        sViewsWithIds.put(R.id.center_vertical_guideline, 8);
        sViewsWithIds.put(R.id.center_horizontal_guideline, 9);
        sViewsWithIds.put(R.id.message, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    // State: 0x1 vm, 0x2 fragment, 0x4 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects 11 view slots from root and passes them to the private constructor, which casts
     * each slot to its view type; a layout whose views differ in type fails there with
     * ClassCastException.
     */
    public IntroductionGetStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IntroductionGetStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the vm, at index 0, is ever
        // registered, by setVm.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // Clears the tags on the bound views once they have been located.
        this.constraintLayout.setTag(null);
        this.continueWithAppleButton.setTag(null);
        this.continueWithEmailButton.setTag(null);
        this.continueWithFacebookButton.setTag(null);
        this.continueWithGoogleButton.setTag(null);
        this.learnMoreButton.setTag(null);
        this.moreOptionsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // These listeners, with the one above, carry source ids 1 to 6 that
        // _internalCallbackOnClick switches on; the field suffixes do not follow those ids, so
        // executeBindings pairs each field with its button explicitly.
        mCallback63 = new OnClickListener(this, 5);
        mCallback64 = new OnClickListener(this, 6);
        mCallback61 = new OnClickListener(this, 3);
        mCallback62 = new OnClickListener(this, 4);
        mCallback60 = new OnClickListener(this, 2);
        // Leaves only the full-rebind bit set (overwriting the initial -1), so the first
        // executeBindings attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending vm or fragment bit is dropped;
                // executeBindings acts only on 0x4, so no work is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 is the fragment and 17 the vm, the same ids the setters pass to
        // notifyPropertyChanged; an unknown id returns false and changes nothing, while a known id
        // given an object of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((com.calvenix.ui.introduction.GetStarted) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.introduction.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is stored and flagged but not observed, so changes inside it never mark this
     * binding dirty; click handlers read mFragment at click time, so a new fragment takes effect
     * without reattaching listeners.
     */
    public void setFragment(@Nullable com.calvenix.ui.introduction.GetStarted Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.introduction.ViewModel Vm) {
        // Moves the observer for local field 0 to the new vm, so its property changes reach
        // onFieldChange.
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
        // Local field 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.introduction.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.introduction.ViewModel Vm, int fieldId) {
        // Only fieldId 0 marks the vm dirty and returns true; every other property id is ignored.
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
        // Reading and clearing the flags under one lock means a setter that runs during binding
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.introduction.GetStarted fragment = mFragment;
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        // Listeners are attached only on a full rebind; vm or fragment changes alone touch no
        // views, because each handler looks up its target per click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.continueWithAppleButton.setOnClickListener(mCallback60);
            this.continueWithEmailButton.setOnClickListener(mCallback63);
            this.continueWithFacebookButton.setOnClickListener(mCallback61);
            this.continueWithGoogleButton.setOnClickListener(mCallback62);
            this.learnMoreButton.setOnClickListener(mCallback59);
            this.moreOptionsButton.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.calvenix.ui.introduction.GetStarted fragment = mFragment;
        // vm
        com.calvenix.ui.introduction.ViewModel vm = mVm;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the number given when the listener was built; for example, tapping
        // moreOptionsButton passes 6 and calls vm.onGetStartedShowMoreOptionsClicked. Ids outside
        // 1 to 6 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLearnMoreClicked();
                }
                break;
            }
            // Ids 5 and 6 go to the vm; ids 1 to 4 go to the fragment.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {





                    vm.onGetStartedContinueWithEmailClicked();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onGetStartedShowMoreOptionsClicked();
                }
                break;
            }
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginWithFacebookClicked();
                }
                break;
            }
            case 4: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginWithGoogleClicked();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onLoginWithAppleClicked();
                }
                break;
            }
        }
    }
}
