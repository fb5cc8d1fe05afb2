/*
 * Declares the abstract binding for the delete-account settings layout. It holds final references
 * to the layout's views (two buttons, two text views, four guidelines and the root constraint
 * layout) and one bindable fragment variable. Every static inflate and bind overload ends in the
 * data binding library's inflateInternal or bind with R.layout.settings_delete_account, so the
 * library builds the subclass registered for that layout. That subclass fills these fields and
 * implements setFragment. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.settings.DeleteAccount;
import com.google.android.material.button.MaterialButton;

public abstract class SettingsDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final TextView warningText;

  /**
   * Written only through the subclass's setFragment and read by getFragment; it stays null until
   * set, and the subclass's click handlers check for null before calling it.
   */
  @Bindable
  protected DeleteAccount mFragment;

  /**
   * The view arguments are assigned in this exact parameter order, so a subclass must pass each
   * view in this order after casting it from its slot in the mapped view array; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected SettingsDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton cancelButton, MaterialButton deleteButton,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      Guideline startSafeGuideline, TextView title, Guideline topSafeGuideline,
      TextView warningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
    this.warningText = warningText;
  }

  public abstract void setFragment(@Nullable DeleteAccount Fragment);

  @Nullable
  public DeleteAccount getFragment() {
    return mFragment;
  }

  @NonNull
  public static SettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsDeleteAccountBinding>inflateInternal(inflater, R.layout.settings_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root is detached and the caller must add it to
    // a view hierarchy.
    return ViewDataBinding.<SettingsDeleteAccountBinding>inflateInternal(inflater, R.layout.settings_delete_account, null, false, component);
  }

  public static SettingsDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the library returns this
    // type for R.layout.settings_delete_account.
    return (SettingsDeleteAccountBinding)bind(component, view, R.layout.settings_delete_account);
  }
}
