/*
 * Declares the data-binding holder for the review_outfits_experience screen. It has sixteen view
 * fields covering safe-area guidelines, a card stack, a progress bar, title texts, a completion
 * card and two buttons. It also has two bindable variables, a ReviewOutfitsExpFragment and a
 * ReviewOutfitsExpViewModel. The class is abstract: setFragment and setVm are left to a subclass,
 * while the getters read the protected fields directly. Every static inflate and bind goes through
 * ViewDataBinding with R.layout.review_outfits_experience and either a given component or
 * DataBindingUtil's default one, and the result is cast to this type.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixCardStackView;
import com.calvenix.ui.dashboard.review_outfits.ReviewOutfitsExpFragment;
import com.calvenix.ui.dashboard.review_outfits.ReviewOutfitsExpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ReviewOutfitsExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CalvenixCardStackView cardStackView;

  @NonNull
  public final View completeBackgroundView;

  @NonNull
  public final ImageView completeCardImageView;

  @NonNull
  public final TextView completeCardTitle;

  @NonNull
  public final CardView completeCardView;

  @NonNull
  public final TextView completeTitleView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Holds the fragment whose click handlers the subclass calls; it is null until set, and clicks
   * then do nothing.
   */
  @Bindable
  protected ReviewOutfitsExpFragment mFragment;

  /**
   * Only stored; getVm returns whatever the last setVm put here.
   */
  @Bindable
  protected ReviewOutfitsExpViewModel mVm;

  /**
   * The component, root and local field count go straight to ViewDataBinding. The view arguments
   * arrive in the order the subclass pulls them from its mapped bindings.
   */
  protected ReviewOutfitsExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomSafeGuideline, MaterialButton button, MaterialButton cancelButton,
      CalvenixCardStackView cardStackView, View completeBackgroundView,
      ImageView completeCardImageView, TextView completeCardTitle, CardView completeCardView,
      TextView completeTitleView, Guideline endSafeGuideline,
      ConstraintLayout mainConstraintLayout, ProgressBar progressIndicator,
      Guideline startSafeGuideline, TextView subtitleTextView, TextView title,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.cancelButton = cancelButton;
    this.cardStackView = cardStackView;
    this.completeBackgroundView = completeBackgroundView;
    this.completeCardImageView = completeCardImageView;
    this.completeCardTitle = completeCardTitle;
    this.completeCardView = completeCardView;
    this.completeTitleView = completeTitleView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressIndicator = progressIndicator;
    this.startSafeGuideline = startSafeGuideline;
    this.subtitleTextView = subtitleTextView;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * The subclass decides how storing the fragment affects pending bindings.
   */
  public abstract void setFragment(@Nullable ReviewOutfitsExpFragment fragment);

  @Nullable
  public ReviewOutfitsExpFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ReviewOutfitsExpViewModel vm);

  @Nullable
  public ReviewOutfitsExpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ReviewOutfitsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOutfitsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only if asked, and builds the
    // binding instance for it.
    return ViewDataBinding.<ReviewOutfitsExperienceBinding>inflateInternal(inflater, R.layout.review_outfits_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewOutfitsExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOutfitsExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted variant but with no root, so the view is inflated detached.
    return ViewDataBinding.<ReviewOutfitsExperienceBinding>inflateInternal(inflater, R.layout.review_outfits_experience, null, false, component);
  }

  public static ReviewOutfitsExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewOutfitsExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows it to
    // this type.
    return (ReviewOutfitsExperienceBinding)bind(component, view, R.layout.review_outfits_experience);
  }
}
