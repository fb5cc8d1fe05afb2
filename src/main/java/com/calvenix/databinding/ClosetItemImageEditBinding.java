/*
 * Holds typed references to the views of the closet item image-edit layout, plus two bindable
 * variables: an ItemImageEditor and an ItemImageEditorViewModel, whose setters a subclass
 * implements. The static inflate overloads create the layout from R.layout.closet_item_image_edit
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The view fields are final and set once in the constructor, while the two variables can be
 * replaced over the binding's life.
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

import com.calvenix.R;
import com.calvenix.ui.closet.ItemImageEditor;
import com.calvenix.ui.closet.ItemImageEditorViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Callers get an instance only through inflate or bind; the concrete subclass supplies the view
 * references and the variable setters.
 */
public abstract class ClosetItemImageEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Nested binding for the overlay layout rather than a plain view, so callers reach the overlay's
   * own views through it.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final MaterialButton removeBackgroundButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final Guideline topSafeGuideline;

  /**
   * The click listeners in the subclass read this field at click time, so the fragment set here
   * receives the button callbacks.
   */
  @Bindable
  protected ItemImageEditor mFragment;

  @Bindable
  protected ItemImageEditorViewModel mVm;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields; the subclass passes 1,
   * for the view model.
   */
  protected ClosetItemImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, ImageButton cameraButton,
      Guideline endSafeGuideline, ImageView itemImageView, ProgressOverlayBinding progressOverlay,
      MaterialButton removeBackgroundButton, MaterialButton saveButton, Guideline startSafeGuideline,
      Guideline topSafeGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.cameraButton = cameraButton;
    this.endSafeGuideline = endSafeGuideline;
    this.itemImageView = itemImageView;
    this.progressOverlay = progressOverlay;
    this.removeBackgroundButton = removeBackgroundButton;
    this.saveButton = saveButton;
    this.startSafeGuideline = startSafeGuideline;
    this.topSafeGuideline = topSafeGuideline;
  }

  /**
   * Implementations store the value and schedule a rebind; passing null makes later clicks do
   * nothing.
   */
  public abstract void setFragment(@Nullable ItemImageEditor Fragment);

  @Nullable
  public ItemImageEditor getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ItemImageEditorViewModel vm);

  @Nullable
  public ItemImageEditorViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true, root must be the parent that receives the inflated layout.
   */
  @NonNull
  public static ClosetItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClosetItemImageEditBinding>inflateInternal(inflater, R.layout.closet_item_image_edit, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the delegate passes a null root and attachToRoot false, so the caller adds
   * the root view itself.
   */
  @NonNull
  public static ClosetItemImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosetItemImageEditBinding>inflateInternal(inflater, R.layout.closet_item_image_edit, null, false, component);
  }

  @NonNull
  public static ClosetItemImageEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClosetItemImageEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding type registered for this layout id, and the result is
    // cast back to this type.
    return (ClosetItemImageEditBinding)bind(component, view, R.layout.closet_item_image_edit);
  }
}
