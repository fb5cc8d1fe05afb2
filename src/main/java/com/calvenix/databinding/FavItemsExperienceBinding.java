/*
 * Describes, as an abstract data-binding class, the screen inflated from layout
 * fav_items_experience. It holds typed references to that layout's views and two bindable
 * variables, a fragment and a view model. Callers get an instance only through the static inflate
 * or bind factories, which hand the layout id to ViewDataBinding. The concrete subclass supplies
 * the variable setters and turns their values into view updates.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.dashboard.favorite_items.FavItemExpFragment;
import com.calvenix.ui.dashboard.favorite_items.FavItemExpViewModel;
import com.calvenix.ui.filters.ButtonFilterGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FavItemsExperienceBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor from views the subclass has
     * already located, so they stay fixed for the life of the binding.
     */
    @NonNull
    public final RecyclerView allItemsRecycler;

    @NonNull
    public final MaterialButton bigDoneButton;

    @NonNull
    public final Guideline bottomSafeGuideline;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton doneButton;

    @NonNull
    public final Guideline endSafeGuideline;

    @NonNull
    public final ButtonFilterGroup filterBar;

    @NonNull
    public final ConstraintLayout mainConstraintLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final ProgressBar progressIndicator2;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Guideline startSafeGuideline;

    @NonNull
    public final TextView title;

    @NonNull
    public final Guideline topSafeGuideline;

    /**
     * Holds the last value passed to setFragment; the subclass writes it, and getFragment returns
     * it as is, null until a fragment is set.
     */
    @Bindable
    protected FavItemExpFragment mFragment;

    /**
     * Holds the last value passed to setVm; getVm returns it as is, null until a view model is
     * set.
     */
    @Bindable
    protected FavItemExpViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable objects this binding can watch;
     * the subclass passes 1, the slot it uses for the view model.
     */
    protected FavItemsExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView allItemsRecycler, MaterialButton bigDoneButton, Guideline bottomSafeGuideline,
        MaterialButton cancelButton, MaterialButton doneButton, Guideline endSafeGuideline,
        ButtonFilterGroup filterBar, ConstraintLayout mainConstraintLayout,
        CircularProgressIndicator progressIndicator, ProgressBar progressIndicator2,
        TextView progressText, RecyclerView recyclerView, Guideline startSafeGuideline,
        TextView title, Guideline topSafeGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allItemsRecycler = allItemsRecycler;
        this.bigDoneButton = bigDoneButton;
        this.bottomSafeGuideline = bottomSafeGuideline;
        this.cancelButton = cancelButton;
        this.doneButton = doneButton;
        this.endSafeGuideline = endSafeGuideline;
        this.filterBar = filterBar;
        this.mainConstraintLayout = mainConstraintLayout;
        this.progressIndicator = progressIndicator;
        this.progressIndicator2 = progressIndicator2;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.startSafeGuideline = startSafeGuideline;
        this.title = title;
        this.topSafeGuideline = topSafeGuideline;
    }

    /**
     * Abstract so the subclass can record a dirty flag and schedule a rebind as well as storing
     * the value.
     */
    public abstract void setFragment(@Nullable FavItemExpFragment fragment);

    @Nullable
    public FavItemExpFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable FavItemExpViewModel vm);

    @Nullable
    public FavItemExpViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component; when attachToRoot is false, root serves only to supply
     * layout parameters.
     */
    @NonNull
    public static FavItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static FavItemsExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate overload ends here or in the next one; both pass the layout id so the base
     * class builds the binding class that matches this layout.
     */
    @NonNull
    @Deprecated
    public static FavItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavItemsExperienceBinding>inflateInternal(inflater, R.layout.fav_items_experience, viewGroup, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FavItemsExperienceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FavItemsExperienceBinding>inflateInternal(inflater, R.layout.fav_items_experience, null, false, component);
    }

    /**
     * Wraps a view already inflated from fav_items_experience instead of inflating a new one,
     * using the default component.
     */
    public static FavItemsExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavItemsExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FavItemsExperienceBinding)bind(component, view, R.layout.fav_items_experience);
    }
}
