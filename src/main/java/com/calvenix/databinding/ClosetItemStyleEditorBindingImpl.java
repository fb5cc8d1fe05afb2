/*
 * Concrete binding for the style-editor layout. It fills a bindings array from the view tree,
 * passes its entries to the base constructor, and attaches two click listeners that forward back
 * and button clicks to the current ItemStyleEditor. The mDirtyFlags bit mask, guarded by
 * synchronized(this), records pending work: invalidateAll and setFragment set bits, and
 * executeBindings copies and clears them. Because listeners look up mFragment only when clicked,
 * changing the fragment needs no new listeners.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ClosetItemStyleEditorBindingImpl extends ClosetItemStyleEditorBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots 3 to 9 are views found by id; slots 0 to 2 come from tagged views, whose tags are
   * cleared below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressOverlay, 3);
    sViewsWithIds.put(R.id.top_safe_guideline, 4);
    sViewsWithIds.put(R.id.start_safe_guideline, 5);
    sViewsWithIds.put(R.id.end_safe_guideline, 6);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 7);
    sViewsWithIds.put(R.id.itemImageView, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Source id 2 routes to onSaveItemClicked and id 1 to onBackClicked in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback166;
  @Nullable
  private final android.view.View.OnClickListener mCallback165;

  public ClosetItemStyleEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots for indexes 0 to 9: the root, two tagged buttons and seven views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ClosetItemStyleEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If slot 3 is empty, the overlay binding is null rather than a wrapped view.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (bindings[3] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[3]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
    // Tags used to locate these views are cleared once mapping is done.
    this.backButton.setTag(null);
    this.button.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback166 = new com.calvenix.generated.callback.OnClickListener(this, 2);
    mCallback165 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    // Leaves the flags at 0x4 so the first pass attaches both listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so only the listener-wiring bit remains pending.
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
      // Id 4 goes to setFragment and id 17 to setVm; other ids return false, meaning this binding
      // has no such variable.
      if (4 == variableId) {
          setFragment((com.calvenix.ui.closet.ItemStyleEditor) variable);
      }
      else if (17 == variableId) {
          setVm((com.calvenix.ui.closet.ItemDetailViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFragment(@Nullable com.calvenix.ui.closet.ItemStyleEditor Fragment) {

    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x2 records the change, though executeBindings acts only on 0x4; clicks pick up the
        // new fragment directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  /**
   * Stores the reference without touching the dirty flags or requesting a rebind.
   */
  public void setVm(@Nullable com.calvenix.ui.closet.ItemDetailViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the view model, is observed; changes to any other field return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.calvenix.ui.closet.ItemDetailViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.closet.ItemDetailViewModel Vm, int fieldId) {
    // Field id 0 marks bit 0x1 and returns true so the base class schedules a rebind.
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
    // Taking and zeroing the flags under the lock lets concurrent setters queue bits for the next
    // pass without losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.closet.ItemStyleEditor fragment = mFragment;

    // Example: flags 0x4 from invalidateAll attach both listeners, while flags of 0x2 from
    // setFragment alone skip this block.
    if ((dirtyFlags & 0x4L) != 0) {

        this.backButton.setOnClickListener(mCallback165);
        this.button.setOnClickListener(mCallback166);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.calvenix.ui.closet.ItemStyleEditor fragment = mFragment;

    // A click arriving before any fragment is set, or after it is cleared to null, does nothing.
    if ((fragment) != (null)) {

      switch(sourceId) {
        case 2: {
          // Fragment.onSaveItemClicked()
          fragment.onSaveItemClicked();
          break;
        }
        case 1: {
          // Fragment.onBackClicked()
          fragment.onBackClicked();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
