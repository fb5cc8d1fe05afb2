/*
 * Binds the gender onboarding screen: it shows or hides three selection marks from the view
 * model's wardrobe value and routes taps on the three option containers and the next button to the
 * Gender fragment. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and updates only the views whose
 * bits are set. Bit 0x1 is the view model, 0x2 the fragment, 0x4 a view-model field change and 0x8
 * a full invalidation. The fragment is read at tap time rather than during binding, so its bit
 * appears in no update mask.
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
import com.calvenix.ui.common.DataBindingAdaptersKt;
import com.calvenix.ui.onboarding.Gender;
import com.calvenix.ui.onboarding.ViewModel;

public class OnboardingGenderBindingImpl extends OnboardingGenderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to bindings slots 8 through 19 for views that need a handle but have no
    // expression; slots 0 to 7 hold the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 8);
    sViewsWithIds.put(R.id.center_vertical_guideline, 9);
    sViewsWithIds.put(R.id.center_horizontal_guideline, 10);
    sViewsWithIds.put(R.id.message, 11);
    sViewsWithIds.put(R.id.containerCardView, 12);
    sViewsWithIds.put(R.id.womensIcon, 13);
    sViewsWithIds.put(R.id.womensLabel, 14);
    sViewsWithIds.put(R.id.keyline, 15);
    sViewsWithIds.put(R.id.mensIcon, 16);
    sViewsWithIds.put(R.id.mensLabel, 17);
    sViewsWithIds.put(R.id.bothIcon, 18);
    sViewsWithIds.put(R.id.bothLabel, 19);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public OnboardingGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots, indices 0 to 19, which matches the highest slot 19 in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private OnboardingGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, giving the single observable slot that setVm uses for the
    // view model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        );
    this.bothSelected.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.menSelected.setTag(null);
    this.nextButton.setTag(null);
    this.womenSelected.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 4);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // Leaves only bit 0x8 set, so the first executeBindings both reads the wardrobe and installs
    // the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: it replaces the initial -1 and any pending bits with 0x8,
        // which both the 0xd and 0x8 masks match, so one pass refreshes everything.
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
    // Routes generic variable ids to the typed setters: 4 goes to setFragment and 17 to setVm; any
    // other id returns false and changes nothing, and an object of the wrong type throws
    // ClassCastException at the cast.
    if (4 == variableId) {
      setFragment((com.calvenix.ui.onboarding.Gender) variable);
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
   * Sets only bit 0x2, which no update mask includes, so no view changes; later taps still reach
   * the new fragment because the click handler reads mFragment each time.
   */
  public void setFragment(@Nullable Gender Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setVm(@Nullable ViewModel Vm) {
    // Registers the new view model in observable slot 0, replacing whatever was there, before
    // storing it, so its change notifications arrive through onFieldChange.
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
    // Only slot 0 exists, so every notification comes from the view model and goes to onChangeVm.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((com.calvenix.ui.onboarding.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ViewModel Vm, int fieldId) {
    // fieldId 0 sets the same bit as setVm and 18 sets 0x4; both fall inside mask 0xd, so either
    // one re-reads the wardrobe, while any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 18) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a change that arrives while views are
    // updating sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calvenix.ui.onboarding.Gender fragment = mFragment;
    com.calvenix.ui.onboarding.ViewModel vm = mVm;
    boolean vmWardrobeMen = false;
    boolean vmWardrobeWomen = false;
    boolean vmWardrobeBoth = false;
    com.calvenix.data.Wardrobe vmWardrobe = null;

    // 0xd combines 0x1, 0x4 and 0x8. With a null view model or a null wardrobe, all three
    // comparisons are false. For example, wardrobe men gives true, false and false for men, women
    // and both.
    if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.wardrobe
                    vmWardrobe = vm.getWardrobe();
                }


                // read vm.wardrobe == Wardrobe.men
                vmWardrobeMen = (vmWardrobe) == (com.calvenix.data.Wardrobe.men);
                // read vm.wardrobe == Wardrobe.women
                vmWardrobeWomen = (vmWardrobe) == (com.calvenix.data.Wardrobe.women);
                // read vm.wardrobe == Wardrobe.both
                vmWardrobeBoth = (vmWardrobe) == (com.calvenix.data.Wardrobe.both);
    }
    // Passes the three comparison results to setVisible; the view model is not read again here.
    if ((dirtyFlags & 0xdL) != 0) {

                // com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(bothSelected, vm.wardrobe == Wardrobe.both)
                DataBindingAdaptersKt.setVisible(this.bothSelected, vmWardrobeBoth);
                // com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(menSelected, vm.wardrobe == Wardrobe.men)
                DataBindingAdaptersKt.setVisible(this.menSelected, vmWardrobeMen);
                // com.calvenix.ui.common.DataBindingAdaptersKt.setVisible(womenSelected, vm.wardrobe == Wardrobe.women)
                DataBindingAdaptersKt.setVisible(this.womenSelected, vmWardrobeWomen);
    }
    // Listeners are installed only on a full invalidation, which the constructor triggers, because
    // they never change afterwards.
    if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.nextButton.setOnClickListener(mCallback4);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Id 1 comes from the container in slot 1 and calls onWomenClicked, id 2 (slot 3) calls
    // onMenClicked, id 3 (slot 5) calls onBothClicked and id 4 (the next button) calls
    // nextClicked; each case does nothing when the fragment is null.
    switch(sourceId) {
      case 1: {
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.calvenix.ui.onboarding.Gender fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onWomenClicked();
        }
        break;
      }
      case 2: {
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.calvenix.ui.onboarding.Gender fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onMenClicked();
        }
        break;
      }
      case 3: {
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.calvenix.ui.onboarding.Gender fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onBothClicked();
        }
        break;
      }
      case 4: {
        // Fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Fragment
        com.calvenix.ui.onboarding.Gender fragment = mFragment;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.nextClicked();
        }
        break;
      }
    }
  }
}
