package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding class for the layout R.layout.analytics_silhouette_recycler_item. This class provides access to the
 * underlying views in the layout.
 */
public final class AnalyticsSilhouetteRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private. Instances come only from bind once all seven children are found.
   */
  private AnalyticsSilhouetteRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull Guideline endGuideline,
      @NonNull ImageView itemImageView, @NonNull TextView numberTextView,
      @NonNull Guideline startGuideline, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.endGuideline = endGuideline;
    this.itemImageView = itemImageView;
    this.numberTextView = numberTextView;
    this.startGuideline = startGuideline;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link AnalyticsSilhouetteRecyclerItemBinding} without a parent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return a new instance of AnalyticsSilhouetteRecyclerItemBinding .
   */
  @NonNull
  public static AnalyticsSilhouetteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link AnalyticsSilhouetteRecyclerItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return a new instance of AnalyticsSilhouetteRecyclerItemBinding .
   */
  @NonNull
  public static AnalyticsSilhouetteRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the item root. It is attached afterwards only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.analytics_silhouette_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link AnalyticsSilhouetteRecyclerItemBinding}.
   * @throws NullPointerException if any required views are missing.
   * @return a new instance of AnalyticsSilhouetteRecyclerItemBinding  bound to {@code rootView}.
   */
  @NonNull
  public static AnalyticsSilhouetteRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the field order, not the layout order. When several views are missing, only
    // the first in this order is reported.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AnalyticsSilhouetteRecyclerItemBinding((ConstraintLayout) rootView, cardView,
          endGuideline, itemImageView, numberTextView, startGuideline, subtitleTextView,
          titleTextView);
    }
    // Reports the id held by the failed lookup as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
