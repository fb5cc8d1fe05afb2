/*
 * Binds a ViewModel and a Landing fragment into the outfits_landing view tree and keeps the views
 * in step with the view model's observables. Every change ORs a bit into mDirtyFlags and asks for
 * a rebind, whether it comes from setVm, setFragment or an observable reported through
 * onFieldChange. executeBindings later takes and clears those bits under the object lock and
 * touches only the views whose bits are set. The constructor maps views into a 28-slot array,
 * creates two click callbacks and calls invalidateAll, whose full-rebind bit makes the first pass
 * fill every view and attach the listeners. Clicks come back through _internalCallbackOnClick,
 * which forwards them to the fragment or the view model.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class OutfitsLandingBindingImpl extends OutfitsLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are registered, so clientSwitcher is bound in the constructor by calling
     * ClientSwitcherWidgetBinding.bind on the view found in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 10 to 27 for views that are only looked up by id;
        // slots 0 to 9 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clientSwitcher, 10);
        sViewsWithIds.put(R.id.topbar_top, 11);
        sViewsWithIds.put(R.id.start_safe_guideline, 12);
        sViewsWithIds.put(R.id.end_safe_guideline, 13);
        sViewsWithIds.put(R.id.headerBackground, 14);
        sViewsWithIds.put(R.id.streakContainer, 15);
        sViewsWithIds.put(R.id.missingWeatherButton, 16);
        sViewsWithIds.put(R.id.prevDateButton, 17);
        sViewsWithIds.put(R.id.nextDateButton, 18);
        sViewsWithIds.put(R.id.dateSelectButton, 19);
        sViewsWithIds.put(R.id.searchActionButton, 20);
        sViewsWithIds.put(R.id.chatActionButton, 21);
        sViewsWithIds.put(R.id.bar, 22);
        sViewsWithIds.put(R.id.recommendedButton, 23);
        sViewsWithIds.put(R.id.favoritesButton, 24);
        sViewsWithIds.put(R.id.manageListButton, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
        sViewsWithIds.put(R.id.progressIndicator, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button with no public field; it shows vm.selectedCapsuleName, and its click goes to
     * vm.onCurrentCapusleButtonClicked.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback194;
    /**
     * mCallback194 and mCallback195 carry source ids 1 and 2, which pick the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback195;

    public OutfitsLandingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 28 slots, indexes 0 to 27, which covers
        // the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private OutfitsLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching cases 0 to 3 in onFieldChange. Each
        // view is cast from its slot, and clientSwitcher is wrapped in its own binding when slot
        // 10 holds a view.
        super(bindingComponent, root, 4
            , (com.calvenix.ui.widget.AvatarImageView) bindings[1]
            , (com.calvenix.ui.filters.ButtonFilterGroup) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[21]
            , bindings[10] != null ? ClientSwitcherWidgetBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.calvenix.ui.filters.CapsuleFilterButtonSmall) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.view.View) bindings[14]
            , (com.calvenix.ui.filters.CapsuleFilterButtonSmall) bindings[25]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ProgressBar) bindings[27]
            , (com.calvenix.ui.filters.CapsuleFilterButtonSmall) bindings[23]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.calvenix.ui.common.CalvenixViewPager) bindings[26]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags of the ten views in slots 0 to 9; setRootTag then records this binding
        // on root.
        this.avatar.setTag(null);
        this.calendarButton.setTag(null);
        this.dateTextView.setTag(null);
        this.freeOutfitsCount.setTag(null);
        this.freeOutfitsProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.streakText.setTag(null);
        this.subtitle.setTag(null);
        this.weatherImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback195 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        // Runs after the views and callbacks exist, because the pass it schedules writes to the
        // views and attaches the callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 is in every section mask executeBindings tests
                // except 0x400, and that pass sets 0x400 itself when the count is 9 or less, so
                // this one bit refreshes every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change sets a bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled returns false, telling the caller this layout declares
        // no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 4: fragment, 17: vm
        if (4 == variableId) {
            setFragment((com.calvenix.ui.outfits.Landing) variable);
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
    public void setFragment(@Nullable com.calvenix.ui.outfits.Landing Fragment) {
        // No view expression reads the fragment: bit 0x10 is outside every mask in
        // executeBindings, and the click handler reads mFragment at click time instead.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.outfits.ViewModel Vm) {
        // Registers the new view model in observable slot 1 so that its property changes reach
        // onChangeVm; this happens before the field is stored.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of every view-model section mask, so a new vm re-reads all of its
            // values on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made in setVm and executeBindings; returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFreeOutfitsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.calvenix.ui.outfits.ViewModel) object, fieldId);
            case 2 :
                return onChangeVmCustomerIsSubscribed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmStreakText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFreeOutfitsCount(androidx.lifecycle.LiveData<java.lang.Integer> VmFreeOutfitsCount, int fieldId) {
        // A LiveData change is reported with fieldId 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.outfits.ViewModel Vm, int fieldId) {
        // 0: whole object, 14: selectedCapsuleName, 20: weatherIcon, 16: subtitle, 3: formattedSelectedDate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Other property ids of the view model do not feed this layout, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmCustomerIsSubscribed(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerIsSubscribed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStreakText(androidx.databinding.ObservableField<java.lang.String> VmStreakText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and gets its own pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or one of its values is null: views then receive null text,
        // a count of 0 shown as "0", and subscription treated as false.
        int vmFreeOutfitsCountInt = 0;
        java.lang.Integer vmFreeOutfitsCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmFreeOutfitsCount = null;
        // mFragment and mVm are read once into locals, so the whole pass works on one value of
        // each even if a setter runs meanwhile.
        com.calvenix.ui.outfits.Landing fragment = mFragment;
        java.lang.String subtitle = null;
        java.lang.String selectedCapsuleName = null;
        java.lang.String weatherIcon = null;
        boolean customerIsSubscribed = false;
        java.lang.Boolean vmCustomerIsSubscribedGetValue = null;
        java.lang.String formattedSelectedDate = null;
        boolean freeOutfitsCountOverNine = false;
        java.lang.String freeOutfitsCountNumberText = null;
        java.lang.String freeOutfitsCountText = null;
        java.lang.String vmStreakTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerIsSubscribed = null;
        androidx.databinding.ObservableField<java.lang.String> vmStreakText = null;
        com.calvenix.ui.outfits.ViewModel vm = mVm;
        boolean notSubscribed = false;

        // 0x3ef covers every bit except fragment (0x10) and the two count-branch bits, so a
        // fragment-only change skips all view-model reads.
        if ((dirtyFlags & 0x3efL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (vm != null) {
                        // read vm.freeOutfitsCount
                        vmFreeOutfitsCount = vm.getFreeOutfitsCount();
                    }
                    // Runs on every entry to this branch, even when vm is null, so slot 0 follows
                    // whichever LiveData the current vm returns.
                    updateLiveDataRegistration(0, vmFreeOutfitsCount);


                    if (vmFreeOutfitsCount != null) {
                        // read vm.freeOutfitsCount.getValue()
                        vmFreeOutfitsCountGetValue = vmFreeOutfitsCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.freeOutfitsCount.getValue())
                    vmFreeOutfitsCountInt = androidx.databinding.ViewDataBinding.safeUnbox(vmFreeOutfitsCountGetValue);
                    // read (vm.freeOutfitsCount.getValue()) > (9)
                    freeOutfitsCountOverNine = (vmFreeOutfitsCountInt) > (9);
                // The branch result is stored as local bits and never in mDirtyFlags. A count of
                // 12 sets 0x800 and later shows "9+"; a count of 7 sets 0x400, and only then is
                // Integer.toString called, giving "7".
                if((dirtyFlags & 0x203L) != 0) {
                    if(freeOutfitsCountOverNine) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.subtitle
                        subtitle = vm.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (vm != null) {
                        // read vm.customerIsSubscribed
                        vmCustomerIsSubscribed = vm.getCustomerIsSubscribed();
                    }
                    // Slot 2 tracks the subscription LiveData and is re-pointed on each pass, like
                    // slot 0.
                    updateLiveDataRegistration(2, vmCustomerIsSubscribed);


                    if (vmCustomerIsSubscribed != null) {
                        // read vm.customerIsSubscribed.getValue()
                        vmCustomerIsSubscribedGetValue = vmCustomerIsSubscribed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.customerIsSubscribed.getValue())
                    customerIsSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerIsSubscribedGetValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.customerIsSubscribed.getValue()))
                    notSubscribed = androidx.databinding.ViewDataBinding.safeUnbox(!(customerIsSubscribed));
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.weatherIcon
                        weatherIcon = vm.getWeatherIcon();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.formattedSelectedDate
                        formattedSelectedDate = vm.getFormattedSelectedDate();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (vm != null) {
                        // read vm.selectedCapsuleName
                        selectedCapsuleName = vm.getSelectedCapsuleName();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (vm != null) {
                        // read vm.streakText
                        vmStreakText = vm.getStreakText();
                    }
                    // Slot 3 tracks the streak ObservableField through updateRegistration rather
                    // than the LiveData variant.
                    updateRegistration(3, vmStreakText);


                    if (vmStreakText != null) {
                        // read vm.streakText.get()
                        vmStreakTextGet = vmStreakText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {

            freeOutfitsCountNumberText = java.lang.Integer.toString(vmFreeOutfitsCountInt);
        }

        if ((dirtyFlags & 0x203L) != 0) {

            // counts above 9 are shown as "9+"
            freeOutfitsCountText = ((freeOutfitsCountOverNine) ? ("9+") : (freeOutfitsCountNumberText));
        }
        // Listeners are attached only on a full rebind; the callbacks read mFragment and mVm at
        // click time, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            this.avatar.setOnClickListener(mCallback194);
            this.mboundView2.setOnClickListener(mCallback195);
        }
        // calendarButton and streakText follow customerIsSubscribed, while the free-count text and
        // progress follow its inverse, so the two pairs always get opposite values.
        if ((dirtyFlags & 0x206L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.calendarButton, customerIsSubscribed);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.freeOutfitsCount, notSubscribed);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.freeOutfitsProgress, notSubscribed);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.streakText, customerIsSubscribed);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, formattedSelectedDate);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeOutfitsCount, freeOutfitsCountText);
            // The progress gets the raw count, not capped at 9, so a count of 12 sets progress 12
            // while the text reads "9+".
            this.freeOutfitsProgress.setProgress(vmFreeOutfitsCountInt);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectedCapsuleName);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streakText, vmStreakTextGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Passes the icon as a name string, not a resource id; when vm is null, null is
            // passed.
            com.calvenix.ui.common.DataBindingAdaptersKt.setDrawableImageName(this.weatherImageView, weatherIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 is the avatar callback and 2 is the capsule
        // button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.outfits.Landing fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The field is copied to a local first; a click before setFragment, or after it is
                // set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onAvatarProfileImageClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.calvenix.ui.outfits.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same guard for the view model: without a vm, the capsule button click is
                // dropped.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCurrentCapusleButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.freeOutfitsCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.customerIsSubscribed
        flag 3 (0x8L): vm.streakText
        flag 4 (0x10L): fragment
        flag 5 (0x20L): vm.selectedCapsuleName
        flag 6 (0x40L): vm.weatherIcon
        flag 7 (0x80L): vm.subtitle
        flag 8 (0x100L): vm.formattedSelectedDate
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): vm.freeOutfitsCount.getValue() <= 9
        flag 11 (0x800L): vm.freeOutfitsCount.getValue() > 9
    flag mapping end*/
}
