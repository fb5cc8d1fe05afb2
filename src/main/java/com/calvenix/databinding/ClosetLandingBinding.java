/*
 * Defines the typed view fields and the inflate and bind entry points for the closet_landing
 * layout, whose concrete subclass supplies the binding logic. The static methods funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the closet_landing layout id, and
 * the non-deprecated overloads pass DataBindingUtil's default component. Each layout view is
 * received once through the constructor and kept in a final field. The fragment and view model
 * variables are held in protected @Bindable fields, and it is left to the subclass's setFragment
 * and setVm to store them; getFragment and getVm read those fields.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvenix.R;
import com.calvenix.ui.closet.Landing;
import com.calvenix.ui.closet.ViewModel;
import com.calvenix.ui.common.ListGridSelector;
import com.calvenix.ui.widget.AvatarImageView;

public abstract class ClosetLandingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton addItemButton;
    @NonNull
    public final AvatarImageView avatar;
    /**
     * The included client switcher layout is exposed through its own binding object rather than as
     * a plain view.
     */
    @NonNull
    public final ClientSwitcherWidgetBinding clientSwitcher;
    @NonNull
    public final Guideline endSafeGuideline;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final ListGridSelector listGridSelector;
    @NonNull
    public final RecyclerView parentRecycler;
    @NonNull
    public final ProgressBar progressIndicator;
    @NonNull
    public final ProgressBar progressIndicator2;
    @NonNull
    public final Guideline startSafeGuideline;
    @NonNull
    public final ImageButton storageButton;
    @NonNull
    public final TextView streakText;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topbarTop;
    /**
     * Both variable fields are protected so the subclass's setters can store into them; they stay
     * null until set.
     */
    @Bindable
    protected Landing mFragment;
    @Bindable
    protected ViewModel mVm;

    /**
     * _localFieldCount tells the parent class how many observable variables the subclass tracks;
     * the views arrive already located.
     */
    protected ClosetLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageButton addItemButton, AvatarImageView avatar,
                                   ClientSwitcherWidgetBinding clientSwitcher,
                                   Guideline endSafeGuideline, View headerBackground, ListGridSelector listGridSelector, RecyclerView parentRecycler,
                                   ProgressBar progressIndicator,
                                   ProgressBar progressIndicator2, Guideline startSafeGuideline,
                                   ImageButton storageButton, TextView streakText, TextView subtitle,
                                   SwipeRefreshLayout swipeRefreshLayout, TextView title,
                                   Guideline topbarTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemButton = addItemButton;
        this.avatar = avatar;
        this.clientSwitcher = clientSwitcher;
        this.endSafeGuideline = endSafeGuideline;
        this.headerBackground = headerBackground;
        this.listGridSelector = listGridSelector;
        this.parentRecycler = parentRecycler;
        this.progressIndicator = progressIndicator;
        this.progressIndicator2 = progressIndicator2;
        this.startSafeGuideline = startSafeGuideline;
        this.storageButton = storageButton;
        this.streakText = streakText;
        this.subtitle = subtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.topbarTop = topbarTop;
    }

    @NonNull
    public static ClosetLandingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers do not have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClosetLandingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates closet_landing and returns the binding, attaching to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ClosetLandingBinding>inflateInternal(inflater, R.layout.closet_landing, root, attachToRoot, component);
    }

    @NonNull
    public static ClosetLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ClosetLandingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied.
        return ViewDataBinding.<ClosetLandingBinding>inflateInternal(inflater, R.layout.closet_landing, null, false, component);
    }

    public static ClosetLandingBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClosetLandingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the closet_landing layout; the result is cast to this abstract
        // type, whose concrete class does the binding work.
        return (ClosetLandingBinding) bind(component, view, R.layout.closet_landing);
    }

    /**
     * Concrete subclasses decide how a new fragment is stored and when the views are refreshed.
     */
    public abstract void setFragment(@Nullable Landing Fragment);

    /**
     * Returns whatever was last stored in mFragment, or null if no fragment has been set.
     */
    @Nullable
    public Landing getFragment() {
        return mFragment;
    }

    /**
     * Concrete subclasses decide how a new view model is stored and observed.
     */
    public abstract void setVm(@Nullable ViewModel Vm);

    @Nullable
    public ViewModel getVm() {
        return mVm;
    }
}
