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

/**
 * A view binding class for the layout outfit_builder_small_item
 */
public final class OutfitBuilderSmallItemBinding implements ViewBinding {

    /**
     * The root of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView selected;

    private OutfitBuilderSmallItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView itemImageView,
            @NonNull TextView name,
            @NonNull ImageView selected
    ) {
        this.rootView = rootView;
        this.itemImageView = itemImageView;
        this.name = name;
        this.selected = selected;
    }

    /**
     * A method to bind a view to a new binding class.
     *
     * It assumes that the view has already called 
     * {@link #inflate(
     *      android.view.LayoutInflater,
     *      android.view.ViewGroup,
     *      boolean
     * )}
     * to create this binding class.
     *
     * @param rootView The view root of the layout.
     * @return An instance of OutfitBuilderSmallItemBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderSmallItemBinding bind(@NonNull View rootView) {
        int id;
        // The first absent view breaks out with id still holding its id, so the exception names
        // only that first missing view.
        missingId: {
            id = R.id.itemImageView;
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.selected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new OutfitBuilderSmallItemBinding((ConstraintLayout) rootView, itemImageView, name,
                    selected);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A method to inflate a layout, and creates and associates it
     * with a binding class.
     *
     * @param inflater The inflater.
     * @param root The root to inflate into.
     * @param attachToRoot Attach the inflated view to root, or not.
     * @return An instance of OutfitBuilderSmallItemBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderSmallItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflating with attachToRoot false still applies the parent's layout params. The view is
        // then added explicitly. If attachToRoot is true and root is null, addView throws
        // NullPointerException.
        View rootView = inflater.inflate(R.layout.outfit_builder_small_item, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * A method to inflate a layout, and creates and associates it
     * with a binding class.
     *
     * @param inflater The inflater.
     * @return An instance of OutfitBuilderSmallItemBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied and the view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
