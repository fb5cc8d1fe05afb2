/*
 * Drives the review items experience screen from a view model and a fragment. setVm registers the
 * view model as observable local field 0, so its property changes reach onChangeVm, which turns
 * each known field id into a dirty bit. executeBindings snapshots and clears the bits, then reruns
 * only the reads and view updates whose masks overlap them. The four buttons get their click
 * listeners on the invalidate-all bit. Each listener returns to _internalCallbackOnClick with a
 * source id, and the current fragment is called at click time.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ReviewItemsExperienceBindingImpl extends ReviewItemsExperienceBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 8 to 15 of the sixteen-slot bindings array. Slots 0 to 7 hold
        // the root and the other views this binding writes to, whose tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.top_safe_guideline, 8);
        sViewsWithIds.put(R.id.start_safe_guideline, 9);
        sViewsWithIds.put(R.id.end_safe_guideline, 10);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.loveFactor, 14);
        sViewsWithIds.put(R.id.progressIndicator2, 15);
    }
    @NonNull
    private final android.widget.ImageView lastPageIndicator;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ReviewItemsExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewItemsExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives a single observable slot, which setVm uses for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageButton) bindings[7]
            , (com.calvenix.ui.common.CalvenixRatingBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        this.backButton.setTag(null);
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.forwardButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        // The last page indicator is held only in this class, since only executeBindings here
        // updates it.
        this.lastPageIndicator = (android.widget.ImageView) bindings[6];
        this.lastPageIndicator.setTag(null);
        this.progressIndicator.setTag(null);
        this.progressText.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on, and the
        // field names do not match those ids. For example, mCallback1 carries 3, is set on the
        // back button, and its case calls onBackwardClicked.
        mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.calvenix.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.calvenix.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.calvenix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so after this call every value is read
                // again and all four click listeners are set again.
                mDirtyFlags = 0x40L;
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
        if (4 == variableId) {
            setFragment((com.calvenix.ui.dashboard.review_items.ReviewItemsExpFragment) variable);
        }
        else if (17 == variableId) {
            setVm((com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calvenix.ui.dashboard.review_items.ReviewItemsExpFragment Fragment) {
        // Sets bit 0x2, which no mask in executeBindings tests, because no view depends on the
        // fragment: the listeners read mFragment when clicked. The rebind request still runs.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel Vm) {
        // Registers the new model as observable slot 0 before storing it, so its property changes
        // reach onFieldChange. Bit 0x1 is in every value mask, so every view model read is redone.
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
                return onChangeVm((com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as setVm, so every value derived from the view model is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.lastPage
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.currentPage
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.numItems
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.itemCount
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other field id returns false and leaves the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvenix.ui.dashboard.review_items.ReviewItemsExpFragment fragment = mFragment;
        com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel vm = mVm;
        // These defaults are applied when vm is null. lastPage is false, so forward shows and done
        // hides. currentPage is 0, so back hides and progress is 0. The text gets null and the
        // maximum gets 0.
        boolean lastPage = false;
        int currentPage = 0;
        boolean backVisible = false;
        java.lang.String itemCount = null;
        boolean forwardVisible = false;
        int numItems = 0;

        // 0x7d is every bit except the fragment's 0x2, so a change to the fragment alone skips all
        // view model reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Each inner mask combines its own property bit with 0x1 for a new view model and 0x40
            // for invalidateAll. For example, 0x45 is 0x40 plus 0x4 plus 0x1.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (vm != null) {
                        // read vm.lastPage
                        lastPage = vm.isLastPage();
                    }
                    // read !vm.lastPage
                    forwardVisible = !lastPage;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (vm != null) {
                        // read vm.itemCount
                        itemCount = vm.getItemCount();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.numItems
                        numItems = vm.getNumItems();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (vm != null) {
                        // read vm.currentPage
                        currentPage = vm.getCurrentPage();
                    }

                    // With currentPage 1 the back button hides, and with 2 or more it shows.
                    if (vm != null) {
                        // read (vm.currentPage > 1)
                        backVisible = (currentPage > 1);
                    }
            }
        }
        // Listeners are attached only when bit 0x40 is set, that is, after invalidateAll, which
        // the constructor calls.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
            this.doneButton.setOnClickListener(mCallback3);
            this.forwardButton.setOnClickListener(mCallback4);
        }
        // This uses the same mask as the read above, so currentPage and backVisible are always
        // computed before they are applied.
        if ((dirtyFlags & 0x49L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.backButton, backVisible);
            this.progressIndicator.setProgress(currentPage);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.doneButton, lastPage);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisibleOrGone(this.forwardButton, forwardVisible);
            com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(this.lastPageIndicator, lastPage);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The maximum follows numItems while the progress follows currentPage. With 10 items
            // on page 3, the indicator shows 3 of 10.
            this.progressIndicator.setMax(numItems);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, itemCount);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read at click time, so a listener set before setFragment still reaches
        // the current fragment. With no fragment, the click does nothing.
        com.calvenix.ui.dashboard.review_items.ReviewItemsExpFragment fragment = mFragment;

        // The source ids match the listeners set in executeBindings: 1 is cancel, 2 is done, 3 is
        // back and 4 is forward.
        switch(sourceId) {
            case 3: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onBackwardClicked();
                }
                break;
            }
            case 1: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCancelClicked();
                }
                break;
            }
            case 4: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onForwardClicked();
                }
                break;
            }
            case 2: {
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onDoneClicked();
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
        flag 2 (0x4L): vm.lastPage
        flag 3 (0x8L): vm.currentPage
        flag 4 (0x10L): vm.numItems
        flag 5 (0x20L): vm.itemCount
        flag 6 (0x40L): null
    flag mapping end*/
}
