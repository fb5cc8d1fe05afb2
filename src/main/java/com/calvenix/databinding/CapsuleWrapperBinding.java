/*
 * Gives typed access to the two nested ComplexView containers of the capsule wrapper layout, where
 * the root itself serves as the outer container. inflate creates the layout, attaches it only when
 * asked, and passes the root to bind. bind requires the internal_container child and throws,
 * naming it, when that child is absent.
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

public final class CapsuleWrapperBinding implements ViewBinding {

    @NonNull
    private final ComplexView rootView;

    @NonNull
    public final ComplexView internalContainer;

    @NonNull
    public final ComplexView outerContainer;

    /**
     * rootView and outerContainer receive the same object, because bind passes the root for both.
     */
    private CapsuleWrapperBinding(@NonNull ComplexView rootView,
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
    public static CapsuleWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CapsuleWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.capsule_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CapsuleWrapperBinding bind(@NonNull View rootView) {
        int id = R.id.internal_container;
        ComplexView internalContainer = ViewBindings.findChildViewById(rootView, id);
        if (internalContainer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // the root view doubles as the outer container
        ComplexView outerContainer = (ComplexView) rootView;

        // Passing outerContainer twice makes getRoot and outerContainer return one view; a root
        // that is not a ComplexView has already thrown at the cast above.
        return new CapsuleWrapperBinding(outerContainer, internalContainer, outerContainer);
    }
}
