/*
 * Inflates or wraps ai_dashboard_recycler_item, a ConstraintLayout exposing a card view, four
 * bullet groups, a chat icon, a button and title, subtitle and text views. Each bullet group is
 * three views with the ids bulletN, bulletN_text and bulletN_title, for N from 1 to 4. bind
 * resolves all eighteen children by id in a fixed order and stops at the first one that is absent.
 * Construction therefore either sets every field or throws an exception that names the missing id.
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
import com.google.android.material.card.MaterialCardView;

public final class AiDashboardRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first bullet group is an image (bullet1) paired with bullet1Text and bullet1Title; groups
   * 2 to 4 repeat this image-text-title pattern.
   */
  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final TextView bullet1Title;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final TextView bullet2Title;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final TextView bullet3Title;

  @NonNull
  public final ImageView bullet4;

  @NonNull
  public final TextView bullet4Text;

  @NonNull
  public final TextView bullet4Title;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Many adjacent parameters share the type TextView, so a swapped pair would still compile; the
   * order here must match the call at the end of bind exactly.
   */
  private AiDashboardRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bullet1, @NonNull TextView bullet1Text, @NonNull TextView bullet1Title,
      @NonNull ImageView bullet2, @NonNull TextView bullet2Text, @NonNull TextView bullet2Title,
      @NonNull ImageView bullet3, @NonNull TextView bullet3Text, @NonNull TextView bullet3Title,
      @NonNull ImageView bullet4, @NonNull TextView bullet4Text, @NonNull TextView bullet4Title,
      @NonNull MaterialButton button, @NonNull MaterialCardView cardView,
      @NonNull ImageView chatIcon, @NonNull TextView subtitle, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet1Text = bullet1Text;
    this.bullet1Title = bullet1Title;
    this.bullet2 = bullet2;
    this.bullet2Text = bullet2Text;
    this.bullet2Title = bullet2Title;
    this.bullet3 = bullet3;
    this.bullet3Text = bullet3Text;
    this.bullet3Title = bullet3Title;
    this.bullet4 = bullet4;
    this.bullet4Text = bullet4Text;
    this.bullet4Title = bullet4Title;
    this.button = button;
    this.cardView = cardView;
    this.chatIcon = chatIcon;
    this.subtitle = subtitle;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDashboardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDashboardRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true relies on a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.ai_dashboard_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDashboardRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The twelve bullet views are checked first, group by group, then button, cardView, chat_icon,
    // subtitle, text and title. For example, if bullet2_text and title are both absent, the error
    // names bullet2_text, the fifth lookup, and the later lookups never run.
    missingId: {
      ImageView bullet1 = ViewBindings.findChildViewById(rootView, R.id.bullet1);
      if (bullet1 == null) {
        id = R.id.bullet1;
        break missingId;
      }

      TextView bullet1Text = ViewBindings.findChildViewById(rootView, R.id.bullet1_text);
      if (bullet1Text == null) {
        id = R.id.bullet1_text;
        break missingId;
      }

      TextView bullet1Title = ViewBindings.findChildViewById(rootView, R.id.bullet1_title);
      if (bullet1Title == null) {
        id = R.id.bullet1_title;
        break missingId;
      }

      ImageView bullet2 = ViewBindings.findChildViewById(rootView, R.id.bullet2);
      if (bullet2 == null) {
        id = R.id.bullet2;
        break missingId;
      }

      TextView bullet2Text = ViewBindings.findChildViewById(rootView, R.id.bullet2_text);
      if (bullet2Text == null) {
        id = R.id.bullet2_text;
        break missingId;
      }

      TextView bullet2Title = ViewBindings.findChildViewById(rootView, R.id.bullet2_title);
      if (bullet2Title == null) {
        id = R.id.bullet2_title;
        break missingId;
      }

      ImageView bullet3 = ViewBindings.findChildViewById(rootView, R.id.bullet3);
      if (bullet3 == null) {
        id = R.id.bullet3;
        break missingId;
      }

      TextView bullet3Text = ViewBindings.findChildViewById(rootView, R.id.bullet3_text);
      if (bullet3Text == null) {
        id = R.id.bullet3_text;
        break missingId;
      }

      TextView bullet3Title = ViewBindings.findChildViewById(rootView, R.id.bullet3_title);
      if (bullet3Title == null) {
        id = R.id.bullet3_title;
        break missingId;
      }

      ImageView bullet4 = ViewBindings.findChildViewById(rootView, R.id.bullet4);
      if (bullet4 == null) {
        id = R.id.bullet4;
        break missingId;
      }

      TextView bullet4Text = ViewBindings.findChildViewById(rootView, R.id.bullet4_text);
      if (bullet4Text == null) {
        id = R.id.bullet4_text;
        break missingId;
      }

      TextView bullet4Title = ViewBindings.findChildViewById(rootView, R.id.bullet4_title);
      if (bullet4Title == null) {
        id = R.id.bullet4_title;
        break missingId;
      }

      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it, so R.id.cardView must
      // match the layout's id exactly.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      ImageView chatIcon = ViewBindings.findChildViewById(rootView, R.id.chat_icon);
      if (chatIcon == null) {
        id = R.id.chat_icon;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new AiDashboardRecyclerItemBinding((ConstraintLayout) rootView, bullet1, bullet1Text,
          bullet1Title, bullet2, bullet2Text, bullet2Title, bullet3, bullet3Text, bullet3Title,
          bullet4, bullet4Text, bullet4Title, button, cardView, chatIcon, subtitle, text, title);
    }
    // Converts the id recorded by whichever check failed into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
