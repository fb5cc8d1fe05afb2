/*
 * Gives typed access to a capsule-wrapper layout whose root is a ComplexView holding one inner
 * ComplexView. Inflating always binds, and bind fails with a NullPointerException naming the
 * missing id when the inner container is absent.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blure.complexview.ComplexView;
import com.calvenix.R;

public final class TvCapsuleWrapperBinding implements ViewBinding {
  @NonNull
  private final ComplexView rootView;

  @NonNull
  public final ComplexView internalContainer;

  @NonNull
  public final ComplexView outerContainer;

  private TvCapsuleWrapperBinding(@NonNull ComplexView rootView,
      @NonNull ComplexView internalContainer, @NonNull ComplexView outerContainer) {
    this.rootView = rootView;
    this.internalContainer = internalContainer;
    this.outerContainer = outerContainer;
  }

  @Override
  @NonNull
  public ComplexView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvCapsuleWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvCapsuleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_capsule_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvCapsuleWrapperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.internal_container;
      ComplexView internalContainer = ViewBindings.findChildViewById(rootView, id);
      if (internalContainer == null) {
        break missingId;
      }

      // The root doubles as the outer container, so both fields refer to the same view, and the
      // cast fails if the root is not a ComplexView.
      ComplexView outerContainer = (ComplexView) rootView;

      return new TvCapsuleWrapperBinding((ComplexView) rootView, internalContainer,
          outerContainer);
    }
    // Reached only through the break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
