/*
 * Implements the storage_experience binding: it collects the views into a slot array once,
 * attaches click listeners to the two buttons on the first full pass, and forwards clicks to the
 * fragment. Shared state is mDirtyFlags, a bit set guarded by synchronized(this): 0x1 marks a
 * view-model field change, 0x2 a new fragment, 0x4 a full invalidation. setFragment, onChangeVm
 * and invalidateAll set bits and schedule a pass, and executeBindings later reads and clears them.
 * Only 0x4 leads to view work. Click handlers read mFragment at the moment of the click, so a
 * newly set fragment takes effect without reattaching anything.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class StorageExperienceBindingImpl extends StorageExperienceBinding implements OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings resolves only plain views.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 15 of the bindings array; slots 0 to 2 hold the root, cancel
   * button and main button, which the constructor does not take from this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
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
  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  /**
   * Listener with source id 2, routed to the complete action in _internalCallbackOnClick.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback179;
  /**
   * Listener with source id 1, routed to the cancel action.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback178;

  public StorageExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, covering indices 0 through 15 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private StorageExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observed field, the view model at local id 0,
    // handled in onFieldChange; each cast takes a view from its slot, for example slot 9 for the
    // card stack.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.calvenix.ui.common.CalvenixCardStackView) bindings[9]
      , (android.view.View) bindings[15]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (androidx.cardview.widget.CardView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[10]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      );
    // Clears the tags on the three views taken from slots 0 to 2 once the binding holds references
    // to them.
    this.button.setTag(null);
    this.cancelButton.setTag(null);
    this.mainConstraintLayout.setTag(null);
    // Associates this binding with the root view so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback179 = new OnClickListener(this, 2);
    mCallback178 = new OnClickListener(this, 1);
    // Schedules the first pass, which is when the listeners get attached.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a full pass needs only 0x4, which the pass treats as covering
        // everything.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is due; reading under the lock matches the writers.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 4 is the fragment and 17 the view model; any other id returns false to report
      // that this layout has no such variable. An object of the wrong type fails the cast with
      // ClassCastException.
      if (4 == variableId) {
        setFragment((com.calvenix.ui.dashboard.storage.StorageExpFragment) variable);
      }
      else if (17 == variableId) {
        setVm((com.calvenix.ui.dashboard.storage.StorageExpViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.calvenix.ui.dashboard.storage.StorageExpFragment Fragment) {
    // Sets 0x2 and notifies observers of property 4 before scheduling a pass; that pass changes no
    // views for this bit, because the click handlers read mFragment directly.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.calvenix.ui.dashboard.storage.StorageExpViewModel Vm) {
    // Stores the reference only; unlike setFragment it sets no dirty bit and schedules no pass.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the observed view model; changes reported for other local ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.calvenix.ui.dashboard.storage.StorageExpViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.dashboard.storage.StorageExpViewModel Vm, int fieldId) {
    // Field id 0 sets 0x1 and returns true so the base class schedules a pass; other field ids
    // return false.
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
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so bits set while views are being updated stay pending
    // for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.dashboard.storage.StorageExpFragment fragment = mFragment;

    // Listeners are attached only on a full pass. Example: invalidateAll sets 0x4 and the pass
    // attaches both listeners; a later setFragment sets only 0x2, and the next pass touches no
    // view.
    if ((dirtyFlags & 0x4L) != 0) {

      this.button.setOnClickListener(mCallback179);
      this.cancelButton.setOnClickListener(mCallback178);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.calvenix.ui.dashboard.storage.StorageExpFragment fragment = mFragment;



    // Source id 2 comes from the main button and 1 from the cancel button; when the fragment is
    // null, either click does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull_1 = false;
        // fragment
        com.calvenix.ui.dashboard.storage.StorageExpFragment fragment_1 = mFragment;



        fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
        if (fragmentJavaLangObjectNull_1) {




          fragment_1.onCompleteButtonClicked();
        }
        break;
      }
      case 1: {
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




          fragment.onCancelClicked();
        }
        break;
      }
    }
  }
}
