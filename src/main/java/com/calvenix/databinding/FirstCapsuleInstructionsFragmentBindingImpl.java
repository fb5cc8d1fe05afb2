/*
 * Builds the binding from a 9-slot view array, then keeps pending work in mDirtyFlags under
 * synchronized(this): setFragment sets bit 0, invalidateAll sets bit 1, and executeBindings takes
 * and clears both together. Only bit 1 leads to work, which attaches mCallback1 to the button.
 * Clicks then call onButtonClicked on whatever fragment is set at that moment.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

/**
 * Implements the click callback interface so the button's click routes back here.
 */
public class FirstCapsuleInstructionsFragmentBindingImpl extends FirstCapsuleInstructionsFragmentBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id entries take slots 2 to 8; slot 0 is the root and slot 1 the button.
    sViewsWithIds.put(R.id.top_safe_guideline, 2);
    sViewsWithIds.put(R.id.start_safe_guideline, 3);
    sViewsWithIds.put(R.id.end_safe_guideline, 4);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 5);
    sViewsWithIds.put(R.id.titleTextView, 6);
    sViewsWithIds.put(R.id.imageView, 7);
    sViewsWithIds.put(R.id.instructionsTextView, 8);
  }
  // views
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FirstCapsuleInstructionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FirstCapsuleInstructionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots: nothing is registered for field changes, so only setFragment and
    // invalidateAll dirty the binding.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      );
    // The button and root tags are cleared after mapping; setRootTag records this binding on the
    // root.
    this.button.setTag(null);
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    // mDirtyFlags is declared last, but its all-ones initializer still runs before this body, so
    // invalidateAll here leaves exactly 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 4 is fragment's variable id, the same one passed to notifyPropertyChanged; any other id
    // returns false.
    if (4 == variableId) {
      setFragment((com.calvenix.ui.dashboard.capsule.FirstCapsuleInstructionsFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calvenix.ui.dashboard.capsule.FirstCapsuleInstructionsFragment Fragment) {
    // A new fragment needs no rebind to be used: executeBindings ignores bit 0, and the click
    // handler reads mFragment directly.
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing while holding the lock keeps the bit of a concurrent setFragment for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.button.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A null fragment makes the click do nothing.
    com.calvenix.ui.dashboard.capsule.FirstCapsuleInstructionsFragment fragment = mFragment;
    boolean fragmentJavaLangObjectNull = false;

    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {
      fragment.onButtonClicked();
    }
  }
  // dirty flag
  // bit 0: fragment, bit 1: initial bind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
