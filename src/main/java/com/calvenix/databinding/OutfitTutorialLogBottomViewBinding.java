/*
 * Gives typed access to the outfit_tutorial_log_bottom_view layout: a choose-outfit button,
 * dismiss and heart images, and four text views under a ConstraintLayout root. inflate creates the
 * view tree, and bind resolves each child by id before the private constructor stores them.
 * Lookups stop at the first missing view, and that view's resource name goes into a
 * NullPointerException, so a partial binding is never returned.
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

public final class OutfitTutorialLogBottomViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The cast in bind makes any root other than a ConstraintLayout
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton chooseOutfitButton;

  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  private OutfitTutorialLogBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton chooseOutfitButton, @NonNull ImageView dismissImage,
      @NonNull ImageView heartImage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.chooseOutfitButton = chooseOutfitButton;
    this.dismissImage = dismissImage;
    this.heartImage = heartImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutfitTutorialLogBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutfitTutorialLogBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs layout params here. Attachment is the explicit
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.outfit_tutorial_log_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutfitTutorialLogBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in declaration order; the first one that returns null decides the id
    // reported, even if later views are also missing.
    missingId: {
      id = R.id.chooseOutfitButton;
      MaterialButton chooseOutfitButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseOutfitButton == null) {
        break missingId;
      }

      id = R.id.dismissImage;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage == null) {
        break missingId;
      }

      id = R.id.heartImage;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new OutfitTutorialLogBottomViewBinding((ConstraintLayout) rootView,
          chooseOutfitButton, dismissImage, heartImage, text1, text2, text3, text4);
    }
    // Example: if text3 is absent, id still holds R.id.text3 when the block is left, and its name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
