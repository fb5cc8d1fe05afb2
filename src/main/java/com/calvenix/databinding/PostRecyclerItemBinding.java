/*
 * Gives typed access to the eight child views of the post recycler item layout, whose root is a
 * ConstraintLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order. It either returns a binding holding all of
 * them or throws, naming the first id it could not find. All fields are final and are set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

public final class PostRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView disclosureIndicator;

    @NonNull
    public final View divider;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline horizontalCenter;

    @NonNull
    public final ImageView isNewIndicator;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    private PostRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView disclosureIndicator, @NonNull View divider,
            @NonNull Guideline endGuideline, @NonNull Guideline horizontalCenter,
            @NonNull ImageView isNewIndicator, @NonNull Guideline startGuideline,
            @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.disclosureIndicator = disclosureIndicator;
        this.divider = divider;
        this.endGuideline = endGuideline;
        this.horizontalCenter = horizontalCenter;
        this.isNewIndicator = isNewIndicator;
        this.startGuideline = startGuideline;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the view is added by hand below, so
        // bind receives the inflated root rather than the parent. Passing attachToParent true with
        // a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.post_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out of this block leaves id naming
        // the missing view. For example, if the divider is absent, the search stops there and the
        // message gives R.id.divider's resource name. The views after it are never looked up.
        missingId: {
            id = R.id.disclosure_indicator;
            ImageView disclosureIndicator = ViewBindings.findChildViewById(rootView, id);
            if (disclosureIndicator == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.isNewIndicator;
            ImageView isNewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (isNewIndicator == null) {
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

            // The cast throws ClassCastException if the root view is not a ConstraintLayout.
            return new PostRecyclerItemBinding((ConstraintLayout) rootView, disclosureIndicator,
                    divider, endGuideline, horizontalCenter, isNewIndicator, startGuideline,
                    subtitleTextView, titleTextView);
        }
        // getResourceName throws Resources.NotFoundException instead if the id has no resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
