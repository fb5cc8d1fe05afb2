/*
 * Declares the view fields and bindable variables of the review items experience layout as an
 * abstract data binding base, leaving the setters and rebinding to a subclass. Its constructor
 * stores the fifteen views it is given and passes the local field count on to ViewDataBinding. The
 * static inflate and bind methods go through ViewDataBinding with this layout's id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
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
import com.calvenix.ui.common.CalvenixRatingBar;
import com.calvenix.ui.dashboard.review_items.ReviewItemsExpFragment;
import com.calvenix.ui.dashboard.review_items.ReviewItemsExpViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ReviewItemsExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final CalvenixRatingBar loveFactor;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final ProgressBar progressIndicator2;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Written by the subclass's setFragment. getFragment returns it exactly as stored, which may be
   * null.
   */
  @Bindable
  protected ReviewItemsExpFragment mFragment;

  @Bindable
  protected ReviewItemsExpViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to keep for this layout's
   * variables.
   */
  protected ReviewItemsExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, MaterialButton cancelButton,
      MaterialButton doneButton, Guideline endSafeGuideline, ImageButton forwardButton,
      CalvenixRatingBar loveFactor, ConstraintLayout mainConstraintLayout,
      CircularProgressIndicator progressIndicator, ProgressBar progressIndicator2,
      TextView progressText, RecyclerView recyclerView, Guideline startSafeGuideline, TextView title,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.endSafeGuideline = endSafeGuideline;
    this.forwardButton = forwardButton;
    this.loveFactor = loveFactor;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressIndicator = progressIndicator;
    this.progressIndicator2 = progressIndicator2;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Left abstract so the concrete binding decides what storing a fragment triggers beyond setting
   * mFragment.
   */
  public abstract void setFragment(@Nullable ReviewItemsExpFragment fragment);

  @Nullable
  public ReviewItemsExpFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ReviewItemsExpViewModel vm);

  @Nullable
  public ReviewItemsExpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReviewItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ReviewItemsExperienceBinding>inflateInternal(inflater, R.layout.review_items_experience, parent, attachToParent, component);
  }

  @NonNull
  public static ReviewItemsExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so nothing is attached.
    return ViewDataBinding.<ReviewItemsExperienceBinding>inflateInternal(inflater, R.layout.review_items_experience, null, false, component);
  }

  @NonNull
  public static ReviewItemsExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewItemsExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for this layout id. The cast throws
    // ClassCastException if that binding is of another type.
    return (ReviewItemsExperienceBinding)bind(component, view, R.layout.review_items_experience);
  }
}
