/*
 * Provides typed references to a weekly bar chart layout with seven day bars, seven day
 * abbreviation labels, a chart container and a bottom label. inflate creates the layout and passes
 * the root to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing. The root itself is exposed twice, as getRoot and as constraintLayout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * A view binding class for the layout file ({@code item_stats_bar_chart.xml}).
 */
public final class ItemStatsBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven abbreviation labels pair with the seven bar views below by day, one label and one
   * bar per weekday.
   */
  @NonNull
  public final TextView abbrFriday;

  @NonNull
  public final TextView abbrMonday;

  @NonNull
  public final TextView abbrSaturday;

  @NonNull
  public final TextView abbrSunday;

  @NonNull
  public final TextView abbrThursday;

  @NonNull
  public final TextView abbrTuesday;

  @NonNull
  public final TextView abbrWednesday;

  @NonNull
  public final ConstraintLayout barChart;

  /**
   * Bars are typed as plain View, so only generic View properties such as size or background are
   * available through these fields.
   */
  @NonNull
  public final View barFriday;

  @NonNull
  public final View barMonday;

  @NonNull
  public final View barSaturday;

  @NonNull
  public final View barSunday;

  @NonNull
  public final View barThursday;

  @NonNull
  public final View barTuesday;

  @NonNull
  public final View barWednesday;

  @NonNull
  public final TextView bottomLabel;

  /**
   * Holds the same object as rootView, since bind assigns the root to it instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  private ItemStatsBarChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abbrFriday, @NonNull TextView abbrMonday, @NonNull TextView abbrSaturday,
      @NonNull TextView abbrSunday, @NonNull TextView abbrThursday, @NonNull TextView abbrTuesday,
      @NonNull TextView abbrWednesday, @NonNull ConstraintLayout barChart, @NonNull View barFriday,
      @NonNull View barMonday, @NonNull View barSaturday, @NonNull View barSunday,
      @NonNull View barThursday, @NonNull View barTuesday, @NonNull View barWednesday,
      @NonNull TextView bottomLabel, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.abbrFriday = abbrFriday;
    this.abbrMonday = abbrMonday;
    this.abbrSaturday = abbrSaturday;
    this.abbrSunday = abbrSunday;
    this.abbrThursday = abbrThursday;
    this.abbrTuesday = abbrTuesday;
    this.abbrWednesday = abbrWednesday;
    this.barChart = barChart;
    this.barFriday = barFriday;
    this.barMonday = barMonday;
    this.barSaturday = barSaturday;
    this.barSunday = barSunday;
    this.barThursday = barThursday;
    this.barTuesday = barTuesday;
    this.barWednesday = barWednesday;
    this.bottomLabel = bottomLabel;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand just below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_stats_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBarChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block after a null result leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.abbr_friday;
      TextView abbrFriday = ViewBindings.findChildViewById(rootView, id);
      if (abbrFriday == null) {
        break missingId;
      }

      id = R.id.abbr_monday;
      TextView abbrMonday = ViewBindings.findChildViewById(rootView, id);
      if (abbrMonday == null) {
        break missingId;
      }

      id = R.id.abbr_saturday;
      TextView abbrSaturday = ViewBindings.findChildViewById(rootView, id);
      if (abbrSaturday == null) {
        break missingId;
      }

      id = R.id.abbr_sunday;
      TextView abbrSunday = ViewBindings.findChildViewById(rootView, id);
      if (abbrSunday == null) {
        break missingId;
      }

      id = R.id.abbr_thursday;
      TextView abbrThursday = ViewBindings.findChildViewById(rootView, id);
      if (abbrThursday == null) {
        break missingId;
      }

      id = R.id.abbr_tuesday;
      TextView abbrTuesday = ViewBindings.findChildViewById(rootView, id);
      if (abbrTuesday == null) {
        break missingId;
      }

      id = R.id.abbr_wednesday;
      TextView abbrWednesday = ViewBindings.findChildViewById(rootView, id);
      if (abbrWednesday == null) {
        break missingId;
      }

      // barChart is a separate ConstraintLayout inside the root, distinct from the root referenced
      // by constraintLayout.
      id = R.id.barChart;
      ConstraintLayout barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.bar_friday;
      View barFriday = ViewBindings.findChildViewById(rootView, id);
      if (barFriday == null) {
        break missingId;
      }

      id = R.id.bar_monday;
      View barMonday = ViewBindings.findChildViewById(rootView, id);
      if (barMonday == null) {
        break missingId;
      }

      id = R.id.bar_saturday;
      View barSaturday = ViewBindings.findChildViewById(rootView, id);
      if (barSaturday == null) {
        break missingId;
      }

      id = R.id.bar_sunday;
      View barSunday = ViewBindings.findChildViewById(rootView, id);
      if (barSunday == null) {
        break missingId;
      }

      id = R.id.bar_thursday;
      View barThursday = ViewBindings.findChildViewById(rootView, id);
      if (barThursday == null) {
        break missingId;
      }

      id = R.id.bar_tuesday;
      View barTuesday = ViewBindings.findChildViewById(rootView, id);
      if (barTuesday == null) {
        break missingId;
      }

      id = R.id.bar_wednesday;
      View barWednesday = ViewBindings.findChildViewById(rootView, id);
      if (barWednesday == null) {
        break missingId;
      }

      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      // No lookup is done for constraintLayout, so it can never be the id reported as missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Called only after all fifteen child lookups succeed; both root arguments are the same cast
      // view.
      return new ItemStatsBarChartBinding((ConstraintLayout) rootView, abbrFriday, abbrMonday,
          abbrSaturday, abbrSunday, abbrThursday, abbrTuesday, abbrWednesday, barChart, barFriday,
          barMonday, barSaturday, barSunday, barThursday, barTuesday, barWednesday, bottomLabel,
          constraintLayout);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
