/*
 * Concrete binding for the review_outfits_experience layout that wires the cancel and complete
 * buttons to the current fragment. The constructor maps the view tree into a sixteen-slot array,
 * fills the parent's view fields from it, creates two click callbacks and marks the binding dirty.
 * The first executeBindings after that sets both listeners. Later fragment changes only mark a
 * bit, because each click reads mFragment at the moment it happens. mDirtyFlags is shared between
 * the setters and executeBindings and is only read or written inside synchronized(this).
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.ui.common.CalvenixCardStackView;
import com.calvenix.ui.dashboard.review_outfits.ReviewOutfitsExpFragment;
import com.calvenix.ui.dashboard.review_outfits.ReviewOutfitsExpViewModel;
import com.google.android.material.button.MaterialButton;

public class ReviewOutfitsExperienceBindingImpl extends ReviewOutfitsExperienceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by plain id get slots 3 to 15 of the bindings array; the root and the two
        // buttons fill slots 0 to 2 and are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_safe_guideline, 3);
        sViewsWithIds.put(R.id.start_safe_guideline, 4);
        sViewsWithIds.put(R.id.end_safe_guideline, 5);
        sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitleTextView, 8);
        sViewsWithIds.put(R.id.card_stack_view, 9);
        sViewsWithIds.put(R.id.progressIndicator, 10);
        sViewsWithIds.put(R.id.completeTitleView, 11);
        sViewsWithIds.put(R.id.completeCardView, 12);
        sViewsWithIds.put(R.id.completeCardTitle, 13);
        sViewsWithIds.put(R.id.completeCardImageView, 14);
        sViewsWithIds.put(R.id.completeBackgroundView, 15);
    }
    // listeners
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback38;
    // dirty flag bits, see the flag mapping at the end of the class
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReviewOutfitsExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count and must cover the highest index read below, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReviewOutfitsExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single local field, matching the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (Guideline) bindings[6]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[1]
            , (CalvenixCardStackView) bindings[9]
            , (View) bindings[15]
            , (ImageView) bindings[14]
            , (TextView) bindings[13]
            , (CardView) bindings[12]
            , (TextView) bindings[11]
            , (Guideline) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[10]
            , (Guideline) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (Guideline) bindings[3]
            );
        // Tags of the three views in slots 0 to 2 are cleared once they have been mapped.
        this.button.setTag(null);
        this.cancelButton.setTag(null);
        this.mainConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        mCallback39 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains, and that is the bit
                // executeBindings checks before attaching listeners.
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
        // Any other id leaves the binding unchanged and returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setFragment((ReviewOutfitsExpFragment) variable);
        }
        else if (17 == variableId) {
            setVm((ReviewOutfitsExpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ReviewOutfitsExpFragment Fragment) {
        mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is set and a rebind requested, but executeBindings acts only on 0x4, so no
            // views change. The new fragment takes effect because the click callbacks read
            // mFragment when fired.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ReviewOutfitsExpViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((ReviewOutfitsExpViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the vm bit 0x1 and reports a change; any other field id returns false.
     */
    private boolean onChangeVm(ReviewOutfitsExpViewModel Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the bind set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewOutfitsExpFragment fragment = mFragment;
        // Listeners are attached only on a full invalidation; the callback objects never change,
        // so one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback39);
            this.cancelButton.setOnClickListener(mCallback38);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // fragment.onCancelClicked()
                ReviewOutfitsExpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A null fragment makes the click a no-op instead of a NullPointerException.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCancelClicked();
                }
                break;
            }
            case 2: {
                // fragment.onCompleteButtonClicked()
                ReviewOutfitsExpFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // Same null guard as case 1, here for the complete button.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onCompleteButtonClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
