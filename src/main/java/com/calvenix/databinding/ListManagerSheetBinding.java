/*
 * Declares the abstract data binding for the list manager sheet. It exposes public final
 * references to its header, capsule, buttons, recycler view, key lines and the included progress
 * overlay, plus two bindable variables: the ListManager fragment and the ListManagerViewModel. The
 * setters are abstract and a subclass implements them, while the getters return the protected
 * fields. Every inflate and bind overload routes through ViewDataBinding, using DataBindingUtil's
 * default component when none is passed; the overloads that take an explicit component are
 * deprecated.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.common.lists.ListManager;
import com.calvenix.ui.common.lists.ListManagerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ListManagerSheetBinding extends ViewDataBinding {
  @NonNull
  public final View bottomKeyLine;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline headerBottom;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ConstraintLayout inCapsuleContainer;

  @NonNull
  public final TextView inCapsuleLabel;

  @NonNull
  public final TextView inCapsuleValue;

  @NonNull
  public final MaterialButton newListButton;

  /**
   * A nested binding for the included overlay layout, not a raw view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topKeyLine;

  /**
   * Read by the concrete subclass when a click arrives; stays null until setFragment stores a
   * value.
   */
  @Bindable
  protected ListManager mFragment;

  @Bindable
  protected ListManagerViewModel mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields; the
   * child views arrive already resolved and are stored after super.
   */
  protected ListManagerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomKeyLine, ImageButton closeButton, MaterialButton editButton,
      ConstraintLayout header, Guideline headerBottom, ImageView headerIcon,
      ConstraintLayout inCapsuleContainer, TextView inCapsuleLabel, TextView inCapsuleValue,
      MaterialButton newListButton, ProgressOverlayBinding progressOverlay,
      RecyclerView recyclerView, TextView titleTextView, View topKeyLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomKeyLine = bottomKeyLine;
    this.closeButton = closeButton;
    this.editButton = editButton;
    this.header = header;
    this.headerBottom = headerBottom;
    this.headerIcon = headerIcon;
    this.inCapsuleContainer = inCapsuleContainer;
    this.inCapsuleLabel = inCapsuleLabel;
    this.inCapsuleValue = inCapsuleValue;
    this.newListButton = newListButton;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.topKeyLine = topKeyLine;
  }

  public abstract void setFragment(@Nullable ListManager fragment);

  @Nullable
  public ListManager getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ListManagerViewModel vm);

  @Nullable
  public ListManagerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ListManagerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListManagerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.list_manager_sheet with no parent and no attaching; inflateInternal
    // resolves the binding for that layout through the given component.
    return ViewDataBinding.<ListManagerSheetBinding>inflateInternal(inflater, R.layout.list_manager_sheet, null, false, component);
  }

  @NonNull
  public static ListManagerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListManagerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is passed through to inflation here
    // instead of being handled by a separate addView.
    return ViewDataBinding.<ListManagerSheetBinding>inflateInternal(inflater, R.layout.list_manager_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ListManagerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListManagerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type in ViewDataBinding's
    // protected static bind.
    return (ListManagerSheetBinding)bind(component, view, R.layout.list_manager_sheet);
  }
}
