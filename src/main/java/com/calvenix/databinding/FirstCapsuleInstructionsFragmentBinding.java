/*
 * Declares the views of first_capsule_instructions_fragment and one bindable variable, fragment,
 * for FirstCapsuleInstructionsFragmentBindingImpl to fill and to implement setFragment. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing root through ViewDataBinding.bind. Both pass
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.dashboard.capsule.FirstCapsuleInstructionsFragment;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract holder for the views of R.layout.first_capsule_instructions_fragment and its fragment
 * variable.
 */
public abstract class FirstCapsuleInstructionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  /**
   * The subclass attaches its click listener on the first full bind; executeBindings touches no
   * other view here.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instructionsTextView;

  /**
   * Also the layout's root view, read from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Set only through setFragment; the button's click handler reads it when the click happens.
   */
  @Bindable
  protected FirstCapsuleInstructionsFragment mFragment;

  /**
   * Views arrive already cast by the subclass, in this parameter order; _localFieldCount counts
   * observed slots, which the subclass sets to 0.
   */
  protected FirstCapsuleInstructionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton button, Guideline endSafeGuideline, ImageView imageView,
      TextView instructionsTextView, ConstraintLayout mainConstraintLayout, Guideline startSafeGuideline,
      TextView titleTextView, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.endSafeGuideline = endSafeGuideline;
    this.imageView = imageView;
    this.instructionsTextView = instructionsTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setFragment(@Nullable FirstCapsuleInstructionsFragment fragment);

  @Nullable
  public FirstCapsuleInstructionsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FirstCapsuleInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstCapsuleInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstCapsuleInstructionsFragmentBinding>inflateInternal(inflater, R.layout.first_capsule_instructions_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FirstCapsuleInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached, and its root layout params are not generated from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstCapsuleInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstCapsuleInstructionsFragmentBinding>inflateInternal(inflater, R.layout.first_capsule_instructions_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it must be the layout's root.
   */
  public static FirstCapsuleInstructionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FirstCapsuleInstructionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FirstCapsuleInstructionsFragmentBinding)bind(component, view, R.layout.first_capsule_instructions_fragment);
  }
}
