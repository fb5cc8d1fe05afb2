/*
 * Binds the price-entry screen's views to a fragment and a view model. setFragment and setVm store
 * the variables and set dirty bits, the observed view model reports page changes through
 * onChangeVm, and executeBindings later reads the collected bits to update only the affected
 * views. The bits are 0x1 for the view model replaced or changed as a whole, 0x2 for the fragment,
 * 0x4 for lastPage, 0x8 for currentPage and 0x10 for a full invalidation. Six listener objects
 * built once in the constructor send every click and editor action into the two _internalCallback
 * methods, which forward to whichever fragment is set at that moment.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ItemPriceExperienceBindingImpl extends ItemPriceExperienceBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 7 to 13 of the array
        // built by mapBindings; slots 0 to 6 hold the views this binding updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 7);
        sViewsWithIds.put(R.id.top_safe_guideline, 8);
        sViewsWithIds.put(R.id.start_safe_guideline, 9);
        sViewsWithIds.put(R.id.end_safe_guideline, 10);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // cached text watcher that forwards to fragment::onPriceChanged
    private OnTextChangedImpl mFragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Listener ids are 1 for cancel, 2 for done, 3 for back, 4 for the price editor action, 5 for
     * the price text and 6 for forward; the id is the value the _internalCallback methods switch
     * on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemPriceExperienceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13 used below, so every cast index in the private
        // constructor has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPriceExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model is observed, as local
        // field 0 in setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , bindings[7] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.forwardButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.priceEditText.setTag(null);
        this.priceTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.calvenix.generated.callback.OnEditorActionListener(this, 4);
        mCallback28 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        // Forces the first executeBindings to attach the listeners and compute every view state,
        // since only the 0x10 bit attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings, so this one bit already triggers a full pass.
            mDirtyFlags = 0x10L;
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
        // Variable id 4 is the fragment and 17 the view model; any other id leaves the binding
        // unchanged and returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.dashboard.price.ItemPriceExpFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.dashboard.price.ItemPriceExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.dashboard.price.ItemPriceExpFragment Fragment) {
        // The fragment is not registered as an observed field, so only later setFragment calls,
        // not changes inside the fragment, mark it dirty.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.dashboard.price.ItemPriceExpViewModel Vm) {
        // Registers the new view model as local field 0 before storing it, so its property changes
        // reach onFieldChange and onChangeVm.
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
        // Only local field 0, the view model, is observed; any other id reports no relevant
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.dashboard.price.ItemPriceExpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.dashboard.price.ItemPriceExpViewModel Vm, int fieldId) {
        // Field id 0 means the whole object changed, so it sets 0x1, which feeds both the lastPage
        // and currentPage outputs; ids 9 and 2 set only their own narrower bit. Returning true
        // tells the base binding that the change matters and a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // lastPage
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // currentPage
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentPage = 0;
        com.calvenix.ui.dashboard.price.ItemPriceExpFragment fragment = mFragment;
        boolean pageLastPage = false;
        com.calvenix.ui.dashboard.price.ItemPriceExpViewModel vm = mVm;
        android.graphics.drawable.Drawable forwardButtonIsRightPageAndroidDrawableIc_check_circle_outlineAndroidDrawableIc_chevron_right = null;
        int forwardButtonIsRightPageCalvenixColorTransparentCalvenixColorNeutralDarkGray = 0;

        OnTextChangedImpl fragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean areBackwardButtonsVisible = false;
        // 0x12 is the fragment bit or a full invalidation; with no fragment the watcher stays
        // null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (fragment != null) {
                    // read fragment::onPriceChanged
                    if (mFragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                        mFragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    }
                    // Reuses the one cached OnTextChangedImpl and only points it at the current
                    // fragment, so the same watcher object is passed to the EditText each time.
                    fragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mFragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(fragment);
                }
        }
        // 0x1d combines the view model, lastPage, currentPage and full bits, so a fragment-only
        // change (0x2) skips all view model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                // 0x15 is view model, lastPage or full; a lastPage change alone (0x4) enters here.
                // With no view model, pageLastPage stays false, giving the chevron icon and the
                // dark gray tint.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.lastPage
                            pageLastPage = vm.isLastPage();
                        }
                        if ((dirtyFlags & 0x15L) != 0) {
                                if (pageLastPage) {
                                        dirtyFlags |= 0x140L;
                                }
                                else {
                                        dirtyFlags |= 0xa0L;
                                }
                        }


                        // read vm.lastPage ? @drawable/ic_check_circle_outline : @drawable/ic_chevron_right
                        forwardButtonIsRightPageAndroidDrawableIc_check_circle_outlineAndroidDrawableIc_chevron_right = pageLastPage ? androidx.appcompat.content.res.AppCompatResources.getDrawable(forwardButton.getContext(), R.drawable.ic_check_circle_outline) : androidx.appcompat.content.res.AppCompatResources.getDrawable(forwardButton.getContext(), R.drawable.ic_chevron_right);
                        // read vm.lastPage ? @android:color/transparent : @color/neutralDarkGray
                        forwardButtonIsRightPageCalvenixColorTransparentCalvenixColorNeutralDarkGray = pageLastPage ? getColorFromResource(forwardButton, android.R.color.transparent) : getColorFromResource(forwardButton, R.color.neutralDarkGray);
                }


                // 0x19 is view model, currentPage or full. For example, currentPage 2 makes the
                // back button visible, while 1, or 0 when the view model is null, hides it.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.currentPage
                            currentPage = vm.getCurrentPage();
                        }


                        // read vm.currentPage > 1
                        areBackwardButtonsVisible = (currentPage > 1);
                }
        }
        // Listeners do not depend on any variable, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback28);
            this.cancelButton.setOnClickListener(mCallback26);
            this.doneButton.setOnClickListener(mCallback27);
            this.forwardButton.setOnClickListener(mCallback31);
            this.priceEditText.setOnEditorActionListener(mCallback29);
            this.priceTextView.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs under the same 0x19 mask that computed areBackwardButtonsVisible, so the value
            // is never a stale default.
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(this.backButton, areBackwardButtonsVisible);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The done button is shown only on the last page, and the forward button swaps to the
            // check icon with a transparent tint there.
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.doneButton, pageLastPage);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.forwardButton, forwardButtonIsRightPageAndroidDrawableIc_check_circle_outlineAndroidDrawableIc_chevron_right);
            // setImageTintList exists only from API 21, so older devices keep the drawable
            // untinted.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                this.forwardButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(forwardButtonIsRightPageCalvenixColorTransparentCalvenixColorNeutralDarkGray));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Only the on-text-changed slot is set; the before, after and inverse-binding slots
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnPriceChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time, so a click after setFragment(null) does nothing.
        com.calvenix.ui.dashboard.price.ItemPriceExpFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;
        fragmentJavaLangObjectNull = (fragment) != (null);



        // Id 4 has no case here because it belongs to the editor action listener; an unmatched id
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onCancelClicked();
                }
                break;
            }
            case 2: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onDoneClicked();
                }
                break;
            }
            case 3: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onBackwardClicked();
                }
                break;
            }
            case 5: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onPriceClicked();
                }
                break;
            }
            case 6: {
                if (fragmentJavaLangObjectNull) {
                    fragment.onForwardClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        com.calvenix.ui.dashboard.price.ItemPriceExpFragment fragment = mFragment;
        boolean fragmentOnPriceEditorAction_boolean_result = false;
        boolean fragmentJavaLangObjectNull = false;
        // With no fragment it returns false, which tells the TextView the editor action was not
        // consumed.
        fragmentJavaLangObjectNull = (fragment) != (null);


        // fragment != null ? fragment.onPriceEditorAction(...) : false
        fragmentOnPriceEditorAction_boolean_result = fragmentJavaLangObjectNull ? ( fragment.onPriceEditorAction(callbackArg_0, callbackArg_1, callbackArg_2) ) : false;

        return fragmentOnPriceEditorAction_boolean_result;
    }
    /**
     * Forwards text changes to the fragment's onPriceChanged; a single instance is kept per
     * binding and retargeted by setValue.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calvenix.ui.dashboard.price.ItemPriceExpFragment value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            this.value.onPriceChanged(s, start, before, count);
        }
        public OnTextChangedImpl setValue(com.calvenix.ui.dashboard.price.ItemPriceExpFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller passes no watcher instead of one
            // with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
