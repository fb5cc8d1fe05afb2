/*
 * Concrete binding for storage_dialog that sends the done button's click to the fragment's
 * onDoneClicked. The constructor collects nine views, keeps the root ConstraintLayout in a private
 * field, creates one click listener and calls invalidateAll, which sets dirty bit 0x4 so
 * executeBindings attaches that listener. Bit 0x2 records a new fragment and bit 0x1 a change
 * reported for observed slot 0. Neither bit triggers work in executeBindings, since the callback
 * fetches mFragment when the click happens. Every read and write of the dirty flags happens under
 * the object lock.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class StorageDialogBindingImpl extends StorageDialogBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1, the root and the done button, are found by binding tag; this map places the
    // remaining id-only views in slots 2 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_safe_guideline, 2);
    sViewsWithIds.put(R.id.start_safe_guideline, 3);
    sViewsWithIds.put(R.id.end_safe_guideline, 4);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;

  public StorageDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots match indices 0 through 8, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private StorageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      );
    this.doneButton.setTag(null);
    // The base class has no field for the root, so it is held here; its tag and the button's are
    // cleared, and setRootTag records this binding on the root for later bind calls.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping bits 0x1 and 0x2, which drive no binding step here.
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
    // 17 is the id of the "vm" variable, 4 that of "fragment"
    if (17 == variableId) {
      setVm((com.calvenix.ui.closet.ViewModel) variable);
    }
    else if (4 == variableId) {
      setFragment((com.calvenix.ui.closet.StorageDialog) variable);
    }
    else {
      // Any other id returns false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.calvenix.ui.closet.ViewModel Vm) {
    // Only stores the value; it sets no dirty bit and requests no rebind.
    this.mVm = Vm;
  }

  public void setFragment(@Nullable com.calvenix.ui.closet.StorageDialog Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Example: after construction the flags are 0x4; this makes them 0x6, and the next
      // executeBindings still attaches the listener since 0x6 & 0x4 is nonzero.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field, matching the count of 1 passed to the base constructor; any
    // other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeVm((com.calvenix.ui.closet.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.closet.ViewModel Vm, int fieldId) {
    // Only fieldId 0, which the library uses for a change to the whole object, sets bit 0x1 and
    // returns true so the base class schedules a rebind; any other field id is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so bits set during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.closet.StorageDialog fragment = mFragment;
    // Only the invalidateAll bit attaches the listener, so this happens once per full
    // invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      this.doneButton.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.calvenix.ui.closet.StorageDialog fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    // sourceId goes unchecked because only one callback exists; the local copy keeps the null test
    // and the call on the same fragment.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.onDoneClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
