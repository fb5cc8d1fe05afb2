/*
 * Inflates or wraps the ai_conversation_list layout and exposes its back button, conversations
 * list, progress indicator and new-chat button, plus a nested ProgressOverlayBinding. bind checks
 * the four plain views by id. It then finds the progressOverlay view and wraps it with
 * ProgressOverlayBinding.bind, so callers reach the overlay's own views through that nested
 * binding. Any absent id stops binding with an exception that names it.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AiConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView conversationsRecycler;

  @NonNull
  public final CircularProgressIndicator messageProgress;

  @NonNull
  public final MaterialButton newChatButton;

  /**
   * Holds a binding object for the overlay subtree rather than a plain View; that binding is built
   * from the view found under R.id.progressOverlay.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  private AiConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull RecyclerView conversationsRecycler,
      @NonNull CircularProgressIndicator messageProgress, @NonNull MaterialButton newChatButton,
      @NonNull ProgressOverlayBinding progressOverlay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.conversationsRecycler = conversationsRecycler;
    this.messageProgress = messageProgress;
    this.newChatButton = newChatButton;
    this.progressOverlay = progressOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiConversationListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // The check order decides which id the error names: back_button is checked first and
    // progressOverlay last, so a layout missing both reports back_button.
    missingId: {
      ImageButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }

      RecyclerView conversationsRecycler = ViewBindings.findChildViewById(rootView, R.id.conversations_recycler);
      if (conversationsRecycler == null) {
        id = R.id.conversations_recycler;
        break missingId;
      }

      CircularProgressIndicator messageProgress = ViewBindings.findChildViewById(rootView, R.id.message_progress);
      if (messageProgress == null) {
        id = R.id.message_progress;
        break missingId;
      }

      MaterialButton newChatButton = ViewBindings.findChildViewById(rootView, R.id.new_chat_button);
      if (newChatButton == null) {
        id = R.id.new_chat_button;
        break missingId;
      }

      View progressOverlay = ViewBindings.findChildViewById(rootView, R.id.progressOverlay);
      if (progressOverlay == null) {
        id = R.id.progressOverlay;
        break missingId;
      }
      // Runs only after the overlay view is confirmed present. Any exception thrown inside the
      // nested bind is not caught here and propagates unchanged, bypassing the missing-id message
      // below.
      ProgressOverlayBinding binding_progressOverlay = ProgressOverlayBinding.bind(progressOverlay);

      // The root cast requires a LinearLayout, else ClassCastException.
      return new AiConversationListBinding((LinearLayout) rootView, backButton, conversationsRecycler,
          messageProgress, newChatButton, binding_progressOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
