package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * A view binding class for the layout R.layout.analytics_silhouette_column_recycler_item. This class provides access to the
 * underlying views in the layout.
 */
public final class AnalyticsSilhouetteColumnRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private. Instances come only from bind, after every required child has been found.
   */
  private AnalyticsSilhouetteColumnRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView recyclerView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.recyclerView = recyclerView;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link AnalyticsSilhouetteColumnRecyclerItemBinding} without a parent.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return a new instance of AnalyticsSilhouetteColumnRecyclerItemBinding .
   */
  @NonNull
  public static AnalyticsSilhouetteColumnRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link AnalyticsSilhouetteColumnRecyclerItemBinding} with the given
   * {@link LayoutInflater}.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     parent parameter.
   * @return a new instance of AnalyticsSilhouetteColumnRecyclerItemBinding .
   */
  @NonNull
  public static AnalyticsSilhouetteColumnRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the view by hand. That way bind gets the item root and not the
    // parent, which inflate would return if attached. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.analytics_silhouette_column_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link AnalyticsSilhouetteColumnRecyclerItemBinding}.
   * @throws NullPointerException if any required views are missing.
   * @return a new instance of AnalyticsSilhouetteColumnRecyclerItemBinding  bound to {@code rootView}.
   */
  @NonNull
  public static AnalyticsSilhouetteColumnRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before checking. The first missing view breaks out with its
    // id still held, so the exception names that view.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AnalyticsSilhouetteColumnRecyclerItemBinding((ConstraintLayout) rootView,
          endGuideline, recyclerView, startGuideline);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
