/*
 * Holds typed references to the views of the item_price_experience layout: back, forward, cancel
 * and done buttons, a price text field and label, a list and a title. It also holds two bindable
 * variables, an ItemPriceExpFragment and an ItemPriceExpViewModel. Static factories inflate that
 * layout or wrap an existing view, and the data binding base class uses the layout ID to create
 * the concrete subclass. That subclass fills the fields through the protected constructor and
 * implements the abstract setters, and the getters return whatever a setter last stored.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.calvenix.ui.dashboard.price.ItemPriceExpFragment;
import com.calvenix.ui.dashboard.price.ItemPriceExpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ItemPriceExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final EditText priceEditText;

  @NonNull
  public final TextView priceTextView;

  /**
   * This is a binding for the included progress overlay, not a view itself, so the overlay's views
   * are reached through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topSafeGuideline;

  @Bindable
  protected ItemPriceExpFragment mFragment;

  @Bindable
  protected ItemPriceExpViewModel mVm;

  /**
   * Each view is stored exactly as given, and _localFieldCount tells the base class how many
   * observable values to watch for change events.
   */
  protected ItemPriceExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Guideline bottomSafeGuideline,
      MaterialButton cancelButton, MaterialButton doneButton, Guideline endSafeGuideline,
      ImageButton forwardButton, ConstraintLayout mainConstraintLayout, EditText priceEditText,
      TextView priceTextView, ProgressOverlayBinding progressOverlay, RecyclerView recyclerView,
      Guideline startSafeGuideline, TextView title, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.endSafeGuideline = endSafeGuideline;
    this.forwardButton = forwardButton;
    this.mainConstraintLayout = mainConstraintLayout;
    this.priceEditText = priceEditText;
    this.priceTextView = priceTextView;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.title = title;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Abstract, so the subclass decides which changes to record and whether to request a rebind when
   * a variable is replaced.
   */
  public abstract void setFragment(@Nullable ItemPriceExpFragment fragment);

  public abstract void setVm(@Nullable ItemPriceExpViewModel vm);

  @Nullable
  public ItemPriceExpFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ItemPriceExpViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true the new views are added
   * to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemPriceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPriceExperienceBinding>inflateInternal(inflater, R.layout.item_price_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriceExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component and inflates with no parent and without attaching,
   * so the caller must place getRoot() in a container.
   */
  @NonNull
  @Deprecated
  public static ItemPriceExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceExperienceBinding>inflateInternal(inflater, R.layout.item_price_experience, null, false, component);
  }

  /**
   * Binds a view already inflated from item_price_experience instead of creating new views.
   */
  public static ItemPriceExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and returns a general binding for the layout ID, so
    // the result is cast to this type.
    return (ItemPriceExperienceBinding)bind(component, view, R.layout.item_price_experience);
  }
}
