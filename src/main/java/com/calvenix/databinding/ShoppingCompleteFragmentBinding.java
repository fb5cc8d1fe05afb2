/*
 * Declares the typed view holder for the shopping_complete_fragment layout. It has ten view
 * fields, all set once through the protected constructor, and bindable vm and fragment slots that
 * a concrete subclass writes through the abstract setters and the getters read back. Static
 * inflate overloads create the view tree from R.layout.shopping_complete_fragment, and bind
 * overloads attach to a tree already inflated from it. Every path goes through ViewDataBinding
 * with either the default or an explicit component.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.shopping.CompleteShoppingItem;
import com.calvenix.ui.shopping.ShoppingItemDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ShoppingCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  /**
   * The subclass forwards taps on this button to the fragment's onCompleteItemClicked.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * Read back by getVm; null until the subclass setter stores a value.
   */
  @Bindable
  protected ShoppingItemDetailViewModel mVm;

  /**
   * Read by the subclass click handlers at tap time; while it is null, taps on the back button and
   * the main button do nothing.
   */
  @Bindable
  protected CompleteShoppingItem mFragment;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the ten views are
   * stored in argument order.
   */
  protected ShoppingCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      MaterialButton button, Guideline endSafeGuideline, ImageView itemImageView, TextView label,
      ProgressBar progressIndicator, RecyclerView recyclerView, Guideline startSafeGuideline,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.endSafeGuideline = endSafeGuideline;
    this.itemImageView = itemImageView;
    this.label = label;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  public abstract void setVm(@Nullable ShoppingItemDetailViewModel vm);

  public abstract void setFragment(@Nullable CompleteShoppingItem fragment);

  @Nullable
  public ShoppingItemDetailViewModel getVm() {
    return mVm;
  }

  @Nullable
  public CompleteShoppingItem getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params for the
   * new tree.
   */
  @NonNull
  public static ShoppingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names R.layout.shopping_complete_fragment for inflation with a parent and an explicit
   * component; the other overloads reach this or the parentless variant.
   */
  @NonNull
  @Deprecated
  public static ShoppingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCompleteFragmentBinding>inflateInternal(inflater, R.layout.shopping_complete_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the result is not attached anywhere.
   */
  @NonNull
  public static ShoppingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingCompleteFragmentBinding>inflateInternal(inflater, R.layout.shopping_complete_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * view came from shopping_complete_fragment.
   */
  public static ShoppingCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCompleteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShoppingCompleteFragmentBinding)bind(component, view, R.layout.shopping_complete_fragment);
  }
}
