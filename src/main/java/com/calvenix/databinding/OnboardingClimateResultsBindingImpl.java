/*
 * Implements the climate-results binding. It shows the message of the ViewModel's weather resource
 * in errorLabel and sends clicks on nextButton to the ClimateResults screen. Two observable slots
 * feed mDirtyFlags: slot 0 watches the ViewModel and slot 1 the weather LiveData, which
 * executeBindings registers again each time it reads vm.weather. Setters and change callbacks set
 * bits and request a rebind, and executeBindings takes and clears those bits under the lock before
 * updating only the affected views.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.generated.callback.OnClickListener;

public class OnboardingClimateResultsBindingImpl extends OnboardingClimateResultsBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views found by id are listed here. Slots 0 to 2 (the root, errorLabel and nextButton)
    // are bound views located by their tags.
    sViewsWithIds.put(R.id.center_vertical_guideline, 3);
    sViewsWithIds.put(R.id.logo, 4);
    sViewsWithIds.put(R.id.weatherImageView, 5);
    sViewsWithIds.put(R.id.label, 6);
    sViewsWithIds.put(R.id.highTemp, 7);
    sViewsWithIds.put(R.id.lowTemp, 8);
    sViewsWithIds.put(R.id.progressIndicator, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback99;

  public OnboardingClimateResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array: the root is at 0, the bound views at 1 and 2, and the
    // id-only views at 3 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OnboardingClimateResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 2 reserves observable slots 0 (the ViewModel) and 1 (the weather LiveData). For
    // example, bindings[1] is errorLabel and bindings[2] is nextButton.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
        , (android.widget.ImageView) bindings[5]
        );
    this.errorLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback99 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone marks the listeners. The error text is refreshed too, because executeBindings
        // tests 0xb, which includes 0x8.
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
    // These are the same ids as in the Climate binding: 4 for fragment and 17 for vm; any other id
    // returns false.
    if (4 == variableId) {
      setFragment((com.calvenix.ui.onboarding.ClimateResults) variable);
    }
    else if (17 == variableId) {
      setVm((com.calvenix.ui.onboarding.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable com.calvenix.ui.onboarding.ClimateResults Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // executeBindings never tests bit 0x4, because the fragment is read only when nextButton is
      // clicked.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setVm(@Nullable com.calvenix.ui.onboarding.ViewModel Vm) {
    // Registers the ViewModel in slot 0. The weather LiveData in slot 1 is registered later, by
    // executeBindings, once it reads vm.getWeather().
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
        // Slot 0 reports changes to the ViewModel, and slot 1 reports a new value on the weather
        // LiveData.
        return onChangeVm((com.calvenix.ui.onboarding.ViewModel) object, fieldId);
      case 1 :
        return onChangeVmWeather((androidx.lifecycle.MutableLiveData<com.calvenix.data.source.remote.Resource<com.calvenix.data.source.remote.CurrentLocationResponseDTO>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.calvenix.ui.onboarding.ViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmWeather(androidx.lifecycle.MutableLiveData<com.calvenix.data.source.remote.Resource<com.calvenix.data.source.remote.CurrentLocationResponseDTO>> VmWeather, int fieldId) {
    // LiveData changes arrive with fieldId 0, so each new weather value sets 0x2 and triggers a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.onboarding.ClimateResults fragment = mFragment;
    java.lang.String vmWeatherValueMessage = null;
    androidx.lifecycle.MutableLiveData<com.calvenix.data.source.remote.Resource<com.calvenix.data.source.remote.CurrentLocationResponseDTO>> vmWeather = null;
    com.calvenix.ui.onboarding.ViewModel vm = mVm;
    com.calvenix.data.source.remote.Resource<com.calvenix.data.source.remote.CurrentLocationResponseDTO> vmWeatherValue = null;

    // 0xb is vm (0x1), vm.weather (0x2) or listeners (0x8). For example, a new weather value gives
    // dirtyFlags 0x2, so the chain is read again and errorLabel updated; setFragment alone gives
    // 0x4, and this block is skipped.
    if ((dirtyFlags & 0xbL) != 0) {



        if (vm != null) {
          // read vm.weather
          vmWeather = vm.getWeather();
        }
        // Runs even when vmWeather is null, which drops the old LiveData registration; otherwise
        // it moves the slot to whichever LiveData the ViewModel now returns.
        updateLiveDataRegistration(1, vmWeather);


        // Each step of vm.weather.value.message is null-checked, so a missing ViewModel, LiveData
        // or value leaves the message null.
        if (vmWeather != null) {
          // read vm.weather.value
          vmWeatherValue = vmWeather.getValue();
        }


        if (vmWeatherValue != null) {
          // read vm.weather.value.message
          vmWeatherValueMessage = vmWeatherValue.getMessage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0xbL) != 0) {

      // A null message clears errorLabel.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorLabel, vmWeatherValueMessage);
    }
    // The click listener is attached only on a full invalidation, since mCallback99 never changes.
    if ((dirtyFlags & 0x8L) != 0) {

      this.nextButton.setOnClickListener(mCallback99);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // fragment
    com.calvenix.ui.onboarding.ClimateResults fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    // A click while no fragment is set is ignored.
    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {



      fragment.nextClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): vm.weather
      flag 2 (0x4L): fragment
      flag 3 (0x8L): listeners, set by invalidateAll
    flag mapping end*/
}
