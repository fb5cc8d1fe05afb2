/*
 * Declares the typed view handles and the two bindable variables for the capsule item-selection
 * screen: four guidelines, a title, a list and Cancel and Next buttons, plus a fragment and a view
 * model. The constructor only stores views that the caller has already looked up. The setters for
 * the fragment and view model are abstract, so a subclass decides how a new value reaches the
 * views. The getters just return the last stored value. The static inflate and bind methods route
 * to the library with this screen's layout id, so any binding they return belongs to that layout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.capsule.NewCapsuleSelectItemsFragment;
import com.calvenix.ui.closet.capsule.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class NewCapsuleSelectItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton cancelAction;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Only a subclass setter assigns this, so getFragment returns null until setFragment has been
   * called.
   */
  @Bindable
  protected NewCapsuleSelectItemsFragment mFragment;

  @Bindable
  protected ViewModel mVm;

  protected NewCapsuleSelectItemsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomSafeGuideline, MaterialButton cancelAction,
      Guideline endSafeGuideline, MaterialButton nextButton, RecyclerView recyclerView,
      Guideline startSafeGuideline, TextView title, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cancelAction = cancelAction;
    this.endSafeGuideline = endSafeGuideline;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null is allowed and clears the
   * stored fragment.
   */
  public abstract void setFragment(@Nullable NewCapsuleSelectItemsFragment fragment);

  @Nullable
  public NewCapsuleSelectItemsFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the overload below that takes a component does the actual
   * inflation.
   */
  @NonNull
  public static NewCapsuleSelectItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleSelectItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is built and which binding class comes
    // back.
    return ViewDataBinding.<NewCapsuleSelectItemsFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_select_items_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewCapsuleSelectItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleSelectItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the new root is not in any hierarchy until
    // the caller adds it.
    return ViewDataBinding.<NewCapsuleSelectItemsFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_select_items_fragment, null, false, component);
  }

  public static NewCapsuleSelectItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCapsuleSelectItemsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from the same layout; a view from another
    // layout gives a different binding type.
    return (NewCapsuleSelectItemsFragmentBinding)bind(component, view, R.layout.new_capsule_select_items_fragment);
  }
}
