/*
 * Holds typed references to the views of the closet item style-editor layout: a back button, a
 * single action button, an image view, a RecyclerView, four guidelines and a nested overlay
 * binding. It also holds two bindable variables, an ItemStyleEditor and an ItemDetailViewModel,
 * whose setters the subclass implements. The inflate overloads build the layout from
 * R.layout.closet_item_style_editor through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvenix.R;
import com.calvenix.ui.closet.ItemDetailViewModel;
import com.calvenix.ui.closet.ItemStyleEditor;
import com.google.android.material.button.MaterialButton;

/**
 * Obtained only through inflate or bind, which return the concrete subclass.
 */
public abstract class ClosetItemStyleEditorBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Nested binding for the overlay layout, so its inner views are reached through this object.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * The subclass's click listeners read this field when a click happens, so whatever fragment is
   * stored here handles back and button clicks.
   */
  @Bindable
  protected ItemStyleEditor mFragment;

  @Bindable
  protected ItemDetailViewModel mVm;

  /**
   * The subclass passes 1 as _localFieldCount, matching its single observed field, the view model.
   */
  protected ClosetItemStyleEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, MaterialButton button,
      Guideline endSafeGuideline, ImageView itemImageView, ProgressOverlayBinding progressOverlay,
      RecyclerView recyclerView, Guideline startSafeGuideline, Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.button = button;
    this.endSafeGuideline = endSafeGuideline;
    this.itemImageView = itemImageView;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations store the value and request a rebind; with null stored, clicks are dropped.
   */
  public abstract void setFragment(@Nullable ItemStyleEditor Fragment);

  @Nullable
  public ItemStyleEditor getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the view model reference.
   */
  public abstract void setVm(@Nullable ItemDetailViewModel vm);

  @Nullable
  public ItemDetailViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, root must be the parent that receives the inflated view.
   */
  @NonNull
  public static ClosetItemStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosetItemStyleEditorBinding>inflateInternal(inflater, R.layout.closet_item_style_editor, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the returned root is not yet in any
   * parent.
   */
  @NonNull
  public static ClosetItemStyleEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemStyleEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosetItemStyleEditorBinding>inflateInternal(inflater, R.layout.closet_item_style_editor, null, false, component);
  }

  @NonNull
  public static ClosetItemStyleEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemStyleEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding type for this layout id; the cast returns it as this
    // type.
    return (ClosetItemStyleEditorBinding)bind(component, view, R.layout.closet_item_style_editor);
  }
}
