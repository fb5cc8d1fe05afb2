/*
 * Wraps the progress overlay layout, whose FrameLayout root is its only bound view, so bind does
 * no child lookups. The inflate overloads build the tree and pass its root to bind.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvenix.R;

public final class ProgressOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ProgressOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent by hand so that bind gets the inflated root. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressOverlayBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ProgressOverlayBinding((FrameLayout) rootView);
    }
}
