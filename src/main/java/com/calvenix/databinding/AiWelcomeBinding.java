/*
 * Binds the ai_welcome layout, a ConstraintLayout that holds a button, two image views and four
 * text views. inflate builds the tree and delegates to bind, which resolves the seven children by
 * id. If one is absent, bind throws NullPointerException naming the first such child; otherwise it
 * returns an instance whose final public fields expose them.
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
import com.google.android.material.button.MaterialButton;

public final class AiWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title1;

  private AiWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView chatIcon, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView title1) {
    this.rootView = rootView;
    this.button = button;
    this.chatIcon = chatIcon;
    this.image = image;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from the parent. The explicit addView then attaches the root only when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiWelcomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in the order button, chat_icon, image, subtitle, text1, text2, title1; if both
    // chat_icon and text2 are absent, the message names chat_icon.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new AiWelcomeBinding((ConstraintLayout) rootView, button, chatIcon, image, subtitle,
          text1, text2, title1);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
