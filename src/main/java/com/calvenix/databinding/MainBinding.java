/*
 * Declares the abstract data binding for the main screen: a BottomNavigationView and five
 * FrameLayout containers named for analytics, closet, dashboard, outfits and shopping list. It
 * declares no bindable variables, and a subclass supplies the constructor arguments. Every inflate
 * and bind overload goes through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default, and those taking an explicit component are deprecated.
 */
package com.calvenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvenix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout analyticsTabContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout closetTabContainer;

  @NonNull
  public final FrameLayout dashboardTabContainer;

  @NonNull
  public final FrameLayout outfitsTabContainer;

  @NonNull
  public final FrameLayout shoppingListTabContainer;

  /**
   * The views arrive already resolved; the root and local field count go to ViewDataBinding, and
   * the fields are assigned afterwards so they can stay final.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout analyticsTabContainer, BottomNavigationView bottomNavigationView,
      FrameLayout closetTabContainer, FrameLayout dashboardTabContainer,
      FrameLayout outfitsTabContainer, FrameLayout shoppingListTabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsTabContainer = analyticsTabContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.closetTabContainer = closetTabContainer;
    this.dashboardTabContainer = dashboardTabContainer;
    this.outfitsTabContainer = outfitsTabContainer;
    this.shoppingListTabContainer = shoppingListTabContainer;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates R.layout.main with no parent and no attaching; inflateInternal resolves the binding
    // for that layout through the given component.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, null, false, component);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight into inflation, unlike the view-binding classes, which
    // inflate detached and call addView themselves.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.main, root, attachToRoot, component);
  }

  @NonNull
  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.main resolving to a MainBinding subclass in ViewDataBinding's
    // protected static bind.
    return (MainBinding)bind(component, view, R.layout.main);
  }
}
