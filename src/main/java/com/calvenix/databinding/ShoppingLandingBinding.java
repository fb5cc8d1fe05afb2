/*
 * Declares the typed holder for the shopping_landing layout. The constructor receives each view
 * the layout exposes by id, including two nested bindings for included layouts, and keeps them in
 * public final fields. Two bindable variables, a Landing fragment and a ViewModel, sit in
 * protected fields whose setters the concrete subclass supplies. Callers get an instance from
 * inflate or bind, which hand R.layout.shopping_landing to the ViewDataBinding base.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calvenix.ui.shopping.Landing;
import com.calvenix.ui.shopping.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because storing a variable must also trigger a rebind, and that work belongs to the
 * implementing class.
 */
public abstract class ShoppingLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addItemButton;

  @NonNull
  public final AvatarImageView avatar;

  /**
   * A nested binding rather than a View, because the switcher comes from an included layout; its
   * views are reached through this object.
   */
  @NonNull
  public final ClientSwitcherWidgetBinding clientSwitcher;

  @NonNull
  public final MaterialButton completeAction;

  @NonNull
  public final TextView completeMessage;

  @NonNull
  public final TextView completeTitle;

  /**
   * completeView, emptyView and contentView are separate containers, so a caller can show
   * whichever one matches the list's state.
   */
  @NonNull
  public final LinearLayout completeView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final MaterialButton emptyViewButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final View headerBackground;

  /**
   * Also a nested binding for an included layout, reached the same way as clientSwitcher.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topbarTop;

  /**
   * Holds the fragment that the layout's expressions and listeners refer to; it may be null.
   */
  @Bindable
  protected Landing mFragment;

  /**
   * Holds the ViewModel that supplies the layout's data; it may be null.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Arguments arrive in alphabetical order of field name and are stored one for one;
   * _localFieldCount tells the base how many observables the subclass tracks.
   */
  protected ShoppingLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addItemButton, AvatarImageView avatar, ClientSwitcherWidgetBinding clientSwitcher,
      MaterialButton completeAction, TextView completeMessage, TextView completeTitle,
      LinearLayout completeView, ConstraintLayout contentView, ImageView emptyImageView,
      TextView emptySubtitle, TextView emptyTitle, ConstraintLayout emptyView,
      MaterialButton emptyViewButton, Guideline endSafeGuideline, View headerBackground,
      ProgressOverlayBinding progressOverlay, RecyclerView recyclerView,
      Guideline startSafeGuideline, TextView subtitle, TextView title, Guideline topbarTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addItemButton = addItemButton;
    this.avatar = avatar;
    this.clientSwitcher = clientSwitcher;
    this.completeAction = completeAction;
    this.completeMessage = completeMessage;
    this.completeTitle = completeTitle;
    this.completeView = completeView;
    this.contentView = contentView;
    this.emptyImageView = emptyImageView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.emptyViewButton = emptyViewButton;
    this.endSafeGuideline = endSafeGuideline;
    this.headerBackground = headerBackground;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitle = subtitle;
    this.title = title;
    this.topbarTop = topbarTop;
  }

  /**
   * Left to the implementing class, which stores the value and schedules a rebind.
   */
  public abstract void setFragment(@Nullable Landing fragment);

  @Nullable
  public Landing getFragment() {
    return mFragment;
  }

  /**
   * Left to the implementing class, which stores the value and schedules a rebind.
   */
  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static ShoppingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding class tied to
    // R.layout.shopping_landing.
    return (ShoppingLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a hierarchy itself.
    return (ShoppingLandingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shopping_landing, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of shopping_landing for the cast to
   * succeed.
   */
  public static ShoppingLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingLandingBinding)bind(component, view, R.layout.shopping_landing);
  }
}
