/*
 * Gives typed access to the views of the ai_message_content_outfit layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the card view and the outfit view
 * by id and throws if either is absent; otherwise it returns an instance that holds the root and
 * both children in final fields. The lookups run once, at bind time, so later reads of the fields
 * do no searching.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.google.android.material.card.MaterialCardView;

public final class AiMessageContentOutfitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final OutfitView outfit;

  private AiMessageContentOutfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull OutfitView outfit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.outfit = outfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiMessageContentOutfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiMessageContentOutfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it, and attaching is
    // done separately below; with attachToParent true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.ai_message_content_outfit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiMessageContentOutfitBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.outfit;
      OutfitView outfit = ViewBindings.findChildViewById(rootView, id);
      if (outfit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AiMessageContentOutfitBinding((ConstraintLayout) rootView, cardView, outfit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
