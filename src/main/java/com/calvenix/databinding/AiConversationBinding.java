/*
 * Inflates or wraps the ai_conversation layout and exposes seven child views: the back and send
 * buttons, the message input with its TextInputLayout, the message list, the new-message row and
 * the title. inflate builds the tree and hands it to bind. bind resolves each view by id in a
 * fixed order and either returns a fully populated instance or throws with the name of the first
 * id it could not find. Every field is final and set once in the private constructor, so an
 * instance never changes which views it points to.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AiConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageTextInputLayout;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final LinearLayout newMessageLayout;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored as given, and bind is the only caller, so the ordering of this parameter
   * list has to match the call at the end of bind.
   */
  private AiConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull TextInputEditText messageInput, @NonNull TextInputLayout messageTextInputLayout,
      @NonNull RecyclerView messagesRecyclerView, @NonNull LinearLayout newMessageLayout,
      @NonNull ImageButton sendButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.messageInput = messageInput;
    this.messageTextInputLayout = messageTextInputLayout;
    this.messagesRecyclerView = messagesRecyclerView;
    this.newMessageLayout = newMessageLayout;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attachment, if requested, happens only in the addView call below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ai_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Lookups run top to bottom and stop at the first failure; for example, a layout lacking both
    // send_button and title_text reports only send_button.
    missingId: {
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }

      // findChildViewById is generic, so if the view under this id has a different type, the
      // failure is a ClassCastException at this assignment, not the missing-id error.
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, R.id.message_input);
      if (messageInput == null) {
        id = R.id.message_input;
        break missingId;
      }

      TextInputLayout messageTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.message_text_input_layout);
      if (messageTextInputLayout == null) {
        id = R.id.message_text_input_layout;
        break missingId;
      }

      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.messages_recycler_view);
      if (messagesRecyclerView == null) {
        id = R.id.messages_recycler_view;
        break missingId;
      }

      LinearLayout newMessageLayout = ViewBindings.findChildViewById(rootView, R.id.new_message_layout);
      if (newMessageLayout == null) {
        id = R.id.new_message_layout;
        break missingId;
      }

      ImageButton sendButton = ViewBindings.findChildViewById(rootView, R.id.send_button);
      if (sendButton == null) {
        id = R.id.send_button;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, else ClassCastException.
      return new AiConversationBinding((LinearLayout) rootView, backButton, messageInput,
          messageTextInputLayout, messagesRecyclerView, newMessageLayout, sendButton, titleText);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message is
    // readable, for example one ending in id/back_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
