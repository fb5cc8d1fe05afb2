/*
 * Finds and holds the views of the outfit builder layout so callers can reach them without their
 * own lookups. inflate always inflates R.layout.outfit_builder_view detached, adds it to the
 * parent itself when asked, then hands the result to bind. bind finds thirteen children by id
 * under the root and uses the root itself for constraintLayout. It then either builds the binding
 * or throws NullPointerException naming the first id it could not find. All fields are final, and
 * getRoot returns the same ConstraintLayout on every call.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitBuilderItem;
import com.calvenix.ui.filters.ButtonFilterGroup;

/**
 * A view binding class for the layout outfit_builder_view
 */
public final class OutfitBuilderViewBinding implements ViewBinding {

    /**
     * The root of this layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by bind through its own id. Like every public view field here it is non-null, because
     * a missing view stops bind before construction.
     */
    @NonNull
    public final ConstraintLayout accessoriesWrapper;

    /**
     * Assigned from a lookup typed as ImageView, so a view of another class under this id fails
     * with ClassCastException inside bind.
     */
    @NonNull
    public final ImageView accessoryChevron;

    /**
     * Found by the accessoryLabel id; bind checks it after accessoryChevron.
     */
    @NonNull
    public final TextView accessoryLabel;

    /**
     * One of two RecyclerView fields, each found by its own id; this one uses the
     * accessoryRecycler id.
     */
    @NonNull
    public final RecyclerView accessoryRecycler;

    /**
     * The same object as rootView: bind assigns the cast root here instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Typed as ButtonFilterGroup, so the view with the filterBar id must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final ButtonFilterGroup filterBar;

    /**
     * primaryBottom, primaryTop, secondaryTop and shoes are all OutfitBuilderItem views, and each
     * is found by its own id.
     */
    @NonNull
    public final OutfitBuilderItem primaryBottom;

    @NonNull
    public final OutfitBuilderItem primaryTop;

    /**
     * The second RecyclerView, found by the recyclerView id; bind checks it after primaryTop.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout recyclerViewWrapper;

    /**
     * Found by the scrollView id; its declared type is HorizontalScrollView.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final ConstraintLayout scrollViewContainer;

    @NonNull
    public final OutfitBuilderItem secondaryTop;

    @NonNull
    public final OutfitBuilderItem shoes;

    /**
     * Private, and called only from bind after every lookup has succeeded, so none of its
     * arguments is null.
     */
    private OutfitBuilderViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout accessoriesWrapper,
            @NonNull ImageView accessoryChevron,
            @NonNull TextView accessoryLabel,
            @NonNull RecyclerView accessoryRecycler,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ButtonFilterGroup filterBar,
            @NonNull OutfitBuilderItem primaryBottom,
            @NonNull OutfitBuilderItem primaryTop,
            @NonNull RecyclerView recyclerView,
            @NonNull ConstraintLayout recyclerViewWrapper,
            @NonNull HorizontalScrollView scrollView,
            @NonNull ConstraintLayout scrollViewContainer,
            @NonNull OutfitBuilderItem secondaryTop,
            @NonNull OutfitBuilderItem shoes
    ) {
        this.rootView = rootView;
        this.accessoriesWrapper = accessoriesWrapper;
        this.accessoryChevron = accessoryChevron;
        this.accessoryLabel = accessoryLabel;
        this.accessoryRecycler = accessoryRecycler;
        this.constraintLayout = constraintLayout;
        this.filterBar = filterBar;
        this.primaryBottom = primaryBottom;
        this.primaryTop = primaryTop;
        this.recyclerView = recyclerView;
        this.recyclerViewWrapper = recyclerViewWrapper;
        this.scrollView = scrollView;
        this.scrollViewContainer = scrollViewContainer;
        this.secondaryTop = secondaryTop;
        this.shoes = shoes;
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
     * @return An instance of OutfitBuilderViewBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderViewBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched. When a lookup fails it still holds that id, so
        // the error message names it.
        int id;
        // Normal completion of this labelled block returns the binding; any break jumps to the
        // throw below it.
        missingId: {
            id = R.id.accessoriesWrapper;
            // The view type comes from the assignment target. A view of another class under this
            // id therefore throws ClassCastException rather than the missing-id error.
            ConstraintLayout accessoriesWrapper = ViewBindings.findChildViewById(rootView, id);
            if (accessoriesWrapper == null) {
                break missingId;
            }

            id = R.id.accessoryChevron;
            ImageView accessoryChevron = ViewBindings.findChildViewById(rootView, id);
            if (accessoryChevron == null) {
                break missingId;
            }

            id = R.id.accessoryLabel;
            TextView accessoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (accessoryLabel == null) {
                break missingId;
            }

            id = R.id.accessoryRecycler;
            RecyclerView accessoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (accessoryRecycler == null) {
                break missingId;
            }

            // No lookup here; the cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            // The lookup order decides which id is reported. For example, if both filterBar and
            // shoes are missing, the message names filterBar.
            id = R.id.filterBar;
            ButtonFilterGroup filterBar = ViewBindings.findChildViewById(rootView, id);
            if (filterBar == null) {
                break missingId;
            }

            id = R.id.primaryBottom;
            OutfitBuilderItem primaryBottom = ViewBindings.findChildViewById(rootView, id);
            if (primaryBottom == null) {
                break missingId;
            }

            id = R.id.primaryTop;
            OutfitBuilderItem primaryTop = ViewBindings.findChildViewById(rootView, id);
            if (primaryTop == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewWrapper;
            ConstraintLayout recyclerViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewWrapper == null) {
                break missingId;
            }

            id = R.id.scrollView;
            HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.scrollViewContainer;
            ConstraintLayout scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewContainer == null) {
                break missingId;
            }

            id = R.id.secondaryTop;
            OutfitBuilderItem secondaryTop = ViewBindings.findChildViewById(rootView, id);
            if (secondaryTop == null) {
                break missingId;
            }

            id = R.id.shoes;
            OutfitBuilderItem shoes = ViewBindings.findChildViewById(rootView, id);
            if (shoes == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned a view.
            return new OutfitBuilderViewBinding((ConstraintLayout) rootView, accessoriesWrapper,
                    accessoryChevron, accessoryLabel, accessoryRecycler, constraintLayout,
                    filterBar, primaryBottom, primaryTop, recyclerView, recyclerViewWrapper,
                    scrollView, scrollViewContainer, secondaryTop, shoes);
        }
        // Turns the numeric id into its full resource name, so the message names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not returned, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A method to inflate a layout, and creates and associates it
     * with a binding class.
     *
     * @param inflater The inflater.
     * @param root The root to inflate into.
     * @param attachToRoot Attach the inflated view to root, or not.
     * @return An instance of OutfitBuilderViewBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attach set to false lets the root's layout_* attributes get
        // LayoutParams from root without adding the view yet.
        View rootView = inflater.inflate(R.layout.outfit_builder_view, root, false);
        // When attachToRoot is true, root must be non-null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        // A missing child in the inflated layout surfaces here as bind's exception.
        return bind(rootView);
    }

    /**
     * A method to inflate a layout, and creates and associates it
     * with a binding class.
     *
     * @param inflater The inflater.
     * @return An instance of OutfitBuilderViewBinding which is associated to the layout.
     */
    @NonNull
    public static OutfitBuilderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The same instance that bind received and cast, not a copy.
        return rootView;
    }
}
