/*
 * Holds direct references to the views of one capsule switcher list item, found once so callers
 * avoid repeated lookups. inflate builds the item layout without attaching it and adds it to the
 * parent only when asked. It then passes the root to bind, which looks up each required child by
 * id in a fixed order. bind either returns a filled binding or throws, naming the first view it
 * could not find. No data is bound here; callers set text and listeners through the public fields.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;

/**
 * Every field is set once in the private constructor and none is null, because bind rejects any
 * missing view.
 */
public final class CapsuleSwitcherSheetItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton cloneButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton editButton;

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

    /**
     * Private, so bind is the only way to build an instance and the non-null rule always holds.
     */
    private CapsuleSwitcherSheetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton cloneButton, @NonNull ImageButton deleteButton,
            @NonNull ImageButton editButton, @NonNull Guideline endGuideline,
            @NonNull Guideline horizontalCenter, @NonNull ImageButton selectedButton,
            @NonNull Guideline startGuideline, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.cloneButton = cloneButton;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.endGuideline = endGuideline;
        this.horizontalCenter = horizontalCenter;
        this.selectedButton = selectedButton;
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
    public static CapsuleSwitcherSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CapsuleSwitcherSheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView makes the result the item view
        // itself rather than the parent, which bind needs; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.capsule_switcher_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CapsuleSwitcherSheetItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the view just
        // sought; reaching the return means all nine views were found.
        missingId: {
            id = R.id.cloneButton;
            // The generic result is assigned without a cast, so a view of another type under this
            // id would throw ClassCastException here rather than report a missing view.
            ImageButton cloneButton = ViewBindings.findChildViewById(rootView, id);
            if (cloneButton == null) {
                break missingId;
            }

            id = R.id.deleteButton;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.editButton;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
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

            // The cast assumes the item layout's root is a ConstraintLayout; binding another root
            // type throws ClassCastException.
            return new CapsuleSwitcherSheetItemBinding((ConstraintLayout) rootView, cloneButton,
                    deleteButton, editButton, endGuideline, horizontalCenter, selectedButton,
                    startGuideline, subtitleTextView, titleTextView);
        }
        // Gives the full resource name, for example "com.calvenix:id/editButton", so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported: if editButton and titleTextView
        // are both absent, the message names editButton alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
