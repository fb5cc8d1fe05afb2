/*
 * Declares the typed view holder for the capsule naming screen. It holds final references to the
 * name input, its layout and card, the cancel and next buttons, the title label and the
 * guidelines, a nested binding for the progress overlay, and bindable fragment and view model
 * variables. The subclass passes in the views and implements the setters, while the static inflate
 * and bind methods tie instances to R.layout.new_capsule_name_fragment. Callers obtain instances
 * through those methods rather than the constructor.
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

import com.calvenix.R;
import com.calvenix.ui.closet.capsule.NewCapsuleNameFragment;
import com.calvenix.ui.closet.capsule.ViewModel;
import com.calvenix.ui.common.CapsuleWrapper;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NewCapsuleNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final Guideline centerVerticalGuideline;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final CapsuleWrapper nameCardView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * A separate binding for an included overlay layout, so its views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Read by the subclass at the moment of each click or editor action, so it can be set or
   * replaced after binding without a view update.
   */
  @Bindable
  protected NewCapsuleNameFragment mFragment;

  /**
   * Supplies the name text, which the subclass binds in both directions, and the validity flag
   * that enables the next button.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * The view arguments arrive in alphabetical order of field name and are stored unchanged;
   * _localFieldCount sizes the base class's table of observed values.
   */
  protected NewCapsuleNameFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomSafeGuideline, MaterialButton cancelButton,
      Guideline centerHorizontalGuideline, Guideline centerVerticalGuideline,
      Guideline endSafeGuideline, TextInputEditText name, CapsuleWrapper nameCardView,
      TextInputLayout nameLayout, MaterialButton nextButton, ProgressOverlayBinding progressOverlay,
      Guideline startSafeGuideline, TextView titleLabel, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cancelButton = cancelButton;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.centerVerticalGuideline = centerVerticalGuideline;
    this.endSafeGuideline = endSafeGuideline;
    this.name = name;
    this.nameCardView = nameCardView;
    this.nameLayout = nameLayout;
    this.nextButton = nextButton;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.titleLabel = titleLabel;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable NewCapsuleNameFragment fragment);

  @Nullable
  public NewCapsuleNameFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static NewCapsuleNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding in one call.
    return ViewDataBinding.<NewCapsuleNameFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_name_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewCapsuleNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewCapsuleNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<NewCapsuleNameFragmentBinding>inflateInternal(inflater, R.layout.new_capsule_name_fragment, null, false, component);
  }

  public static NewCapsuleNameFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewCapsuleNameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id argument limits the lookup to this layout, which is what makes the cast to
    // this type hold.
    return (NewCapsuleNameFragmentBinding)bind(component, view, R.layout.new_capsule_name_fragment);
  }
}
