/*
 * Declares the views of dashboard_landing and its two bindable variables, fragment and vm, as
 * fields that DashboardLandingBindingImpl fills from its mapped view array and whose setters it
 * implements. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload
 * in ViewDataBinding.bind, both with R.layout.dashboard_landing. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvenix.R;
import com.calvenix.ui.dashboard.Landing;
import com.calvenix.ui.dashboard.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;

/**
 * Binding of the dashboard tab (dashboard_landing): the header and the style plan list.
 */
public abstract class DashboardLandingBinding extends ViewDataBinding {
    /**
     * The subclass attaches its click listener on the first full bind; executeBindings touches no
     * other view in this layout.
     */
    @NonNull
    public final AvatarImageView avatar;
    /**
     * This field holds the binding of an included layout, not a view.
     */
    @NonNull
    public final ClientSwitcherWidgetBinding clientSwitcher;
    @NonNull
    public final TextView emptySubtitle;
    @NonNull
    public final TextView emptyTitle;
    @NonNull
    public final ConstraintLayout emptyView;
    @NonNull
    public final Guideline endSafeGuideline;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Guideline startSafeGuideline;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topbarTop;
    /**
     * Written only by the subclass's setFragment; getFragment returns it as last set, and the
     * avatar click handler reads it at click time.
     */
    @Bindable
    protected Landing mFragment;
    /**
     * Written by setVm; getVm returns it unchanged, null until a view model is set.
     */
    @Bindable
    protected ViewModel mVm;

    /**
     * Receives views already looked up and cast by the subclass; _localFieldCount is the number of
     * observable slots the base class tracks, and the subclass passes 0.
     */
    protected DashboardLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AvatarImageView avatar, ClientSwitcherWidgetBinding clientSwitcher,
                                      TextView emptySubtitle, TextView emptyTitle, ConstraintLayout emptyView,
                                      Guideline endSafeGuideline, View headerBackground, RecyclerView recyclerView,
                                      Guideline startSafeGuideline, TextView subtitle,
                                      SwipeRefreshLayout swipeRefreshLayout, TextView title, Guideline topbarTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.clientSwitcher = clientSwitcher;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.emptyView = emptyView;
        this.endSafeGuideline = endSafeGuideline;
        this.headerBackground = headerBackground;
        this.recyclerView = recyclerView;
        this.startSafeGuideline = startSafeGuideline;
        this.subtitle = subtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.topbarTop = topbarTop;
    }

    @NonNull
    public static DashboardLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the inflated root is added to
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DashboardLandingBinding>inflateInternal(inflater, R.layout.dashboard_landing, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout params are not resolved
     * against a container.
     */
    @NonNull
    public static DashboardLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardLandingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<DashboardLandingBinding>inflateInternal(inflater, R.layout.dashboard_landing, null, false, component);
    }

    /**
     * Wraps a view already inflated from dashboard_landing; the view passed must be that layout's
     * root.
     */
    public static DashboardLandingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardLandingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardLandingBinding) bind(component, view, R.layout.dashboard_landing);
    }

    /**
     * The subclass stores the fragment, marks its dirty bit and requests a rebind.
     */
    public abstract void setFragment(@Nullable Landing Fragment);

    @Nullable
    public Landing getFragment() {
        return mFragment;
    }

    public abstract void setVm(@Nullable ViewModel Vm);

    @Nullable
    public ViewModel getVm() {
        return mVm;
    }
}
