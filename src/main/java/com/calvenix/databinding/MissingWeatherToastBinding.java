/*
 * Holds typed references to the views of the missing-weather toast layout: an icon, a title and a
 * subtitle inside a LinearLayout root. inflate builds the layout detached, optionally adds it to
 * the parent, and calls bind. bind looks the children up by id, and if one is absent it throws an
 * exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class MissingWeatherToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout missingweatherToastContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private MissingWeatherToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout missingweatherToastContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.missingweatherToastContainer = missingweatherToastContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingWeatherToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingWeatherToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.missing_weather_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingWeatherToastBinding bind(@NonNull View rootView) {
    int id;
    // Example: if icon and subtitle are found but title is not, id is R.id.title at the break, so
    // the exception message ends with that id's resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup happens and id is not changed; the
      // next possible break comes only after id is set to R.id.subtitle.
      LinearLayout missingweatherToastContainer = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root and missingweatherToastContainer are the same LinearLayout held in two fields; a
      // root of another type fails earlier at the cast with ClassCastException.
      return new MissingWeatherToastBinding((LinearLayout) rootView, icon,
          missingweatherToastContainer, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
