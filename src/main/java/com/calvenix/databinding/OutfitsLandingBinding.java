/*
 * Gives typed, non-null access to the views of the outfits_landing layout and holds the two
 * variables bound into it: a ViewModel and a Landing fragment. Callers get an instance in one of
 * two ways. The static inflate overloads build a new tree from R.layout.outfits_landing through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the references it is handed, and setVm and setFragment are abstract, so storing the
 * variables and refreshing views is left to a subclass such as OutfitsLandingBindingImpl. The
 * getters return whatever that subclass last stored, or null before anything is set.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalvenixViewPager;
import com.calvenix.ui.filters.ButtonFilterGroup;
import com.calvenix.ui.filters.CapsuleFilterButtonSmall;
import com.calvenix.ui.outfits.Landing;
import com.calvenix.ui.outfits.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class OutfitsLandingBinding extends ViewDataBinding {
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ButtonFilterGroup bar;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final ImageButton chatActionButton;

  /**
   * Not a view but a binding of its own for the client switcher layout; that layout's views are
   * reached through it.
   */
  @NonNull
  public final ClientSwitcherWidgetBinding clientSwitcher;

  @NonNull
  public final Button dateSelectButton;

  @NonNull
  public final TextView dateTextView;

  /**
   * endSafeGuideline, startSafeGuideline and topbarTop are layout anchors exposed for lookup only;
   * nothing here binds values into them.
   */
  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final CapsuleFilterButtonSmall favoritesButton;

  @NonNull
  public final TextView freeOutfitsCount;

  @NonNull
  public final CircularProgressIndicator freeOutfitsProgress;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final CapsuleFilterButtonSmall manageListButton;

  @NonNull
  public final ImageButton missingWeatherButton;

  @NonNull
  public final ImageButton nextDateButton;

  @NonNull
  public final ImageButton prevDateButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final CapsuleFilterButtonSmall recommendedButton;

  @NonNull
  public final ImageButton searchActionButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final ConstraintLayout streakContainer;

  @NonNull
  public final TextView streakText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Guideline topbarTop;

  @NonNull
  public final CalvenixViewPager viewPager;

  @NonNull
  public final ImageView weatherImageView;

  /**
   * Stored by the subclass's setVm and read back by getVm; null until a view model is set.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Same pattern as mVm, for the Landing fragment; OutfitsLandingBindingImpl reads it only when
   * the avatar is clicked.
   */
  @Bindable
  protected Landing mFragment;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount is the number of
   * observable slots the base class tracks, which OutfitsLandingBindingImpl sets to 4.
   */
  protected OutfitsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarImageView avatar, ButtonFilterGroup bar, ImageView calendarButton,
      ImageButton chatActionButton, ClientSwitcherWidgetBinding clientSwitcher,
      Button dateSelectButton, TextView dateTextView, Guideline endSafeGuideline,
      CapsuleFilterButtonSmall favoritesButton, TextView freeOutfitsCount,
      CircularProgressIndicator freeOutfitsProgress, View headerBackground,
      CapsuleFilterButtonSmall manageListButton, ImageButton missingWeatherButton,
      ImageButton nextDateButton, ImageButton prevDateButton, ProgressBar progressIndicator,
      CapsuleFilterButtonSmall recommendedButton, ImageButton searchActionButton,
      Guideline startSafeGuideline, ConstraintLayout streakContainer, TextView streakText,
      TextView subtitle, Guideline topbarTop, CalvenixViewPager viewPager, ImageView weatherImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bar = bar;
    this.calendarButton = calendarButton;
    this.chatActionButton = chatActionButton;
    this.clientSwitcher = clientSwitcher;
    this.dateSelectButton = dateSelectButton;
    this.dateTextView = dateTextView;
    this.endSafeGuideline = endSafeGuideline;
    this.favoritesButton = favoritesButton;
    this.freeOutfitsCount = freeOutfitsCount;
    this.freeOutfitsProgress = freeOutfitsProgress;
    this.headerBackground = headerBackground;
    this.manageListButton = manageListButton;
    this.missingWeatherButton = missingWeatherButton;
    this.nextDateButton = nextDateButton;
    this.prevDateButton = prevDateButton;
    this.progressIndicator = progressIndicator;
    this.recommendedButton = recommendedButton;
    this.searchActionButton = searchActionButton;
    this.startSafeGuideline = startSafeGuideline;
    this.streakContainer = streakContainer;
    this.streakText = streakText;
    this.subtitle = subtitle;
    this.topbarTop = topbarTop;
    this.viewPager = viewPager;
    this.weatherImageView = weatherImageView;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  public abstract void setFragment(@Nullable Landing fragment);

  @Nullable
  public Landing getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated tree to root, while false only
   * uses root for layout parameters.
   */
  @NonNull
  public static OutfitsLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the other overload delegates to; the layout id is fixed, so it
   * always builds an outfits_landing tree.
   */
  @Deprecated
  @NonNull
  public static OutfitsLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OutfitsLandingBinding>inflateInternal(inflater, R.layout.outfits_landing, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OutfitsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<OutfitsLandingBinding>inflateInternal(inflater, R.layout.outfits_landing, null, false, component);
  }

  /**
   * Wraps a view already inflated from outfits_landing instead of inflating a new one.
   */
  public static OutfitsLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutfitsLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding for R.layout.outfits_landing, the
    // layout id passed here.
    return (OutfitsLandingBinding)bind(component, view, R.layout.outfits_landing);
  }
}
