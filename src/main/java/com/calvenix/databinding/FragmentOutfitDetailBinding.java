/*
 * Gives typed access to the views of the outfit detail screen and carries its two bindable values,
 * the hosting OutfitDetail and its ViewModel. Callers get an instance through the static inflate
 * or bind methods, which hand the fragment_outfit_detail layout to ViewDataBinding.
 * ViewDataBinding returns a concrete subclass with every view field already filled. Getters return
 * the stored values, while the setters are abstract so the concrete subclass decides how new
 * values reach the views.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.calvenix.ui.common.outfit.OutfitView;
import com.calvenix.ui.outfits.detail.OutfitDetail;
import com.calvenix.ui.outfits.detail.ViewModel;
import com.calvenix.ui.widget.AvatarImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOutfitDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Guideline bottomSafeGuideline;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Guideline endSafeGuideline;

  @NonNull
  public final CheckBox favoriteButton;

  @NonNull
  public final MaterialButton lists;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final OutfitView outfitView;

  /**
   * Unlike its neighbours this field holds a nested binding rather than a view, so the overlay's
   * own views are reached through its fields.
   */
  @NonNull
  public final ProgressOverlayBinding progressOverlay;

  @NonNull
  public final Guideline startSafeGuideline;

  @NonNull
  public final AvatarImageView stylistAvatar;

  @NonNull
  public final AvatarImageView stylistNotesAvatar;

  @NonNull
  public final MaterialCardView stylistNotesCard;

  @NonNull
  public final TextView stylistNotesDisplayText;

  @NonNull
  public final TextView stylistNotesHeader;

  @NonNull
  public final TextInputEditText stylistNotesInput;

  @NonNull
  public final ConstraintLayout stylistNotesInputContainer;

  @NonNull
  public final TextView stylistNotesLabel;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final Guideline topSafeGuideline;

  @NonNull
  public final MaterialButton wearOutfitButton;

  @NonNull
  public final ConstraintLayout wrapperConstraintLayout;

  /**
   * Read by getFragment and changed only through the subclass's setFragment, so it stays null
   * until a fragment is set.
   */
  @Bindable
  protected OutfitDetail mFragment;

  /**
   * Same pattern as mFragment: null until setVm has been called with a model.
   */
  @Bindable
  protected ViewModel mVm;

  /**
   * Every view argument is stored as given, so the caller must pass views already resolved from
   * the same root.
   */
  protected FragmentOutfitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Guideline bottomSafeGuideline, NestedScrollView bottomSheet,
      MaterialButton button, ImageButton editButton, Guideline endSafeGuideline,
      CheckBox favoriteButton, MaterialButton lists, TextInputEditText notesInput,
      OutfitView outfitView, ProgressOverlayBinding progressOverlay, Guideline startSafeGuideline,
      AvatarImageView stylistAvatar, AvatarImageView stylistNotesAvatar,
      MaterialCardView stylistNotesCard, TextView stylistNotesDisplayText,
      TextView stylistNotesHeader, TextInputEditText stylistNotesInput,
      ConstraintLayout stylistNotesInputContainer, TextView stylistNotesLabel,
      ConstraintLayout topConstraintLayout, Guideline topSafeGuideline,
      MaterialButton wearOutfitButton, ConstraintLayout wrapperConstraintLayout) {
    // The binding component, root view and local field count go to ViewDataBinding first, as Java
    // requires the super call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomSafeGuideline = bottomSafeGuideline;
    this.bottomSheet = bottomSheet;
    this.button = button;
    this.editButton = editButton;
    this.endSafeGuideline = endSafeGuideline;
    this.favoriteButton = favoriteButton;
    this.lists = lists;
    this.notesInput = notesInput;
    this.outfitView = outfitView;
    this.progressOverlay = progressOverlay;
    this.startSafeGuideline = startSafeGuideline;
    this.stylistAvatar = stylistAvatar;
    this.stylistNotesAvatar = stylistNotesAvatar;
    this.stylistNotesCard = stylistNotesCard;
    this.stylistNotesDisplayText = stylistNotesDisplayText;
    this.stylistNotesHeader = stylistNotesHeader;
    this.stylistNotesInput = stylistNotesInput;
    this.stylistNotesInputContainer = stylistNotesInputContainer;
    this.stylistNotesLabel = stylistNotesLabel;
    this.topConstraintLayout = topConstraintLayout;
    this.topSafeGuideline = topSafeGuideline;
    this.wearOutfitButton = wearOutfitButton;
    this.wrapperConstraintLayout = wrapperConstraintLayout;
  }

  /**
   * Null is accepted, and getFragment returns whatever was last stored in mFragment.
   */
  public abstract void setFragment(@Nullable OutfitDetail fragment);

  @Nullable
  public OutfitDetail getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable ViewModel vm);

  @Nullable
  public ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, if it is non-null.
    return ViewDataBinding.<FragmentOutfitDetailBinding>inflateInternal(inflater, R.layout.fragment_outfit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutfitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no layout parameters from a container and is
    // not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutfitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so this overload behaves like calling the parent-taking
    // version with no parent.
    return ViewDataBinding.<FragmentOutfitDetailBinding>inflateInternal(inflater, R.layout.fragment_outfit_detail, null, false, component);
  }

  @NonNull
  public static FragmentOutfitDetailBinding bind(@NonNull View view) {
    // The view passed in must be the root of an already inflated fragment_outfit_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOutfitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class, and the result is cast
    // to this abstract type.
    return (FragmentOutfitDetailBinding)bind(component, view, R.layout.fragment_outfit_detail);
  }
}
