/*
 * Concrete binding for the image-edit layout. It collects the layout's views into an array, hands
 * them to the base constructor, and wires the four buttons to click listeners that forward to the
 * current ItemImageEditor. Pending work is kept in the mDirtyFlags bit mask, guarded by
 * synchronized(this): invalidateAll and setFragment set bits, and executeBindings reads and clears
 * them. Click dispatch reads mFragment when the click happens, so replacing the fragment takes
 * effect without attaching new listeners.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class ClosetItemImageEditBindingImpl extends ClosetItemImageEditBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots in the bindings array for views found by id; slots 0 to 4 come from
   * tagged views, whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressOverlay, 5);
    sViewsWithIds.put(R.id.top_safe_guideline, 6);
    sViewsWithIds.put(R.id.start_safe_guideline, 7);
    sViewsWithIds.put(R.id.end_safe_guideline, 8);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 9);
    sViewsWithIds.put(R.id.itemImageView, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Each listener carries the source id that _internalCallbackOnClick switches on: 1 back, 2
   * camera, 3 remove background, 4 save.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback173;
  @Nullable
  private final android.view.View.OnClickListener mCallback174;
  @Nullable
  private final android.view.View.OnClickListener mCallback171;
  @Nullable
  private final android.view.View.OnClickListener mCallback172;

  public ClosetItemImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10: the root, four tagged buttons and six views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ClosetItemImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 holds the overlay's root view; when it is absent, null is passed instead of a nested
    // binding.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (bindings[5] != null) ? com.calvenix.databinding.ProgressOverlayBinding.bind((android.view.View) bindings[5]) : null
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
    // Clearing the tags after mapping leaves the views' tag property free for other use.
    this.backButton.setTag(null);
    this.cameraButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.removeBackgroundButton.setTag(null);
    this.saveButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback173 = new com.calvenix.generated.callback.OnClickListener(this, 3);
    mCallback174 = new com.calvenix.generated.callback.OnClickListener(this, 4);
    mCallback171 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    mCallback172 = new com.calvenix.generated.callback.OnClickListener(this, 2);
    // Sets the 0x4 bit so the first executeBindings pass attaches the button listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, so any earlier pending bits are replaced by the one bit that
        // executeBindings acts on.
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
      // Id 4 routes to setFragment and id 17 to setVm; any other id returns false so the caller
      // knows this layout has no such variable.
      if (4 == variableId) {
          setFragment((com.calvenix.ui.closet.ItemImageEditor) variable);
      }
      else if (17 == variableId) {
          setVm((com.calvenix.ui.closet.ItemImageEditorViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFragment(@Nullable com.calvenix.ui.closet.ItemImageEditor Fragment) {

    this.mFragment = Fragment;
    synchronized(this) {
        // The 0x2 bit marks the fragment change, but executeBindings attaches listeners only for
        // 0x4, because the listeners read mFragment at click time anyway.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  /**
   * Only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public void setVm(@Nullable com.calvenix.ui.closet.ItemImageEditorViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the observed view model; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.calvenix.ui.closet.ItemImageEditorViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.closet.ItemImageEditorViewModel Vm, int fieldId) {
    // A change to field id 0 sets bit 0x1, and returning true asks the base class to rebind.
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
    // Copying and clearing under the lock means changes made during this pass set fresh bits for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.closet.ItemImageEditor fragment = mFragment;

    // Example: after the constructor the flags are 0x4, so the listeners are attached; a later
    // setFragment alone leaves 0x2 and skips this block.
    if ((dirtyFlags & 0x4L) != 0) {

        this.backButton.setOnClickListener(mCallback171);
        this.cameraButton.setOnClickListener(mCallback172);
        this.removeBackgroundButton.setOnClickListener(mCallback173);
        this.saveButton.setOnClickListener(mCallback174);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.calvenix.ui.closet.ItemImageEditor fragment = mFragment;

    // With no fragment set, every click is ignored.
    if ((fragment) != (null)) {

      switch(sourceId) {
        case 4: {
          // Fragment.onSavePhotoClicked()
          fragment.onSavePhotoClicked();
          break;
        }
        case 1: {
          // Fragment.onBackClicked()
          fragment.onBackClicked();
          break;
        }
        case 3: {
          // Fragment.onRemoveBackgroundClicked()
          fragment.onRemoveBackgroundClicked();
          break;
        }
        case 2: {
          // Fragment.onChangePhotoClicked()
          fragment.onChangePhotoClicked();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
