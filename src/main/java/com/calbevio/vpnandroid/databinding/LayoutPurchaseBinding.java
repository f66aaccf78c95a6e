/*
 * Abstract base for the purchase layout binding, with the manage button and content layout as
 * public fields set once in the constructor. Every static inflate or bind overload ends in
 * ViewDataBinding with this layout's resource id, which creates the concrete binding. The
 * overloads without a component argument use DataBindingUtil's default.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

/**
 * Binding for the purchase sheet: its message area and its manage button.
 */
public abstract class LayoutPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnManage;

  @NonNull
  public final LinearLayout layoutPc;

  protected LayoutPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnManage, LinearLayout layoutPc) {
    // The local field count is the number of watched observables; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManage = btnManage;
    this.layoutPc = layoutPc;
  }

  @NonNull
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return (LayoutPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned binding's root has no parent.
    return (LayoutPurchaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_purchase, null, false, component);
  }

  public static LayoutPurchaseBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPurchaseBinding)ViewDataBinding.bind(component, view, R.layout.layout_purchase);
  }
}
