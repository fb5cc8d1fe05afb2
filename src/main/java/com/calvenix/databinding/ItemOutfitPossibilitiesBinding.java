/*
 * Holds typed references to the views of the item_outfit_possibilities layout, plus two bindable
 * variables: a fragment and a view model. Static factories either inflate that layout or wrap a
 * view already inflated from it. They pass the layout ID to the data binding base class, which
 * builds the concrete subclass, and that subclass fills the fields through the protected
 * constructor. Both setters are abstract, so the subclass decides when a new value reaches the
 * views; the getters only return what a setter last stored.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.calvenix.ui.closet.ItemDetailViewModel;
import com.calvenix.ui.closet.ItemOutfitPossibilities;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class ItemOutfitPossibilitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ScrollingPagerIndicator pageDots;

  /**
   * This is a binding of its own for the included progress overlay layout, not a view, so the
   * overlay's views are reached through this object.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline topSafeGuideline;

  @Bindable
  protected ItemOutfitPossibilities mFragment;

  @Bindable
  protected ItemDetailViewModel mVm;

  /**
   * The local field count tells the base class how many observable values to watch for change
   * events. Each view argument is stored as given, so all of them must come from the same inflated
   * hierarchy as _root.
   */
  protected ItemOutfitPossibilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, LinearLayout emptyView,
      Guideline endSafeGuideline, ConstraintLayout mainConstraintLayout,
      ScrollingPagerIndicator pageDots, ProgressOverlayBinding progressOverlay,
      RecyclerView recyclerView, Guideline startSafeGuideline, TextView titleTextView,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.emptyView = emptyView;
    this.endSafeGuideline = endSafeGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.pageDots = pageDots;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.titleTextView = titleTextView;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setFragment(@Nullable ItemOutfitPossibilities fragment);

  public abstract void setVm(@Nullable ItemDetailViewModel vm);

  @Nullable
  public ItemOutfitPossibilities getFragment() {
    return mFragment;
  }

  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new views are added
   * to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutfitPossibilitiesBinding>inflateInternal(inflater, R.layout.item_outfit_possibilities, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and leaves it detached, since the overload below passes null
   * and false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutfitPossibilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOutfitPossibilitiesBinding>inflateInternal(inflater, R.layout.item_outfit_possibilities, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * creating new views.
   */
  public static ItemOutfitPossibilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutfitPossibilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOutfitPossibilitiesBinding)bind(component, view, R.layout.item_outfit_possibilities);
  }
}
