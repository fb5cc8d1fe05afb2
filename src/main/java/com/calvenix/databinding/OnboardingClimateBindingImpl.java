/*
 * Implements the Climate onboarding binding. It keeps the address field and the ViewModel's
 * address in step in both directions, and it forwards button clicks, text changes and editor
 * actions to the Climate screen held in mFragment. Changes are tracked as bits in mDirtyFlags:
 * setters and ViewModel change notifications set bits and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views they affect. The callback
 * objects made in the constructor carry a source id and call back into the _internalCallback
 * methods, which do nothing while no fragment is set.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;
import com.calvenix.generated.callback.OnEditorActionListener;
import com.calvenix.generated.callback.OnTextChanged;

public class OnboardingClimateBindingImpl extends OnboardingClimateBinding implements com.calvenix.generated.callback.OnClickListener.Listener, com.calvenix.generated.callback.OnTextChanged.Listener, com.calvenix.generated.callback.OnEditorActionListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 are left
    // out because those bound views are found by their binding tags, which the constructor then
    // clears with setTag(null).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 5);
    sViewsWithIds.put(R.id.center_vertical_guideline, 6);
    sViewsWithIds.put(R.id.center_horizontal_guideline, 7);
    sViewsWithIds.put(R.id.message, 8);
    sViewsWithIds.put(R.id.orLabel, 9);
    sViewsWithIds.put(R.id.addressCardView, 10);
    sViewsWithIds.put(R.id.addressLayout, 11);
    sViewsWithIds.put(R.id.progressIndicator, 12);
    sViewsWithIds.put(R.id.error_label, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback96;
  private final View.OnClickListener mCallback97;
  private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback94;
  private final android.widget.TextView.OnEditorActionListener mCallback95;
  private final View.OnClickListener mCallback93;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener addressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back to vm.address
      java.lang.String addressText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(address);
      com.calvenix.ui.onboarding.ViewModel vm = mVm;
      if (vm != null) {
        vm.setAddress(addressText);
      }
    }
  };

  public OnboardingClimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slots 1 to
    // 13 hold the other views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private OnboardingClimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 reserves observable slot 0, which setVm uses through updateRegistration. Each slot
    // is cast to its view type; for example bindings[2] is the address field and bindings[1] is
    // the find-location button.
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.calvenix.ui.common.CapsuleWrapper) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    this.address.setTag(null);
    this.findLocationButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.saveLocationButton.setTag(null);
    this.skipButton.setTag(null);
    // Links the root view to this binding, so DataBindingUtil.getBinding on that view returns this
    // instance.
    setRootTag(root);
    // listeners
    mCallback96 = new com.calvenix.generated.callback.OnClickListener(this, 4);
    mCallback97 = new com.calvenix.generated.callback.OnClickListener(this, 5);
    mCallback94 = new com.calvenix.generated.callback.OnTextChanged(this, 2);
    mCallback95 = new com.calvenix.generated.callback.OnEditorActionListener(this, 3);
    mCallback93 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    // Sets the listener bit, so the first executeBindings attaches every listener and writes the
    // address text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags rather than OR-ing into them, leaving 0x4 alone. The
        // address text is still refreshed, because executeBindings tests 0x5 (vm or listeners) and
        // not just 0x1.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has view updates to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 and 17 are the ids this class notifies for fragment and vm. Any other id returns false,
    // which tells the caller that the variable does not belong to this layout.
    if (4 == variableId) {
      setFragment((com.calvenix.ui.onboarding.Climate) variable);
    }
    else if (17 == variableId) {
      setVm((com.calvenix.ui.onboarding.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x2, which executeBindings never tests. The callbacks read mFragment at event
   * time, so no view needs redrawing when the fragment changes.
   */
  public void setFragment(@Nullable com.calvenix.ui.onboarding.Climate Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setVm(@Nullable com.calvenix.ui.onboarding.ViewModel Vm) {
    // Registers the new ViewModel in observable slot 0 in place of any earlier one, so its
    // property changes reach onFieldChange; passing null drops the registration.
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
        return onChangeVm((com.calvenix.ui.onboarding.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.onboarding.ViewModel Vm, int fieldId) {
    // fieldId 0 is the catch-all id sent when an observable reports that all its properties
    // changed. Only that id marks vm dirty; a change to one specific property returns false and is
    // ignored.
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
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a change that arrives during the
      // update sets fresh bits and starts another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmAddress = null;
    com.calvenix.ui.onboarding.Climate fragment = mFragment;
    com.calvenix.ui.onboarding.ViewModel vm = mVm;

    // 0x5 is vm (0x1) or listeners (0x4). For example, after setVm alone dirtyFlags is 0x1 and the
    // text is reapplied; after setFragment alone it is 0x2 and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {



        if (vm != null) {
          // read vm.address
          vmAddress = vm.getAddress();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      // A null vm leaves vmAddress null, which clears the field. The adapter skips text equal to
      // what is already shown, which keeps the two-way loop with the inverse listener from
      // resetting the text on each keystroke.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, vmAddress);
    }
    // Listeners are attached only on a full invalidation, because the callback objects are final
    // and never change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.address.setOnEditorActionListener(mCallback95);
      // Only the on-text-changed slot and the inverse listener are filled; the before-change and
      // after-change slots stay null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.address, null, mCallback94
          , null
          , addressandroidTextAttrChanged);
      this.findLocationButton.setOnClickListener(mCallback93);
      this.saveLocationButton.setOnClickListener(mCallback96);
      this.skipButton.setOnClickListener(mCallback97);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids 2 and 3 never reach this method; a click while no fragment is set does nothing.
    switch(sourceId) {
      case 1: {
        // fragment
        com.calvenix.ui.onboarding.Climate fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onFindLocationClicked();
        }
        break;
      }
      case 4: {
        // fragment
        com.calvenix.ui.onboarding.Climate fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onSaveLocationClicked();
        }
        break;
      }
      case 5: {
        // fragment
        com.calvenix.ui.onboarding.Climate fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



          fragment.onSkipButtonClicked();
        }
        break;
      }
    }
  }
  /**
   * Only mCallback94 (source id 2) calls this method, so sourceId is not checked, and only the
   * changed text is passed on to the fragment.
   */
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    // fragment
    com.calvenix.ui.onboarding.Climate fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {



      fragment.onAddressTextChanged(callbackArg_0);
    }
  }
  /**
   * Returns the fragment's result, where true means the editor action was handled. With no
   * fragment it returns false, so the field keeps its default handling of the action.
   */
  public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
    // result of fragment.onAddressEditorAction
    boolean fragmentJavaLangObjectNullBoolean = false;
    // fragment
    com.calvenix.ui.onboarding.Climate fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {


      // fragment.onAddressEditorAction(callbackArg_0, callbackArg_1, callbackArg_2)
      fragmentJavaLangObjectNullBoolean = fragment.onAddressEditorAction(callbackArg_0, callbackArg_1, callbackArg_2);
      return fragmentJavaLangObjectNullBoolean;
    }
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): fragment
      flag 2 (0x4L): listeners, set by invalidateAll
    flag mapping end*/
}
