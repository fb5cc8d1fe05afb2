/*
 * Wraps the client switcher widget layout, exposing its up and down images and a vertical
 * guideline as final fields. Both inflate paths end in bind, which looks up the three children by
 * ID and throws naming the first one it cannot find.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ClientSwitcherWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final ImageView upImage;

  @NonNull
  public final Guideline verticalGuide;

  private ClientSwitcherWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downImage, @NonNull ImageView upImage,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.downImage = downImage;
    this.upImage = upImage;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSwitcherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSwitcherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so layout parameters still come from parent, then attaches by
    // hand below.
    View root = inflater.inflate(R.layout.client_switcher_widget, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientSwitcherWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still holding the missing view's ID, which
    // the error path below reports.
    missingId: {
      id = R.id.downImage;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.upImage;
      ImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ClientSwitcherWidgetBinding((ConstraintLayout) rootView, downImage, upImage,
          verticalGuide);
    }
    // The resource name makes the message name the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
