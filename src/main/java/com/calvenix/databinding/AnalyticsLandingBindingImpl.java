/*
 * Binds the analytics landing layout to a fragment and a view model. The constructor finds every
 * view of the layout in one pass, creates three click callbacks and marks everything dirty.
 * Setting the vm or the fragment, or a change reported by the observed vm, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only what they cover: the click listeners and the text of one button. Clicks come back
 * through _internalCallbackOnClick, which forwards them to whatever fragment is set at that
 * moment.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

/**
 * Implementing the callback Listener lets all three click listeners made in the constructor route
 * into the single _internalCallbackOnClick, where they are told apart by their source id.
 */
public class AnalyticsLandingBindingImpl extends AnalyticsLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no table of included layouts; the views at slots 4 and 5 are
     * instead wrapped by their own bind calls in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots here run from 4 to 58 and
        // slots 0 to 3 hold the tagged views, so the array needs 59 entries, the size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clientSwitcher, 4);
        sViewsWithIds.put(R.id.progressOverlay, 5);
        sViewsWithIds.put(R.id.topbar_top, 6);
        sViewsWithIds.put(R.id.start_safe_guideline, 7);
        sViewsWithIds.put(R.id.end_safe_guideline, 8);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 9);
        sViewsWithIds.put(R.id.headerBackground, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.upgradeButton, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.contentView, 15);
        sViewsWithIds.put(R.id.styleQuizContainer, 16);
        sViewsWithIds.put(R.id.findStyleSection, 17);
        sViewsWithIds.put(R.id.styleQuizImageView, 18);
        sViewsWithIds.put(R.id.styleQuizTitle, 19);
        sViewsWithIds.put(R.id.styleQuizTakeQuiz, 20);
        sViewsWithIds.put(R.id.styleQuizResultsContainer, 21);
        sViewsWithIds.put(R.id.styleQuizResultsHeader, 22);
        sViewsWithIds.put(R.id.styleQuizResultsText, 23);
        sViewsWithIds.put(R.id.percentClosetWornView, 24);
        sViewsWithIds.put(R.id.percentClosetWornTextView, 25);
        sViewsWithIds.put(R.id.xOfYClosetWorn, 26);
        sViewsWithIds.put(R.id.progressIndicatorContainer, 27);
        sViewsWithIds.put(R.id.progressRect1, 28);
        sViewsWithIds.put(R.id.progressRect2, 29);
        sViewsWithIds.put(R.id.progressRect3, 30);
        sViewsWithIds.put(R.id.progressRect4, 31);
        sViewsWithIds.put(R.id.progressRect5, 32);
        sViewsWithIds.put(R.id.itemCountView, 33);
        sViewsWithIds.put(R.id.totalItemsTextView, 34);
        sViewsWithIds.put(R.id.unwornItemsTextView, 35);
        sViewsWithIds.put(R.id.costStatsView, 36);
        sViewsWithIds.put(R.id.costStatsTitle, 37);
        sViewsWithIds.put(R.id.costStatsAmountsContainer, 38);
        sViewsWithIds.put(R.id.costTotalWorthContainer, 39);
        sViewsWithIds.put(R.id.costTotalWorthValue, 40);
        sViewsWithIds.put(R.id.costTotalWorthLabel, 41);
        sViewsWithIds.put(R.id.costAvgItemContainer, 42);
        sViewsWithIds.put(R.id.avgItemCostValue, 43);
        sViewsWithIds.put(R.id.avgItemCostLabel, 44);
        sViewsWithIds.put(R.id.keyline, 45);
        sViewsWithIds.put(R.id.emptyView, 46);
        sViewsWithIds.put(R.id.empty_imageView, 47);
        sViewsWithIds.put(R.id.empty_title, 48);
        sViewsWithIds.put(R.id.empty_subtitle, 49);
        sViewsWithIds.put(R.id.segmentedController, 50);
        sViewsWithIds.put(R.id.btnWhatYouOwn, 51);
        sViewsWithIds.put(R.id.btnWhatYouWear, 52);
        sViewsWithIds.put(R.id.attributesBar, 53);
        sViewsWithIds.put(R.id.pieChartContainer, 54);
        sViewsWithIds.put(R.id.pieChart, 55);
        sViewsWithIds.put(R.id.topItemTypesLabel, 56);
        sViewsWithIds.put(R.id.silhouetteContainer, 57);
        sViewsWithIds.put(R.id.silhouetteRecyclerView, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button at slot 2 is the only view whose content is bound: its text follows
     * vm.selectedCapsuleName and its clicks go to callback 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    /**
     * Callbacks 1, 2 and 3 are created once in the constructor and attached only during the
     * initial bind; each one carries its source id back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // bit 0: vm, bit 1: fragment, bit 2: vm.selectedCapsuleName, bit 3: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AnalyticsLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's hierarchy once into a 59-slot array, placing each untagged view by its
        // sViewsWithIds entry, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private AnalyticsLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the vm is observed, registered as
        // field 0 in setVm. Each other argument casts one slot to its view type. Slots 4 and 5 are
        // included layouts, each wrapped in its own binding only when the view was found,
        // otherwise passed as null.
        super(bindingComponent, root, 1
            , (com.calvenix.ui.filters.ButtonFilterGroup) bindings[53]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[51]
            , (android.widget.Button) bindings[52]
            , (bindings[4] != null) ? ClientSwitcherWidgetBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.github.mikephil.charting.charts.PieChart) bindings[55]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[27]
            , (bindings[5] != null) ? ProgressOverlayBinding.bind((android.view.View) bindings[5]) : null
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.calvenix.ui.filters.FixedButtonFilterGroup) bindings[50]
            , (android.widget.FrameLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags on the views at slots 0 to 3, then setRootTag links this binding to the
        // root view.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.unwornItemCountView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the initial-bind bit, so the first
        // executeBindings attaches the listeners and sets the button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone reaches both branches of executeBindings,
                // since 0x8 & 0xd and 0x8 & 0x8 are both nonzero, so the vm and fragment bits are
                // not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the fragment bit, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 4 (fragment) or 17 (vm), so the caller learns the
        // variable was not handled.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.analytics.Landing) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.analytics.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.analytics.Landing Fragment) {
        // Only stores the fragment and sets bit 1. No bound view depends on it, because the click
        // callbacks read mFragment when a click happens, so a new fragment takes effect on the
        // next click without any view refresh.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.analytics.ViewModel Vm) {
        // Registers the vm as observed local field 0, so its change notifications arrive in
        // onFieldChange with localFieldId 0; it replaces any vm registered earlier in that slot.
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
        // Only local field 0, the vm, is observed, so every other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.analytics.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.analytics.ViewModel Vm, int fieldId) {
        // Field id 0 sets the vm bit, the same bit setVm sets. Field id 14 sets bit 2, the
        // selectedCapsuleName bit described on mDirtyFlags. Both return true so that a rebind is
        // scheduled; any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.analytics.Landing fragment = mFragment;
        com.calvenix.ui.analytics.ViewModel vm = mVm;
        java.lang.String vmSelectedCapsuleName = null;

        // Mask 0xd covers bits 0, 2 and 3. After only setVm the flags are 0x1, and 0x1 & 0xd is 1,
        // so the name is read. After only setFragment they are 0x2, and 0x2 & 0xd is 0, so nothing
        // here runs. A null vm leaves the name null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.selectedCapsuleName
                    vmSelectedCapsuleName = vm.getSelectedCapsuleName();
                }
        }
        // Listeners are attached only on the initial bind, bit 3; they never need replacing
        // because each one looks up the fragment itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.unwornItemCountView.setOnClickListener(mCallback3);
        }
        // Uses the same 0xd mask as the read above, so the text is set exactly when the name was
        // refreshed; with a null vm the button gets null text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSelectedCapsuleName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvenix.ui.analytics.Landing fragment = mFragment;
        // Source ids match the callbacks from the constructor: 1 for avatar, 2 for mboundView2, 3
        // for unwornItemCountView. With no fragment set, a click does nothing, and an unknown id
        // matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {

                    fragment.onCurrentCapusleButtonClicked();
                }
                break;
            }
            case 3: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {

                    fragment.onUnwornItemViewClicked();
                }
                break;
            }
            case 1: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);

                if (fragmentJavaLangObjectNull) {

                    fragment.onAvatarProfileImageClicked();
                }
                break;
            }
        }
    }
}
