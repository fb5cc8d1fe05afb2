/*
 * Gives typed access to the views of the storage_dialog layout and carries two variables for its
 * expressions, a StorageDialog fragment and a ViewModel. Instances come from the static inflate
 * overloads, which inflate storage_dialog, or from bind, which wraps an existing view of that
 * layout. View fields are fixed at construction. mFragment and mVm are the only mutable state; the
 * subclass's setters write them and the getters read them.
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
import com.calvenix.ui.closet.StorageDialog;
import com.calvenix.ui.closet.ViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class StorageDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Null until setFragment runs; while it is null, a click on the done button does nothing.
   */
  @Bindable
  protected StorageDialog mFragment;

  @Bindable
  protected ViewModel mVm;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array; the subclass passes
   * 1 as _localFieldCount, reserving one observable slot that its field-change handler treats as
   * vm.
   */
  protected StorageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton doneButton, Guideline endSafeGuideline,
      RecyclerView recyclerView, Guideline startSafeGuideline, TextView subtitle, TextView title,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.doneButton = doneButton;
    this.endSafeGuideline = endSafeGuideline;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract, so the concrete binding decides what storing a fragment sets in motion besides the
   * assignment.
   */
  public abstract void setFragment(@Nullable StorageDialog fragment);

  @Nullable
  public StorageDialog getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout parameters and becomes the
   * parent when attachToRoot is true.
   */
  @NonNull
  public static StorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.storage_dialog lets the library build the binding for this layout.
    return ViewDataBinding.<StorageDialogBinding>inflateInternal(inflater, R.layout.storage_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-specific layout
   * parameters.
   */
  @NonNull
  public static StorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorageDialogBinding>inflateInternal(inflater, R.layout.storage_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated storage_dialog view; the view must come from that layout for the
   * cast in the overload below to hold.
   */
  public static StorageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (StorageDialogBinding)bind(component, view, R.layout.storage_dialog);
  }
}
