/*
 * Implements the style_plan_landing binding: it maps eleven views into slots, attaches click
 * listeners to the two buttons on the first full pass, and sends clicks to the ExperienceLanding
 * fragment. mDirtyFlags is guarded by synchronized(this) and uses 0x1 for a new fragment and 0x2
 * for a full invalidation. setFragment and invalidateAll set bits and schedule a pass, and
 * executeBindings consumes them. No observable fields are tracked, so onFieldChange never
 * schedules a pass, and the handlers read mFragment at click time.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class StylePlanLandingBindingImpl extends StylePlanLandingBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 3 to 10; slots 0 to 2 hold the root, cancel button and main button,
   * which the constructor does not take from this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.top_safe_guideline, 3);
    sViewsWithIds.put(R.id.start_safe_guideline, 4);
    sViewsWithIds.put(R.id.end_safe_guideline, 5);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 6);
    sViewsWithIds.put(R.id.titleTextView, 7);
    sViewsWithIds.put(R.id.subtitleTextView, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.instructionsTextView, 10);
  }
  /**
   * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  /**
   * Listener with source id 2, routed to onButtonClicked.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback162;
  /**
   * Listener with source id 1, routed to onCancelClicked.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback161;

  public StylePlanLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indices 0 through 10 read by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private StylePlanLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are registered, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      );
    // Clears the tags on the three views taken from slots 0 to 2 once references to them are held.
    this.button.setTag(null);
    this.cancelButton.setTag(null);
    this.mainConstraintLayout.setTag(null);
    // Associates this binding with the root so it can be found again from that view.
    setRootTag(root);
    // listeners
    mCallback162 = new OnClickListener(this, 2);
    mCallback161 = new OnClickListener(this, 1);
    // Schedules the first pass, which attaches the button listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: the full-invalidation bit alone drives the next pass.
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
      // Only variable id 4, the fragment, is known here; any other id returns false, and an object
      // of the wrong type throws ClassCastException.
      if (4 == variableId) {
        setFragment((com.calvenix.ui.dashboard.ExperienceLanding) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.calvenix.ui.dashboard.ExperienceLanding Fragment) {
    // Sets 0x1, notifies observers of property 4, and schedules a pass that changes no views for
    // that bit.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since this layout observes no fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.dashboard.ExperienceLanding fragment = mFragment;

    // Listeners are attached only when 0x2 is set. Example: after construction the flags are 0x2
    // and both listeners are set; a later setFragment leaves only 0x1 and the pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {

      this.button.setOnClickListener(mCallback162);
      this.cancelButton.setOnClickListener(mCallback161);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // fragment
    com.calvenix.ui.dashboard.ExperienceLanding fragment = mFragment;



    // Source id 2 comes from the main button and 1 from the cancel button; a null fragment turns
    // either click into a no-op.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull_1 = false;
        // fragment
        com.calvenix.ui.dashboard.ExperienceLanding fragment_1 = mFragment;



        fragmentJavaLangObjectNull_1 = (fragment_1) != (null);
        if (fragmentJavaLangObjectNull_1) {




          fragment_1.onButtonClicked();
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
