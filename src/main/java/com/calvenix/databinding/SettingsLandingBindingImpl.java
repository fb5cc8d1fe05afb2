/*
 * Implements the settings landing binding: it finds the layout's 47 views once, wires sixteen
 * buttons and rows to Landing click handlers, and keeps the location and weather text in step with
 * the ViewModel. State lives in one bit set, mDirtyFlags. setFragment, setVm and vm change
 * notifications set bits and request a rebind. executeBindings then takes and clears the bits and
 * updates only the views those bits cover. The constructor ends with invalidateAll, so the first
 * pass attaches every listener and sets both texts.
 */
package com.calvenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;

/**
 * Also serves as the Listener that every click callback object calls back into with its source id.
 */
public class SettingsLandingBindingImpl extends SettingsLandingBinding implements com.calvenix.generated.callback.OnClickListener.Listener {

  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 19 to 46 of the bindings array. Slots 0 to 18 hold mainConstraintLayout
   * (slot 0) plus every view that later gets a listener or bound text.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_safe_guideline, 19);
    sViewsWithIds.put(R.id.start_safe_guideline, 20);
    sViewsWithIds.put(R.id.end_safe_guideline, 21);
    sViewsWithIds.put(R.id.bottom_safe_guideline, 22);
    sViewsWithIds.put(R.id.progressIndicator, 23);
    sViewsWithIds.put(R.id.user_info_row, 24);
    sViewsWithIds.put(R.id.avatar, 25);
    sViewsWithIds.put(R.id.nameTextView, 26);
    sViewsWithIds.put(R.id.emailTextView, 27);
    sViewsWithIds.put(R.id.user_info_row_divider, 28);
    sViewsWithIds.put(R.id.stylistProfileImageView, 29);
    sViewsWithIds.put(R.id.stylist_disclosure_indicator, 30);
    sViewsWithIds.put(R.id.stylist_divider, 31);
    sViewsWithIds.put(R.id.access_cwp_divider, 32);
    sViewsWithIds.put(R.id.newsSectionHeader, 33);
    sViewsWithIds.put(R.id.news_recycler, 34);
    sViewsWithIds.put(R.id.weather_disclosure, 35);
    sViewsWithIds.put(R.id.location_disclosure, 36);
    sViewsWithIds.put(R.id.getDressedReminderSwitch, 37);
    sViewsWithIds.put(R.id.getDressedReminderTimeRowDividier, 38);
    sViewsWithIds.put(R.id.getDressedReminderTimeTextView, 39);
    sViewsWithIds.put(R.id.get_dressed_reminder_time_disclosure, 40);
    sViewsWithIds.put(R.id.sub_row, 41);
    sViewsWithIds.put(R.id.sub_main_text, 42);
    sViewsWithIds.put(R.id.sub_sec_text, 43);
    sViewsWithIds.put(R.id.sub_disclosure, 44);
    sViewsWithIds.put(R.id.sub_terms_row, 45);
    sViewsWithIds.put(R.id.versionTextView, 46);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
  /**
   * mboundView13, 14, 16, 17 and 18 have no public field; they exist to carry the listeners for
   * sources 11, 12, 14, 15 and 16, i.e. onFaqsClicked, onFeedbackClicked, onPrivacyPolicyClicked,
   * onTermsOfServiceClicked and onDeleteAccountClicked.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
  // listeners
  private final android.view.View.OnClickListener mCallback148;
  /**
   * The number in each name is not the source id: mCallback141 carries id 1 and mCallback156
   * carries id 16, so subtract 140 to find the matching case in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback144;
  private final android.view.View.OnClickListener mCallback156;
  private final android.view.View.OnClickListener mCallback152;
  private final android.view.View.OnClickListener mCallback149;
  private final android.view.View.OnClickListener mCallback145;
  private final android.view.View.OnClickListener mCallback153;
  private final android.view.View.OnClickListener mCallback141;
  private final android.view.View.OnClickListener mCallback146;
  private final android.view.View.OnClickListener mCallback142;
  private final android.view.View.OnClickListener mCallback154;
  private final android.view.View.OnClickListener mCallback150;
  private final android.view.View.OnClickListener mCallback147;
  private final android.view.View.OnClickListener mCallback155;
  private final android.view.View.OnClickListener mCallback143;
  private final android.view.View.OnClickListener mCallback151;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks root once and fills a 47-slot array, using sViewsWithIds for slots 19 to 46;
   * the private constructor then casts each slot to its field type.
   */
  public SettingsLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private SettingsLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the count of observable slots, and slot 0 is the one setVm and onFieldChange use for
    // vm.
    super(bindingComponent, root, 1
      , (android.view.View) bindings[32]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (com.calvenix.ui.widget.AvatarImageView) bindings[25]
      , (androidx.constraintlayout.widget.Guideline) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.TextView) bindings[27]
      , (androidx.constraintlayout.widget.Guideline) bindings[21]
      , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[37]
      , (android.widget.ImageView) bindings[40]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.view.View) bindings[38]
      , (android.widget.TextView) bindings[39]
      , (android.widget.ImageView) bindings[36]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[26]
      , (androidx.recyclerview.widget.RecyclerView) bindings[34]
      , (android.widget.TextView) bindings[33]
      , (android.widget.ProgressBar) bindings[23]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (android.widget.ImageView) bindings[30]
      , (android.view.View) bindings[31]
      , (com.calvenix.ui.widget.AvatarImageView) bindings[29]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.ImageView) bindings[44]
      , (android.widget.TextView) bindings[42]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
      , (android.widget.TextView) bindings[43]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
      , (androidx.constraintlayout.widget.Guideline) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
      , (android.view.View) bindings[28]
      , (android.widget.TextView) bindings[46]
      , (android.widget.ImageView) bindings[35]
      , (android.widget.TextView) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      );
    // The tags are cleared once mapBindings has found the views. The root instead gets setRootTag,
    // so this binding can later be found from root.
    this.accessCwpRow.setTag(null);
    this.accessMembershipRow.setTag(null);
    this.changePassRow.setTag(null);
    this.doneButton.setTag(null);
    this.editProfileRow.setTag(null);
    this.getDressedReminderTimeRow.setTag(null);
    this.locationRow.setTag(null);
    this.locationTextView.setTag(null);
    this.logoutRow.setTag(null);
    this.mainConstraintLayout.setTag(null);
    // The five rows without public fields are taken from their slots here, after super has
    // assigned the rest.
    this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.restorePurchasesRow.setTag(null);
    this.stylistRow.setTag(null);
    this.weatherTextView.setTag(null);
    this.weatherUnitsRow.setTag(null);
    setRootTag(root);
    // listeners
    mCallback148 = new com.calvenix.generated.callback.OnClickListener(this, 8);
    // Each listener pairs this object with a fixed source id. They are created once, so
    // executeBindings attaches the same instances on every full refresh.
    mCallback144 = new com.calvenix.generated.callback.OnClickListener(this, 4);
    mCallback156 = new com.calvenix.generated.callback.OnClickListener(this, 16);
    mCallback152 = new com.calvenix.generated.callback.OnClickListener(this, 12);
    mCallback149 = new com.calvenix.generated.callback.OnClickListener(this, 9);
    mCallback145 = new com.calvenix.generated.callback.OnClickListener(this, 5);
    mCallback153 = new com.calvenix.generated.callback.OnClickListener(this, 13);
    mCallback141 = new com.calvenix.generated.callback.OnClickListener(this, 1);
    mCallback146 = new com.calvenix.generated.callback.OnClickListener(this, 6);
    mCallback142 = new com.calvenix.generated.callback.OnClickListener(this, 2);
    mCallback154 = new com.calvenix.generated.callback.OnClickListener(this, 14);
    mCallback150 = new com.calvenix.generated.callback.OnClickListener(this, 10);
    mCallback147 = new com.calvenix.generated.callback.OnClickListener(this, 7);
    mCallback155 = new com.calvenix.generated.callback.OnClickListener(this, 15);
    mCallback143 = new com.calvenix.generated.callback.OnClickListener(this, 3);
    mCallback151 = new com.calvenix.generated.callback.OnClickListener(this, 11);
    // Makes sure the first executeBindings sees bit 0x10, which attaches listeners and sets both
    // texts.
    invalidateAll();
  }

  /**
   * Bit layout: 0x1 means vm replaced or changed as a whole, 0x2 fragment replaced, 0x4 vm
   * property 19, 0x8 vm property 10, and 0x10 full refresh. Assigning 0x10 rather than OR-ing is
   * enough, because every mask executeBindings tests includes 0x10.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, including 0x2 from setFragment, although no view update depends on
   * that bit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Entry point for numeric ids: 4 goes to setFragment, 17 to setVm, and anything else returns
   * false and changes nothing. A value of the wrong class throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4: fragment
    if (4 == variableId) {
      setFragment((com.calvenix.ui.settings.Landing) variable);
    }
    // 17: vm
    else if (17 == variableId) {
      setVm((com.calvenix.ui.settings.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x2, which no branch of executeBindings tests; clicks pick up the new fragment
   * because each callback reads mFragment when it runs.
   */
  public void setFragment(@Nullable com.calvenix.ui.settings.Landing Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  /**
   * updateRegistration(0, Vm) moves slot 0's observation to the new vm, so its later change
   * notifications arrive through onFieldChange.
   */
  public void setVm(@Nullable com.calvenix.ui.settings.ViewModel Vm) {
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Slot 0 is the only one; returning true asks for a rebind, and false means the change is
   * ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVm((com.calvenix.ui.settings.ViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps notifications to bits. Field 0 sets 0x1, so both texts are re-read; 19 sets 0x4 (weather
   * text only); 10 sets 0x8 (location text only). Any other field returns false and updates no
   * view.
   */
  private boolean onChangeVm(com.calvenix.ui.settings.ViewModel Vm, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bits are copied and zeroed under the lock, so a setter or notification that arrives
   * mid-pass sets fresh bits and schedules another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The locals start as null and stay null when vm is null or their bit is clear; setText runs
    // only where the matching mask matches, so a stale null never overwrites text.
    java.lang.String vmGetLocationDisplayDetail = null;
    com.calvenix.ui.settings.Landing fragment = mFragment;
    com.calvenix.ui.settings.ViewModel vm = mVm;
    java.lang.String vmGetWeatherDisplayDetail = null;

    // 0x1d is 0x10|0x8|0x4|0x1, the union of the two text masks, so the vm getters run only when
    // at least one text will be set.
    if ((dirtyFlags & 0x1dL) != 0) {



      // Example: a field-19 notification sets 0x4. 0x4 & 0x15 is nonzero but 0x4 & 0x19 is zero,
      // so only getWeatherDisplayDetail is called and only weatherTextView changes.
      if (((dirtyFlags & 0x15L) != 0)) {

        if (vm != null) {
          // read vm.weatherDisplayDetail
          vmGetWeatherDisplayDetail = vm.getWeatherDisplayDetail();
        }
      }
      if (((dirtyFlags & 0x19L) != 0)) {

        if (vm != null) {
          // read vm.locationDisplayDetail
          vmGetLocationDisplayDetail = vm.getLocationDisplayDetail();
        }
      }
    }
    // Only a full refresh attaches listeners; because they look up the fragment on each click,
    // they need no re-attaching when fragment or vm changes.
    if ((dirtyFlags & 0x10L) != 0) {

      this.accessCwpRow.setOnClickListener(mCallback145);
      this.accessMembershipRow.setOnClickListener(mCallback144);
      this.changePassRow.setOnClickListener(mCallback146);
      this.doneButton.setOnClickListener(mCallback141);
      this.editProfileRow.setOnClickListener(mCallback142);
      this.getDressedReminderTimeRow.setOnClickListener(mCallback150);
      this.locationRow.setOnClickListener(mCallback149);
      this.logoutRow.setOnClickListener(mCallback147);
      this.mboundView13.setOnClickListener(mCallback151);
      this.mboundView14.setOnClickListener(mCallback152);
      this.mboundView16.setOnClickListener(mCallback154);
      this.mboundView17.setOnClickListener(mCallback155);
      this.mboundView18.setOnClickListener(mCallback156);
      this.restorePurchasesRow.setOnClickListener(mCallback153);
      this.stylistRow.setOnClickListener(mCallback143);
      this.weatherUnitsRow.setOnClickListener(mCallback148);
    }
    // With a null vm, locationTextView gets null text and so shows nothing.
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, vmGetLocationDisplayDetail);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTextView, vmGetWeatherDisplayDetail);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids 1 to 16 match those given in the constructor, and an unknown id matches no case
    // and does nothing. Each case reads mFragment at click time, so a click before setFragment, or
    // after it is set to null, is dropped.
    switch(sourceId) {
      case 1: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 1 comes from doneButton through mCallback141.
          fragment.onDoneClicked();
        }
        break;
      }
      case 2: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onEditProfileClicked();
        }
        break;
      }
      case 3: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onStylistClicked();
        }
        break;
      }
      case 4: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 4 is accessMembershipRow (mCallback144); source 5 below is accessCwpRow.
          fragment.onAccessMembershipClicked();
        }
        break;
      }
      case 5: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onAccessCWPClicked();
        }
        break;
      }
      case 6: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onChangePasswordClicked();
        }
        break;
      }
      case 7: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onLogoutClicked();
        }
        break;
      }
      case 8: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 8 comes from weatherUnitsRow, not from weatherTextView, which only shows text.
          fragment.onWeatherClicked();
        }
        break;
      }
      case 9: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 9 comes from locationRow; locationTextView itself has no listener.
          fragment.onLocationClicked();
        }
        break;
      }
      case 10: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 10 is getDressedReminderTimeRow (mCallback150); getDressedReminderSwitch has no
          // listener here.
          fragment.onGetDressedReminderTimeClicked();
        }
        break;
      }
      case 11: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 11 is mboundView13, one of the rows with no public field.
          fragment.onFaqsClicked();
        }
        break;
      }
      case 12: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onFeedbackClicked();
        }
        break;
      }
      case 13: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onRestorePurchasesClicked();
        }
        break;
      }
      case 14: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onPrivacyPolicyClicked();
        }
        break;
      }
      case 15: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          fragment.onTermsOfServiceClicked();
        }
        break;
      }
      case 16: {
        // fragment
        com.calvenix.ui.settings.Landing fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


          // Source 16, from mboundView18, is the highest id in use.
          fragment.onDeleteAccountClicked();
        }
        break;
      }
    }
  }
}
