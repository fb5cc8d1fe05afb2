/*
 * Inflates or wraps ai_conversation_recycler_item, a ConstraintLayout holding a time text and a
 * title text. inflate delegates to bind. bind resolves both texts by id and throws naming the
 * first one that is absent. The three-argument inflate lets a caller pass a parent for layout
 * params without attaching the view.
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

public final class AiConversationRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private AiConversationRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params; with true the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_conversation_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // time_text is checked before title_text, so when both are missing the message names
    // time_text.
    missingId: {
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.time_text);
      if (timeText == null) {
        id = R.id.time_text;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, else ClassCastException.
      return new AiConversationRecyclerItemBinding((ConstraintLayout) rootView, timeText,
          titleText);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
