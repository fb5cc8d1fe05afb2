/*
 * Gives typed access to the views of the invite_client layout, including a nested binding for its
 * progress overlay. It also holds two bindable variables, an AddClientViewModel and the
 * InviteClient screen that handles its events. Instances come from inflate, which inflates the
 * layout and binds it, or from bind, which wraps an existing view. Overloads without a component
 * argument forward to their counterparts with DataBindingUtil's default component. The setters are
 * abstract, so the concrete subclass decides which changes trigger a rebind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.stylist.AddClientViewModel;
import com.calvenix.ui.stylist.InviteClient;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; the concrete class maps the layout's views and supplies the setters and the binding
 * logic.
 */
public abstract class InviteClientBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView errorLabel;

  /**
   * Text field whose edits and editor actions the concrete class forwards to the fragment.
   */
  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CapsuleWrapper nameCardView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * A separate binding for the included overlay layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Read through getVm; only the subclass setter writes it, and it is null until set.
   */
  @Bindable
  protected AddClientViewModel mVm;

  /**
   * Receives the back, submit, text-change and editor-action events; it is null until setFragment
   * is called.
   */
  @Bindable
  protected InviteClient mFragment;

  /**
   * Takes views the subclass has already resolved from the layout and stores each one once.
   * _localFieldCount tells the base class how many observable objects it tracks.
   */
  protected InviteClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, MaterialButton button,
      Guideline endSafeGuideline, TextView errorLabel, TextInputEditText name,
      CapsuleWrapper nameCardView, TextView nameLabel, TextInputLayout nameLayout,
      ProgressOverlayBinding progressOverlay, Guideline startSafeGuideline,
      TextView subtitleTextView, TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.endSafeGuideline = endSafeGuideline;
    this.errorLabel = errorLabel;
    this.name = name;
    this.nameCardView = nameCardView;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract so the implementation controls whether a new view model marks anything dirty.
   */
  public abstract void setVm(@Nullable AddClientViewModel vm);

  @Nullable
  public AddClientViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the implementation can mark the fragment dirty and rebind the listeners that
   * depend on it.
   */
  public abstract void setFragment(@Nullable InviteClient fragment);

  @Nullable
  public InviteClient getFragment() {
    return mFragment;
  }

  @NonNull
  public static InviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.invite_client and binds it. When attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.<InviteClientBinding>inflateInternal(inflater, R.layout.invite_client, root, attachToRoot, component);
  }

  @NonNull
  public static InviteClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is never attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<InviteClientBinding>inflateInternal(inflater, R.layout.invite_client, null, false, component);
  }

  public static InviteClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the invite_client layout id. The cast assumes the view was
    // inflated from that layout.
    return (InviteClientBinding)bind(component, view, R.layout.invite_client);
  }
}
