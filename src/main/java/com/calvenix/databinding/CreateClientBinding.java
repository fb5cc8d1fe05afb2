/*
 * Data-binding base class for the create_client screen. It holds final references to the screen's
 * views: name, email and password inputs with their labels and wrappers, buttons, guidelines, an
 * error label and a nested progress overlay binding. It also holds two bindable variables, the
 * CreateClient fragment and the AddClientViewModel. The abstract setters belong to a concrete
 * subclass obtained through ViewDataBinding, while the getters return whatever mFragment and mVm
 * currently hold. Every inflate and bind overload routes to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.create_client, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CapsuleWrapper;
import com.calvenix.ui.stylist.AddClientViewModel;
import com.calvenix.ui.stylist.CreateClient;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreateClientBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final CapsuleWrapper emailCardView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CapsuleWrapper nameCardView;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final CapsuleWrapper passwordLayout;

  /**
   * Binding of the included progress overlay layout, reached through this field rather than as a
   * plain view.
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

  @NonNull
  public final MaterialButton wardrobe;

  @NonNull
  public final TextView wardrobeLabel;

  @NonNull
  public final CapsuleWrapper wardrobeLayout;

  /**
   * Holds the fragment that the subclass's setFragment stores; it is null until set, and
   * getFragment returns it as is.
   */
  @Bindable
  protected CreateClient mFragment;

  /**
   * Holds the view model that the subclass's setVm stores; getVm reads it directly, so it is null
   * before any value is set.
   */
  @Bindable
  protected AddClientViewModel mVm;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to the ViewDataBinding constructor,
   * while the views are only stored, so the caller must have found every one of them before this
   * runs.
   */
  protected CreateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MaterialButton button, ConstraintLayout constraintLayout,
      TextInputEditText email, CapsuleWrapper emailCardView, TextView emailLabel,
      TextInputLayout emailLayout, Guideline endSafeGuideline, TextView errorLabel,
      TextInputEditText name, CapsuleWrapper nameCardView, TextView nameLabel,
      TextInputLayout nameLayout, TextInputEditText password, TextView passwordLabel,
      CapsuleWrapper passwordLayout, ProgressOverlayBinding progressOverlay,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline, MaterialButton wardrobe, TextView wardrobeLabel,
      CapsuleWrapper wardrobeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.email = email;
    this.emailCardView = emailCardView;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.endSafeGuideline = endSafeGuideline;
    this.errorLabel = errorLabel;
    this.name = name;
    this.nameCardView = nameCardView;
    this.nameLabel = nameLabel;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.passwordLayout = passwordLayout;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
    this.wardrobe = wardrobe;
    this.wardrobeLabel = wardrobeLabel;
    this.wardrobeLayout = wardrobeLayout;
  }

  /**
   * getFragment reads mFragment directly, so it reflects only what the subclass's implementation
   * of this setter writes into that field.
   */
  public abstract void setFragment(@Nullable CreateClient fragment);

  @Nullable
  public CreateClient getFragment() {
    return mFragment;
  }

  /**
   * As with setFragment, getVm returns only what the implementation of this setter stores in mVm.
   */
  public abstract void setVm(@Nullable AddClientViewModel vm);

  @Nullable
  public AddClientViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static CreateClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the returned binding's root
    // starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a parent during inflation; the
    // result is typed through the generic inflateInternal call.
    return ViewDataBinding.<CreateClientBinding>inflateInternal(inflater, R.layout.create_client, null, false, component);
  }

  @NonNull
  public static CreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the two-argument inflate, but the caller's root and attach flag are passed
    // through, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateClientBinding>inflateInternal(inflater, R.layout.create_client, root, attachToRoot, component);
  }

  @NonNull
  public static CreateClientBinding bind(@NonNull View view) {
    // Uses the default component, so callers that hold only a view get the same binding as the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static three-argument ViewDataBinding.bind with this layout ID; the cast to this
    // class relies on the view having been inflated from create_client.
    return (CreateClientBinding)bind(component, view, R.layout.create_client);
  }
}
