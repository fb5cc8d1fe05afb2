/*
 * Declares the typed view holder for the capsule confirm-items screen, on top of the androidx data
 * binding base class. It keeps one final reference to each view the code uses and two bindable
 * variables, the fragment and the view model. Static factory methods inflate
 * R.layout.new_capsule_confirm_items_fragment or attach to a view already inflated from it. The
 * concrete subclass passes the views to the constructor and implements the abstract setters, which
 * also schedule a rebind; the getters here only return the stored values.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.capsule.NewCapsuleConfirmItemsFragment;
import com.calvenix.ui.closet.capsule.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class NewCapsuleConfirmItemsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Assigned only through setFragment in the subclass and read there when a button is clicked, so
   * it may stay null until the fragment sets it.
   */
  @Bindable
  protected NewCapsuleConfirmItemsFragment mFragment;

  /**
   * Holds the view model whose name LiveData feeds the title text; null until setVm runs.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed values to track for change
   * notification; the views arrive already looked up and are stored once, so each view field stays
   * fixed for the life of the binding.
   */
  protected NewCapsuleConfirmItemsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      Guideline endSafeGuideline, ProgressBar progressIndicator, RecyclerView recyclerView,
      MaterialButton saveButton, Guideline startSafeGuideline, TextView title,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.endSafeGuideline = endSafeGuideline;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable NewCapsuleConfirmItemsFragment fragment);

  @Nullable
  public NewCapsuleConfirmItemsFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewCapsuleConfirmItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers normally use this overload; root
    // and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleConfirmItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the matching binding for its root in one
    // step.
    return ViewDataBinding.<NewCapsuleConfirmItemsFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_confirm_items_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewCapsuleConfirmItemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleConfirmItemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and the caller
    // must add it to a container itself.
    return ViewDataBinding.<NewCapsuleConfirmItemsFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_confirm_items_fragment, null, false, component);
  }

  public static NewCapsuleConfirmItemsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCapsuleConfirmItemsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the layout id
    // argument ties the lookup to this layout, which is what makes the cast hold.
    return (NewCapsuleConfirmItemsFragmentBinding)bind(component, view, R.layout.new_capsule_confirm_items_fragment);
  }
}
