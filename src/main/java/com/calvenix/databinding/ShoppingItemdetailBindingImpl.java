/*
 * Keeps the shopping item detail form in step with its view model and sends user actions to the
 * fragment. Setting the fragment or the view model, or a property change reported by the view
 * model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose inputs changed. The first pass, marked by bit
 * 0x8, also attaches click listeners and text watchers that route by source id into the two
 * _internalCallback methods, which call the fragment. Typing in the notes field also writes the
 * text straight back into the item through an inverse listener.
 */
package com.calvenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvenix.R;

public class ShoppingItemdetailBindingImpl extends ShoppingItemdetailBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lookup table for views that have ids but no binding expressions; the values are their
        // slots in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressOverlay, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.top_safe_guideline, 12);
        sViewsWithIds.put(R.id.start_safe_guideline, 13);
        sViewsWithIds.put(R.id.end_safe_guideline, 14);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 15);
        sViewsWithIds.put(R.id.itemImageView, 16);
        sViewsWithIds.put(R.id.bottomSheet, 17);
        sViewsWithIds.put(R.id.nameLayout, 18);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener below wraps this binding with a source id; a click or text event comes back
     * through the _internalCallback methods, whose switch cases use these same ids.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Copies the notes field's text into vm.item.notes whenever the user edits it; it is attached
     * only to notes, so the name field never writes back this way.
     */
    private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.item.notes
            String notesVmItemNotes = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // vm.item
            com.calvenix.data.ShoppingItem vmItem = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.calvenix.ui.shopping.ShoppingItemDetailViewModel vm = mVm;



            // Both null checks are needed because a view model or item that is missing simply
            // drops the edit instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.item
                vmItem = vm.getItem();
                // vm.item != null
                boolean vmItemJavaLangObjectNull = false;


                vmItemJavaLangObjectNull = (vmItem) != (null);
                if (vmItemJavaLangObjectNull) {




                    // Only the item object changes here; no dirty flag is set, so the view is not
                    // pushed back from this path.
                    vmItem.setNotes(((String) (notesVmItemNotes)));
                }
            }
        }
    };

    public ShoppingItemdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array: slots 0 to 9 hold views with expressions, and 10
        // to 18 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ShoppingItemdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field means one observable is tracked, the view model, registered in slot 0 by
        // setVm.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.calvenix.ui.common.CalvenixMaterialButton) bindings[6]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (bindings[10] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[10]) : null
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clearing the tags that mapBindings used to locate these views makes the tags free for
        // other uses.
        this.backButton.setTag(null);
        this.button.setTag(null);
        this.chooseItemButton.setTag(null);
        this.completeButton.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.notes.setTag(null);
        this.seeOutfitsButton.setTag(null);
        // Ties the root view to this binding so that bind and getBinding on that view later return
        // this object.
        setRootTag(root);
        // listeners
        mCallback17 = new com.calvenix.generated.callback.OnClickListener(this, 9);
        // Source ids 7 and 8 go to the name and notes text watchers, and 1 to 6 and 9 go to the
        // click listeners.
        mCallback15 = new com.calvenix.generated.callback.OnTextChanged(this, 7);
        mCallback13 = new com.calvenix.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.calvenix.generated.callback.OnTextChanged(this, 8);
        mCallback14 = new com.calvenix.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this first rebind, because executeBindings attaches them
        // when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the one-time
                // setup bit; the 0x9 mask in executeBindings still makes that pass read the view
                // model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters and onChangeVm write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 17 are the ones these setters also pass to notifyPropertyChanged for fragment
        // and vm; any other id is reported as not handled.
        if (4 == variableId) {
            setFragment((com.calvenix.ui.shopping.ShoppingItemDetail) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calvenix.ui.shopping.ShoppingItemDetail Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No view update in executeBindings tests this bit, because the fragment is read only
            // when an event fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVm(@Nullable com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm) {
        // Moves the slot-0 observer to the new view model, so later property changes on it reach
        // onFieldChange; a null value removes the observer.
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
        // Slot 0 is the only one registered, so every other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.calvenix.ui.shopping.ShoppingItemDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.shopping.ShoppingItemDetailViewModel Vm, int fieldId) {
        // BR._all means the view model reported that everything changed, so the full vm bit is set
        // and every vm-dependent view refreshes.
        if (fieldId == com.calvenix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // itemDetailsAreDirty
        else if (fieldId == 8) {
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
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmItemItemJavaLangObjectNull = false;
        boolean vmItemDetailsAreDirty = false;
        java.lang.String vmItemNotes = null;
        java.lang.String vmItemName = null;
        boolean vmItemPhotoJavaLangObjectNull = false;
        boolean completeButtonVisible = false;
        com.calvenix.data.ShoppingItem vmItem = null;
        com.calvenix.ui.shopping.ShoppingItemDetailViewModel vm = mVm;
        com.calvenix.data.Item vmItemItem = null;

        // Mask 0xd covers vm (0x1), vm.itemDetailsAreDirty (0x4) and first setup (0x8), which are
        // the inputs for the value read below.
        if ((dirtyFlags & 0xdL) != 0) {


                // Mask 0x9 means the vm changed or this is the first pass; only then are the
                // item's name, notes and linked item read again.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            // read vm.item
                            vmItem = vm.getItem();
                        }

                        if (vmItem != null) {


                            // read vm.item.item
                            vmItemItem = vmItem.getItem();

                            // read vm.item.name
                            vmItemName = vmItem.getName();
                            // read vm.item.notes
                            vmItemNotes = vmItem.getNotes();
                        }
                    // read vm.item.item != null
                    vmItemItemJavaLangObjectNull = (vmItemItem) != (null);
                    // Bits 0x20 and 0x10 record which side of the visibility condition applies, so
                    // the photo is read only when no linked item exists.
                    if (vmItemItemJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if (vm != null) {
                    // read vm.itemDetailsAreDirty
                    vmItemDetailsAreDirty = vm.getItemDetailsAreDirty();
                }


        }
        // Example: the item has no linked item but has a photo, so 0x10 is set, the photo check
        // returns true and the complete button is shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (vmItem != null) {
                    // read vm.item.photo != null
                    vmItemPhotoJavaLangObjectNull = (vmItem.getPhoto()) != (null);
                }
        }
        // A linked item alone makes the button visible; with neither a linked item nor a photo,
        // the value stays false.
        if ((dirtyFlags & 0x9L) != 0) {
                // vm.item.item != null ? true : vm.item.photo != null
                completeButtonVisible = ((vmItemItemJavaLangObjectNull) ? (true) : (vmItemPhotoJavaLangObjectNull));
        }

        // Listeners are attached once on the first pass and never reattached, because they read
        // mFragment when an event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback9);
            this.button.setOnClickListener(mCallback17);
            this.chooseItemButton.setOnClickListener(mCallback14);
            this.completeButton.setOnClickListener(mCallback10);
            this.deleteButton.setOnClickListener(mCallback12);
            this.editButton.setOnClickListener(mCallback11);
            // The name watcher passes a null inverse listener, so typed names reach the fragment
            // through onNameChanged but are not written into the item here.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback15, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The notes watcher reports to the fragment through mCallback16 and also writes back
            // through notesandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback16, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            this.seeOutfitsButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, the value stays false, so the save button is disabled.
            this.button.setEnabled(vmItemDetailsAreDirty);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null vm or item, the name and notes are set to null and the complete button
            // is hidden.
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.completeButton, completeButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, vmItemNotes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case takes a local copy of mFragment, so a concurrent setFragment cannot null it
        // between the check and the call.
        switch(sourceId) {
            case 9: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 9 is the bottom button, which triggers save.
                    fragment.onSaveItemClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onCompleteClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onEditClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onDeleteClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSeeOutfitsClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onChooseItemClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onNameChanged(((java.lang.CharSequence) (callbackArg_0)));
                }
                break;
            }
            // Only the new text is passed on; the start, before and count arguments are dropped
            // for both fields.
            case 8: {
                // localize variables for thread safety
                // fragment
                com.calvenix.ui.shopping.ShoppingItemDetail fragment = mFragment;


                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onNotesChanged(((java.lang.CharSequence) (callbackArg_0)));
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
        flag 2 (0x4L): vm.itemDetailsAreDirty
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.item.item == null
        flag 5 (0x20L): vm.item.item != null
    flag mapping end*/
}
