/*
 * Binds the progress loading layout: a LinearLayout root with one ProgressBar child found by id.
 * inflate builds the tree and hands its root to bind. bind either returns the binding or throws a
 * NullPointerException naming the progressbar id if that child is missing.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class ProgressLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    private ProgressLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressbar) {
        this.rootView = rootView;
        this.progressbar = progressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached with addView rather than by inflate, so bind receives the inflated
        // root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.progress_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ProgressLoadingBinding((LinearLayout) rootView, progressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
