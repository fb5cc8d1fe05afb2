/*
 * Holds direct references to the views of the client_selector_client_recycler_item layout, under a
 * ConstraintLayout root. inflate builds the view tree from that layout and passes it to bind. bind
 * looks up each of ten required child views in turn and builds the binding only when all of them
 * are found. The first id that cannot be found is converted to its resource name and thrown as a
 * NullPointerException, so a layout missing any of these views fails at bind time rather than
 * later on use.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.widget.AvatarImageView;

public final class ClientSelectorClientRecyclerItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageButton selectedButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageButton trashButton;

  @NonNull
  public final ImageView usesSubscriptionImageView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ClientSelectorClientRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull LinearLayout buttonView,
      @NonNull Guideline endGuideline, @NonNull Guideline horizontalCenter,
      @NonNull ImageButton selectedButton, @NonNull Guideline startGuideline,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull ImageButton trashButton, @NonNull ImageView usesSubscriptionImageView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonView = buttonView;
    this.endGuideline = endGuideline;
    this.horizontalCenter = horizontalCenter;
    this.selectedButton = selectedButton;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.trashButton = trashButton;
    this.usesSubscriptionImageView = usesSubscriptionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientSelectorClientRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientSelectorClientRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards, so the returned
    // root is the inflated view rather than the parent. Passing attachToParent true with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.client_selector_client_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClientSelectorClientRecyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding the
    // missing view's id, and only a full pass reaches the return.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buttonView;
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.horizontalCenter;
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.selectedButton;
      ImageButton selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.trashButton;
      ImageButton trashButton = ViewBindings.findChildViewById(rootView, id);
      if (trashButton == null) {
        break missingId;
      }

      id = R.id.usesSubscriptionImageView;
      ImageView usesSubscriptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (usesSubscriptionImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other kind of view.
      return new ClientSelectorClientRecyclerItemBinding((ConstraintLayout) rootView, avatar,
          buttonView, endGuideline, horizontalCenter, selectedButton, startGuideline,
          subtitleTextView, titleTextView, trashButton, usesSubscriptionImageView);
    }
    // Example: if avatar and buttonView are found but endGuideline is not, id still holds
    // R.id.endGuideline here, and the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
