/*
 * Declares the view holder for the toolbar layout, whose root view is the toolbar, and exposes
 * that toolbar as a field. Every inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind, called with R.layout.layout_toolbar. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

/**
 * Binding for layout_toolbar, whose root view is the toolbar itself.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * Filled in once by the constructor from the mapped views. Because the toolbar is the layout's
   * root, this is the same view as the binding's root.
   */
  @NonNull
  public final Toolbar toolbarPrimary;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarPrimary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarPrimary = toolbarPrimary;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding creates the generated subclass for this layout. Passing
    // attachToRoot as true adds the inflated toolbar to root as well.
    return (LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the toolbar is inflated detached and the caller
    // must add it to a view tree.
    return (LayoutToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from layout_toolbar instead of inflating a new one.
    // The view has to be the root of that layout for the cast to hold.
    return (LayoutToolbarBinding)ViewDataBinding.bind(component, view, R.layout.layout_toolbar);
  }
}
