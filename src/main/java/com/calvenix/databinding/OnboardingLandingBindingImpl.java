/*
 * Binds the landing screen: it writes the view model's greeting into the greeting TextView and
 * sends taps on the continue-with-email button to the Landing fragment's nextClicked. Setters and
 * the observer callback set bits in mDirtyFlags (0x1 view model, 0x2 fragment, 0x4 a view-model
 * field, 0x8 full invalidation) and request a rebind, and executeBindings does only the work whose
 * bits are set. The fragment is looked up at tap time, so its bit triggers no view update.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.ui.onboarding.Landing;
import com.calvenix.ui.onboarding.ViewModel;

public class OnboardingLandingBindingImpl extends OnboardingLandingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 7 hold views found by id; slots 0 to 2 are the root, the greeting and the button,
    // whose tags the constructor clears.
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.center_vertical_guideline, 4);
    sViewsWithIds.put(R.id.center_horizontal_guideline, 5);
    sViewsWithIds.put(R.id.photo, 6);
    sViewsWithIds.put(R.id.message, 7);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback190;

  public OnboardingLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OnboardingLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.calvenix.ui.widget.AvatarImageView) bindings[6]
        );
    this.continueWithEmailButton.setTag(null);
    this.greeting.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback190 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial -1 with 0x8, so the first pass sets both the listener and the
        // greeting.
        mDirtyFlags = 0x8L;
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
    // Variable id 17 goes to setVm and 4 goes to setFragment; other ids return false.
    if (17 == variableId) {
      setVm((com.calvenix.ui.onboarding.ViewModel) variable);
    }
    else if (4 == variableId) {
      setFragment((com.calvenix.ui.onboarding.Landing) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ViewModel Vm) {
    // Registers the view model in observable slot 0 before storing it, so its later field
    // notifications arrive through onFieldChange.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  public void setFragment(@Nullable Landing Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.calvenix.ui.onboarding.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ViewModel Vm, int fieldId) {
    // fieldId 0 sets bit 0x1 and 5 sets 0x4; mask 0xd covers both, so either one refreshes the
    // greeting, while other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes made during the pass are kept for
    // the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmGreeting = null;
    com.calvenix.ui.onboarding.ViewModel vm = mVm;
    com.calvenix.ui.onboarding.Landing fragment = mFragment;

    // With a null view model, vmGreeting stays null and null is what reaches setText.
    if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.greeting
                    vmGreeting = vm.getGreeting();
                }
    }
    // The listener is set only on a full invalidation, because it never changes afterwards.
    if ((dirtyFlags & 0x8L) != 0) {

            this.continueWithEmailButton.setOnClickListener(mCallback190);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greeting, vmGreeting);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Fragment != null
    boolean fragmentJavaLangObjectNull = false;
    // Fragment
    com.calvenix.ui.onboarding.Landing fragment = mFragment;



    // A null fragment makes the tap do nothing.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {


        fragment.nextClicked();
    }
  }
}
