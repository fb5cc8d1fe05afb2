/*
 * Connects the shopping landing layout to a Landing fragment and a ViewModel. The subtitle shows
 * vm.getItemCount(), and four buttons forward their clicks to fragment methods. Setters and
 * observed property changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Every view reference
 * comes from the array that mapBindings fills, so the public constructor must build that array
 * before the private one runs.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ShoppingLandingBindingImpl extends ShoppingLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 6 to 21. Slots 0 to 5 hold the
        // root and the five views whose tags the constructor clears, which is why mapBindings is
        // asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clientSwitcher, 6);
        sViewsWithIds.put(R.id.progressOverlay, 7);
        sViewsWithIds.put(R.id.topbar_top, 8);
        sViewsWithIds.put(R.id.start_safe_guideline, 9);
        sViewsWithIds.put(R.id.end_safe_guideline, 10);
        sViewsWithIds.put(R.id.headerBackground, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.contentView, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.empty_imageView, 16);
        sViewsWithIds.put(R.id.empty_title, 17);
        sViewsWithIds.put(R.id.empty_subtitle, 18);
        sViewsWithIds.put(R.id.completeView, 19);
        sViewsWithIds.put(R.id.complete_title, 20);
        sViewsWithIds.put(R.id.complete_message, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ShoppingLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ShoppingLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, and slot 0 is the one setVm registers.
        // Each included layout is bound only if its view was found; otherwise the base field
        // receives null.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (com.calvenix.ui.widget.AvatarImageView) bindings[1]
            , bindings[6] != null ? com.calvenix.databinding.ClientSwitcherWidgetBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[11]
            , bindings[7] != null ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tags mapBindings used to find these views, then setRootTag links the root
        // view to this binding.
        this.addItemButton.setTag(null);
        this.avatar.setTag(null);
        this.completeAction.setTag(null);
        this.emptyViewButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        // The field suffix differs from the source id each callback carries: 18 is 1, 19 is 2, 20
        // is 3 and 21 is 4.
        mCallback19 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listeners, and it is also inside
                // the 0xd mask, so the subtitle is refreshed as well. Plain assignment replaces
                // any pending bits, since 0x8 already covers the bits that executeBindings reacts
                // to.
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
        // Ids 4 and 17 are the same ids passed to notifyPropertyChanged for fragment and vm. Any
        // other id changes nothing and returns false.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.shopping.Landing) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.shopping.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.shopping.Landing Fragment) {
        // Bit 0x2 falls outside every mask in executeBindings, so a new fragment updates no view.
        // Clicks still pick it up, because _internalCallbackOnClick reads mFragment when it runs.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.shopping.ViewModel Vm) {
        // Registers Vm as observable slot 0, replacing any previous registration, so its later
        // property changes reach onFieldChange.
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
                return onChangeVm((com.calvenix.ui.shopping.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.shopping.ViewModel Vm, int fieldId) {
        // Id 0 is the data binding id for all properties and sets the same bit as setVm, while id
        // 7 sets 0x4. Both bits lie in 0xd, so either one refreshes the subtitle. Returning true
        // lets ViewDataBinding schedule the rebind; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 7: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A change arriving
        // during this pass therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.shopping.Landing fragment = mFragment;
        java.lang.String vmItemCount = null;
        com.calvenix.ui.shopping.ViewModel vm = mVm;

        // 0xd covers bits 0x1, 0x4 and 0x8. After setVm alone the flags are 0x1, and 0x1 & 0xd =
        // 1, so the count is read. After setFragment alone the flags are 0x2, and 0x2 & 0xd = 0,
        // so the subtitle is left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.itemCount
                    vmItemCount = vm.getItemCount();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.addItemButton.setOnClickListener(mCallback19);
            this.avatar.setOnClickListener(mCallback18);
            this.completeAction.setOnClickListener(mCallback21);
            this.emptyViewButton.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no vm, vmItemCount stays null, and null is what is passed to the subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmItemCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 for the avatar, 2 for addItemButton,
        // 3 for emptyViewButton and 4 for completeAction. In every case a null fragment makes the
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.Landing fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAvatarProfileImageClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.Landing fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAddNewItemClicked();
                }
                break;
            }
            // Cases 2, 3 and 4 all call onAddNewItemClicked, so these three buttons lead to the
            // same fragment method.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.Landing fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAddNewItemClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.Landing fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAddNewItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
