/*
 * Declares the typed view holder for the client selector sheet layout. It exposes the header,
 * search field, tab buttons, counts row, list and progress overlay as final fields, plus two
 * bindable variables, the fragment and the view model. Static inflate and bind entry points hand
 * the layout resource to the data binding library, which creates the concrete subclass. The
 * abstract setters leave storing the variables and scheduling a rebind to that subclass. Overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.filters.ButtonFilterGroup;
import com.calvenix.ui.filters.CapsuleFilterButtonSmall;
import com.calvenix.ui.stylist.ClientSelectorFragment;
import com.calvenix.ui.stylist.ClientSelectorViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ClientSelectorSheetBinding extends ViewDataBinding {
  @NonNull
  public final CalvenixMaterialButton addClientButton;

  @NonNull
  public final TextView clientSubCountsText;

  @NonNull
  public final ConstraintLayout clientSubscriptionCounts;

  @NonNull
  public final CapsuleFilterButtonSmall clientsButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final Guideline headerBottom;

  @NonNull
  public final CapsuleFilterButtonSmall invitationsButton;

  @NonNull
  public final View keyline;

  /**
   * Typed as a binding object built from the included overlay's root view, rather than as a plain
   * view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView searchChipGroupWrapper;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView stylistImageView;

  @NonNull
  public final ButtonFilterGroup tabBar;

  /**
   * Read by the subclass during each rebind and again whenever a click or editor event arrives. It
   * stays null until setFragment is called.
   */
  @Bindable
  protected ClientSelectorFragment mFragment;

  /**
   * Only setVm writes this field, and getVm returns it.
   */
  @Bindable
  protected ClientSelectorViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields this layout tracks. The view
   * arguments are stored exactly as given.
   */
  protected ClientSelectorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalvenixMaterialButton addClientButton, TextView clientSubCountsText,
      ConstraintLayout clientSubscriptionCounts, CapsuleFilterButtonSmall clientsButton,
      ImageButton closeButton, ConstraintLayout header, Guideline headerBottom,
      CapsuleFilterButtonSmall invitationsButton, View keyline, ProgressOverlayBinding progressOverlay,
      RecyclerView recyclerView, MaterialCardView searchChipGroupWrapper, EditText searchText,
      ImageView stylistImageView, ButtonFilterGroup tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClientButton = addClientButton;
    this.clientSubCountsText = clientSubCountsText;
    this.clientSubscriptionCounts = clientSubscriptionCounts;
    this.clientsButton = clientsButton;
    this.closeButton = closeButton;
    this.header = header;
    this.headerBottom = headerBottom;
    this.invitationsButton = invitationsButton;
    this.keyline = keyline;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.searchChipGroupWrapper = searchChipGroupWrapper;
    this.searchText = searchText;
    this.stylistImageView = stylistImageView;
    this.tabBar = tabBar;
  }

  /**
   * In the subclass, storing the fragment also marks it dirty and requests a rebind, so the search
   * text watcher is rebuilt for the new fragment.
   */
  public abstract void setFragment(@Nullable ClientSelectorFragment fragment);

  @Nullable
  public ClientSelectorFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass only stores the value and schedules no rebind.
   */
  public abstract void setVm(@Nullable ClientSelectorViewModel vm);

  @Nullable
  public ClientSelectorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ClientSelectorSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return ViewDataBinding.<ClientSelectorSheetBinding>inflateInternal(inflater, R.layout.client_selector_sheet, null, false, component);
  }

  @NonNull
  public static ClientSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientSelectorSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to the library's inflation, which attaches the view
    // itself when asked.
    return ViewDataBinding.<ClientSelectorSheetBinding>inflateInternal(inflater, R.layout.client_selector_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ClientSelectorSheetBinding bind(@NonNull View view) {
    // Same as the deprecated overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientSelectorSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view against the client_selector_sheet layout before creating the
    // binding. The cast then narrows its general result to this type.
    return (ClientSelectorSheetBinding)bind(component, view, R.layout.client_selector_sheet);
  }
}
