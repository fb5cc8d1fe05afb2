/*
 * Abstract binding for the add-client screen. It holds final references to the fifteen views of
 * the add_client layout and two bindable variables, the AddClient fragment and the
 * AddClientViewModel. The views are three bullet check-and-text pairs, a title, a subtitle, an
 * "or" label, three guidelines and three buttons. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.add_client, so the library returns the concrete subclass. That subclass implements the
 * two abstract setters, and the getters return the protected fields it writes.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixMaterialButton;
import com.calvenix.ui.stylist.AddClient;
import com.calvenix.ui.stylist.AddClientViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class AddClientBinding extends ViewDataBinding {
  /**
   * Each bullet pairs a check ImageView with a TextView, numbered 1 to 3.
   */
  @NonNull
  public final ImageView bullet1Check;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final ImageView bullet2Check;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final ImageView bullet3Check;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * createAccountButton and inviteButton are CalvenixMaterialButton, but cancelButton is a plain
   * MaterialButton. The casts in the subclass must match the layout's view types.
   */
  @NonNull
  public final CalvenixMaterialButton createAccountButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final CalvenixMaterialButton inviteButton;

  @NonNull
  public final TextView or;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Written by the subclass's setFragment. The subclass's click handlers read this field at click
   * time.
   */
  @Bindable
  protected AddClient mFragment;

  /**
   * Written by setVm. getVm returns the last value set.
   */
  @Bindable
  protected AddClientViewModel mVm;

  /**
   * Arguments are positional and follow the field order above, not the layout order. A caller that
   * passes slots in a different order assigns views to the wrong fields or fails a cast.
   */
  protected AddClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bullet1Check, TextView bullet1Text, ImageView bullet2Check, TextView bullet2Text,
      ImageView bullet3Check, TextView bullet3Text, MaterialButton cancelButton,
      CalvenixMaterialButton createAccountButton, Guideline endSafeGuideline,
      CalvenixMaterialButton inviteButton, TextView or, Guideline startSafeGuideline,
      TextView subtitleTextView, TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet1Check = bullet1Check;
    this.bullet1Text = bullet1Text;
    this.bullet2Check = bullet2Check;
    this.bullet2Text = bullet2Text;
    this.bullet3Check = bullet3Check;
    this.bullet3Text = bullet3Text;
    this.cancelButton = cancelButton;
    this.createAccountButton = createAccountButton;
    this.endSafeGuideline = endSafeGuideline;
    this.inviteButton = inviteButton;
    this.or = or;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  @NonNull
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves the real inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_client and returns the binding mapped to it.
    // attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<AddClientBinding>inflateInternal(inflater, R.layout.add_client, root, attachToRoot, component);
  }

  @NonNull
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, except that it never has a parent and never attaches.
    return ViewDataBinding.<AddClientBinding>inflateInternal(inflater, R.layout.add_client, null, false, component);
  }

  public static AddClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must come
    // from add_client.
    return (AddClientBinding)bind(component, view, R.layout.add_client);
  }

  /**
   * The implementation stores the fragment, sets its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setFragment(@Nullable AddClient fragment);

  @Nullable
  public AddClient getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable AddClientViewModel vm);

  @Nullable
  public AddClientViewModel getVm() {
    return mVm;
  }
}
