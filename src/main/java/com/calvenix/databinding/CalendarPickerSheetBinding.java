/*
 * Declares the views and the bindable fragment of the calendar picker sheet layout, and offers
 * static factories that inflate or bind it; a concrete subclass supplies setFragment and the
 * binding logic. Each overload without a component argument passes DataBindingUtil's default
 * component, and every inflate path ends in ViewDataBinding.inflateInternal with the
 * calendar_picker_sheet layout.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.CalendarPickerFragment;
import com.google.android.material.button.MaterialButton;
import com.kizitonwose.calendarview.CalendarView;

public abstract class CalendarPickerSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Guideline headerBottom;

  @NonNull
  public final ImageView monthNext;

  @NonNull
  public final ImageView monthPrev;

  @NonNull
  public final TextView monthTextview;

  /**
   * Set only through the subclass's setFragment; getFragment returns it unchanged and returns null
   * before any fragment is set.
   */
  @Bindable
  protected CalendarPickerFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed local fields this binding tracks; the
   * view references are stored as given.
   */
  protected CalendarPickerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, CalendarView calendar, LinearLayout header, Guideline headerBottom,
      ImageView monthNext, ImageView monthPrev, TextView monthTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.calendar = calendar;
    this.header = header;
    this.headerBottom = headerBottom;
    this.monthNext = monthNext;
    this.monthPrev = monthPrev;
    this.monthTextview = monthTextview;
  }

  @NonNull
  public static CalendarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarPickerSheetBinding>inflateInternal(inflater, R.layout.calendar_picker_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarPickerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarPickerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is left detached for the
    // caller to place.
    return ViewDataBinding.<CalendarPickerSheetBinding>inflateInternal(inflater, R.layout.calendar_picker_sheet, null, false, component);
  }

  @NonNull
  public static CalendarPickerSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarPickerSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from calendar_picker_sheet, the layout id
    // handed to bind.
    return (CalendarPickerSheetBinding)bind(component, view, R.layout.calendar_picker_sheet);
  }

  @Nullable
  public CalendarPickerFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the concrete binding can also mark itself dirty and request a rebind when the
   * fragment changes.
   */
  public abstract void setFragment(@Nullable CalendarPickerFragment fragment);
}
