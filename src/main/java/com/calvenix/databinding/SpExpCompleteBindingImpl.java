/*
 * Concrete binding for sp_exp_complete that sends the button's click to the fragment's
 * onButtonClicked. The constructor gathers twelve views into an array, hands them to the base
 * class, creates one click listener and calls invalidateAll, which sets dirty bit 0x2 and
 * schedules executeBindings. executeBindings takes the dirty bits under the object lock and
 * attaches the listener only when bit 0x2 was set. setFragment sets bit 0x1, which attaches
 * nothing, because the callback looks up mFragment when the click happens rather than capturing
 * it.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

public class SpExpCompleteBindingImpl extends SpExpCompleteBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id-only view to its slot in the bindings array; slot 0 is the root and slot 1 the
    // button, which the library finds through their binding tags rather than through this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_safe_guideline, 2);
    sViewsWithIds.put(R.id.start_safe_guideline, 3);
    sViewsWithIds.put(R.id.end_safe_guideline, 4);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 5);
    sViewsWithIds.put(R.id.titleTextView, 6);
    sViewsWithIds.put(R.id.subtitleTextView, 7);
    sViewsWithIds.put(R.id.cardView, 8);
    sViewsWithIds.put(R.id.cardTitle, 9);
    sViewsWithIds.put(R.id.cardImageView, 10);
    sViewsWithIds.put(R.id.completeBackgroundView, 11);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback140;

  public SpExpCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover indices 0 through 11, which the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private SpExpCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (com.google.android.material.card.MaterialCardView) bindings[8]
      , (android.view.View) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      );
    // Clears the binding tags these two views carried; setRootTag then records this binding on the
    // root so a later bind on the same view can find it.
    this.button.setTag(null);
    this.mainConstraintLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback140 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    // Without this first invalidation the listener would never be attached, since only bit 0x2
    // triggers it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending fragment bit 0x1 is dropped, which changes nothing
        // because bit 0x1 drives no binding step.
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
    // Any id other than the fragment's returns false, so the caller can tell this layout has no
    // such variable.
    boolean variableSet = true;
    // 4 is the id of the "fragment" variable
    if (4 == variableId) {
      setFragment((com.calvenix.ui.dashboard.BaseExperienceCompleteFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calvenix.ui.dashboard.BaseExperienceCompleteFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Example: right after construction the flags are 0x2; this makes them 0x3, and the next
      // executeBindings still attaches the listener because 0x3 & 0x2 is nonzero.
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
      // Copying and zeroing under the lock means a setFragment that runs during this pass leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.dashboard.BaseExperienceCompleteFragment fragment = mFragment;
    // A later setFragment alone leaves 0x1, and 0x1 & 0x2 is zero, so the listener is set only
    // once per invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.button.setOnClickListener(mCallback140);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.calvenix.ui.dashboard.BaseExperienceCompleteFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    // sourceId goes unchecked because this binding creates only one callback; reading mFragment
    // into a local first keeps the null test and the call on the same object.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.onButtonClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
