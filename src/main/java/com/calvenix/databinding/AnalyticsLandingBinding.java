/*
 * Data-binding class for the analytics_landing layout. It declares final public fields for the
 * layout's views, two of them nested bindings for included layouts, plus two bindable variables: a
 * Landing fragment and a ViewModel. The setters for those variables are abstract, to be supplied
 * by a concrete subclass. Every inflate and bind path goes through ViewDataBinding with the layout
 * id and a binding component; the overloads without a component use DataBindingUtil's default one.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.analytics.Landing;
import com.calvenix.ui.analytics.ViewModel;
import com.calvenix.ui.filters.ButtonFilterGroup;
import com.calvenix.ui.filters.FixedButtonFilterGroup;
import com.calvenix.ui.widget.AvatarImageView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return the
 * concrete subclass the data binding library creates for this layout.
 */
public abstract class AnalyticsLandingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonFilterGroup attributesBar;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView avgItemCostLabel;

  @NonNull
  public final TextView avgItemCostValue;

  /**
   * Guideline is a ConstraintLayout helper that other views are constrained against; it is not
   * drawn.
   */
  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton btnWhatYouOwn;

  @NonNull
  public final Button btnWhatYouWear;

  /**
   * A nested binding rather than a View: the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ClientSwitcherWidgetBinding clientSwitcher;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ConstraintLayout costAvgItemContainer;

  @NonNull
  public final ConstraintLayout costStatsAmountsContainer;

  @NonNull
  public final TextView costStatsTitle;

  @NonNull
  public final MaterialCardView costStatsView;

  @NonNull
  public final ConstraintLayout costTotalWorthContainer;

  @NonNull
  public final TextView costTotalWorthLabel;

  @NonNull
  public final TextView costTotalWorthValue;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout findStyleSection;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final MaterialCardView itemCountView;

  @NonNull
  public final View keyline;

  @NonNull
  public final TextView percentClosetWornTextView;

  @NonNull
  public final MaterialCardView percentClosetWornView;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final FrameLayout pieChartContainer;

  @NonNull
  public final FrameLayout progressIndicatorContainer;

  /**
   * Like clientSwitcher, this is a binding object for an included layout, not a view.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  /**
   * progressRect1 to progressRect5 are typed only as View, so code using them gets no
   * widget-specific API without a cast.
   */
  @NonNull
  public final View progressRect1;

  @NonNull
  public final View progressRect2;

  @NonNull
  public final View progressRect3;

  @NonNull
  public final View progressRect4;

  @NonNull
  public final View progressRect5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FixedButtonFilterGroup segmentedController;

  @NonNull
  public final FrameLayout silhouetteContainer;

  @NonNull
  public final RecyclerView silhouetteRecyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final MaterialCardView styleQuizContainer;

  @NonNull
  public final ImageView styleQuizImageView;

  @NonNull
  public final ConstraintLayout styleQuizResultsContainer;

  @NonNull
  public final TextView styleQuizResultsHeader;

  @NonNull
  public final TextView styleQuizResultsText;

  @NonNull
  public final MaterialButton styleQuizTakeQuiz;

  @NonNull
  public final TextView styleQuizTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topItemTypesLabel;

  @NonNull
  public final Guideline topbarTop;

  @NonNull
  public final TextView totalItemsTextView;

  @NonNull
  public final MaterialCardView unwornItemCountView;

  @NonNull
  public final TextView unwornItemsTextView;

  @NonNull
  public final MaterialButton upgradeButton;

  @NonNull
  public final TextView xOfYClosetWorn;

  /**
   * Backing field for the fragment variable; it is protected so a subclass can store into it, and
   * getFragment reads it directly.
   */
  @Bindable
  protected Landing mFragment;

  /**
   * Backing field for the vm variable, read by getVm and writable by subclasses.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Every view argument goes into a final field that never changes afterwards, so a binding is
   * tied to one inflated view tree; _bindingComponent, _root and _localFieldCount pass straight to
   * ViewDataBinding.
   */
  protected AnalyticsLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonFilterGroup attributesBar, AvatarImageView avatar, TextView avgItemCostLabel,
      TextView avgItemCostValue, Guideline bottomSafeGuideline, MaterialButton btnWhatYouOwn,
      Button btnWhatYouWear, ClientSwitcherWidgetBinding clientSwitcher, ConstraintLayout contentView,
      ConstraintLayout costAvgItemContainer, ConstraintLayout costStatsAmountsContainer,
      TextView costStatsTitle, MaterialCardView costStatsView, ConstraintLayout costTotalWorthContainer,
      TextView costTotalWorthLabel, TextView costTotalWorthValue, ImageView emptyImageView,
      TextView emptySubtitle, TextView emptyTitle, ConstraintLayout emptyView,
      Guideline endSafeGuideline, ConstraintLayout findStyleSection, View headerBackground,
      MaterialCardView itemCountView, View keyline, TextView percentClosetWornTextView,
      MaterialCardView percentClosetWornView, PieChart pieChart, FrameLayout pieChartContainer,
      FrameLayout progressIndicatorContainer, ProgressOverlayBinding progressOverlay, View progressRect1,
      View progressRect2, View progressRect3, View progressRect4, View progressRect5,
      NestedScrollView scrollView, FixedButtonFilterGroup segmentedController,
      FrameLayout silhouetteContainer, RecyclerView silhouetteRecyclerView, Guideline startSafeGuideline,
      MaterialCardView styleQuizContainer, ImageView styleQuizImageView,
      ConstraintLayout styleQuizResultsContainer, TextView styleQuizResultsHeader,
      TextView styleQuizResultsText, MaterialButton styleQuizTakeQuiz, TextView styleQuizTitle,
      TextView subtitle, TextView title, TextView topItemTypesLabel, Guideline topbarTop,
      TextView totalItemsTextView, MaterialCardView unwornItemCountView, TextView unwornItemsTextView,
      MaterialButton upgradeButton, TextView xOfYClosetWorn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attributesBar = attributesBar;
    this.avatar = avatar;
    this.avgItemCostLabel = avgItemCostLabel;
    this.avgItemCostValue = avgItemCostValue;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.btnWhatYouOwn = btnWhatYouOwn;
    this.btnWhatYouWear = btnWhatYouWear;
    this.clientSwitcher = clientSwitcher;
    this.contentView = contentView;
    this.costAvgItemContainer = costAvgItemContainer;
    this.costStatsAmountsContainer = costStatsAmountsContainer;
    this.costStatsTitle = costStatsTitle;
    this.costStatsView = costStatsView;
    this.costTotalWorthContainer = costTotalWorthContainer;
    this.costTotalWorthLabel = costTotalWorthLabel;
    this.costTotalWorthValue = costTotalWorthValue;
    this.emptyImageView = emptyImageView;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.findStyleSection = findStyleSection;
    this.headerBackground = headerBackground;
    this.itemCountView = itemCountView;
    this.keyline = keyline;
    this.percentClosetWornTextView = percentClosetWornTextView;
    this.percentClosetWornView = percentClosetWornView;
    this.pieChart = pieChart;
    this.pieChartContainer = pieChartContainer;
    this.progressIndicatorContainer = progressIndicatorContainer;
    this.progressOverlay = progressOverlay;
    this.progressRect1 = progressRect1;
    this.progressRect2 = progressRect2;
    this.progressRect3 = progressRect3;
    this.progressRect4 = progressRect4;
    this.progressRect5 = progressRect5;
    this.scrollView = scrollView;
    this.segmentedController = segmentedController;
    this.silhouetteContainer = silhouetteContainer;
    this.silhouetteRecyclerView = silhouetteRecyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.styleQuizContainer = styleQuizContainer;
    this.styleQuizImageView = styleQuizImageView;
    this.styleQuizResultsContainer = styleQuizResultsContainer;
    this.styleQuizResultsHeader = styleQuizResultsHeader;
    this.styleQuizResultsText = styleQuizResultsText;
    this.styleQuizTakeQuiz = styleQuizTakeQuiz;
    this.styleQuizTitle = styleQuizTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.topItemTypesLabel = topItemTypesLabel;
    this.topbarTop = topbarTop;
    this.totalItemsTextView = totalItemsTextView;
    this.unwornItemCountView = unwornItemCountView;
    this.unwornItemsTextView = unwornItemsTextView;
    this.upgradeButton = upgradeButton;
    this.xOfYClosetWorn = xOfYClosetWorn;
  }

  /**
   * Abstract: the subclass decides how a new fragment is stored and applied to the views, and the
   * annotation allows null.
   */
  public abstract void setFragment(@Nullable Landing fragment);

  @Nullable
  public Landing getFragment() {
    // Returns whatever mFragment holds, which is null unless something has assigned it.
    return mFragment;
  }

  /**
   * Same contract as setFragment, for the view model variable.
   */
  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AnalyticsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalyticsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates analytics_landing and binds it in one step; with attachToRoot true,
    // it adds the layout to root itself, whereas the view-binding classes above call addView on
    // their own.
    return ViewDataBinding.<AnalyticsLandingBinding>inflateInternal(inflater, R.layout.analytics_landing, root, attachToRoot, component);
  }

  @NonNull
  public static AnalyticsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation runs with a null root and attachToRoot false, as the call below
    // shows, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, as are the other overloads that take a component; the component-free
   * overloads reach the same code with the default component.
   */
  @Deprecated
  @NonNull
  public static AnalyticsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnalyticsLandingBinding>inflateInternal(inflater, R.layout.analytics_landing, null, false, component);
  }

  @NonNull
  public static AnalyticsLandingBinding bind(@NonNull View view) {
    // Binds an already inflated analytics_landing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnalyticsLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.analytics_landing being an
    // AnalyticsLandingBinding, and fails with ClassCastException otherwise.
    return (AnalyticsLandingBinding)bind(component, view, R.layout.analytics_landing);
  }
}
