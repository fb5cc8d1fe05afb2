/*
 * Holds typed references to the views of one ai_message_recycler_item row. inflate builds the
 * tree, and bind resolves each required child by id in a fixed order, stopping at the first one
 * missing and reporting its resource name. The row's root also serves as the rootLayout field, so
 * bind runs eight lookups for nine public view fields. Among the children are a nested
 * RecyclerView, two avatar views, a timestamp text and a TypingIndicator, all set once in the
 * constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.ai.TypingIndicator;
import com.calvenix.ui.widget.AvatarImageView;

public final class AiMessageRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aiAvatar;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bubbleLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TypingIndicator typingIndicator;

  @NonNull
  public final AvatarImageView userAvatar;

  private AiMessageRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aiAvatar, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout bubbleLayout, @NonNull RecyclerView contentRecycler,
      @NonNull LinearLayout innerLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView timestampText, @NonNull TypingIndicator typingIndicator,
      @NonNull AvatarImageView userAvatar) {
    this.rootView = rootView;
    this.aiAvatar = aiAvatar;
    this.bottomLayout = bottomLayout;
    this.bubbleLayout = bubbleLayout;
    this.contentRecycler = contentRecycler;
    this.innerLayout = innerLayout;
    this.rootLayout = rootLayout;
    this.timestampText = timestampText;
    this.typingIndicator = typingIndicator;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMessageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMessageRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the parent's layout params on the
    // root, and it gives bind the row's own root rather than the parent; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ai_message_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMessageRecyclerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order written, so when several children are missing, only the first one,
    // ai_avatar before bottom_layout and so on, appears in the exception.
    missingId: {
      id = R.id.ai_avatar;
      ImageView aiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // rootLayout is not looked up: it is the root view itself cast to LinearLayout, so
      // rootLayout and getRoot() return the same object. id still holds inner_layout here, which
      // does no harm because no break occurs before the next assignment.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.typing_indicator;
      TypingIndicator typingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typingIndicator == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AvatarImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Each argument is non-null here, because every lookup above either succeeded or broke out
      // of the block.
      return new AiMessageRecyclerItemBinding((LinearLayout) rootView, aiAvatar, bottomLayout,
          bubbleLayout, contentRecycler, innerLayout, rootLayout, timestampText, typingIndicator,
          userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
