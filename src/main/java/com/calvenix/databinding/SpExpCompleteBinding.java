/*
 * Exposes typed references to the views of the sp_exp_complete layout and holds the fragment
 * variable its expressions use. Callers get an instance from one of the static inflate methods,
 * which inflate that layout, or from bind, which wraps a view that already exists. The subclass
 * that implements setFragment does the binding work. Every view field is assigned once in the
 * constructor and never changes, while mFragment is the only mutable state and is read back
 * through getFragment.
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
import com.calvenix.ui.dashboard.BaseExperienceCompleteFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SpExpCompleteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final View completeBackgroundView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Stays null until the subclass's setFragment assigns it; the click handling reads it when a
   * click happens, so while it is null a click does nothing.
   */
  @Bindable
  protected BaseExperienceCompleteFragment mFragment;

  /**
   * Receives views the subclass has already looked up, in a fixed order, and stores each in its
   * final field; _localFieldCount tells the base class how many observable fields to track, and
   * the subclass passes 0 for this layout.
   */
  protected SpExpCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton button, ImageView cardImageView,
      TextView cardTitle, MaterialCardView cardView, View completeBackgroundView,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.cardImageView = cardImageView;
    this.cardTitle = cardTitle;
    this.cardView = cardView;
    this.completeBackgroundView = completeBackgroundView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract so the concrete binding can mark its state dirty and schedule a rebind along with
   * storing the value.
   */
  public abstract void setFragment(@Nullable BaseExperienceCompleteFragment fragment);

  @Nullable
  public BaseExperienceCompleteFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component from DataBindingUtil so callers that need none can avoid the
   * deprecated overload; root supplies layout parameters and becomes the parent when attachToRoot
   * is true.
   */
  @NonNull
  public static SpExpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpExpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and passing R.layout.sp_exp_complete lets the library build the
    // binding for this layout.
    return ViewDataBinding.<SpExpCompleteBinding>inflateInternal(inflater, R.layout.sp_exp_complete, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent-specific layout
   * parameters.
   */
  @NonNull
  public static SpExpCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpExpCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpExpCompleteBinding>inflateInternal(inflater, R.layout.sp_exp_complete, null, false, component);
  }

  /**
   * Wraps a view already inflated from sp_exp_complete instead of inflating a new one; the view
   * must come from that layout for the cast below to hold.
   */
  public static SpExpCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpExpCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpExpCompleteBinding)bind(component, view, R.layout.sp_exp_complete);
  }
}
