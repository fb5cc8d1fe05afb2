/*
 * Holds direct references to the views of one calendar day cell; inflate builds the layout and
 * bind checks that each required child exists before wrapping them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class CalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView todayDot;

  private CalendarDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView todayDot) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.constraintLayout = constraintLayout;
    this.todayDot = todayDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so passing attachToParent true needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching; a missing child breaks out of this block,
    // leaving id naming the view that was not found.
    missingId: {
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout, so rootView and constraintLayout are the same
      // object, and a root that is not a ConstraintLayout fails the cast with ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.today_dot;
      ImageView todayDot = ViewBindings.findChildViewById(rootView, id);
      if (todayDot == null) {
        break missingId;
      }

      return new CalendarDayViewBinding((ConstraintLayout) rootView, calendarDayText,
          constraintLayout, todayDot);
    }
    // Reports the missing view by resource name, for example a layout lacking today_dot fails
    // naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
