/*
 * Abstract base for the expiration-warning layout binding, exposing its button and content layout
 * as public fields set once in the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's resource id, which creates the concrete binding. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Binding for the expiration warning sheet: its message area and its button.
 */
public abstract class LayoutExpirationWarningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPc;

  @NonNull
  public final LinearLayout layoutPc;

  protected LayoutExpirationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPc, LinearLayout layoutPc) {
    // _localFieldCount is the number of observables the binding watches; the concrete class passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPc = btnPc;
    this.layoutPc = layoutPc;
  }

  @NonNull
  public static LayoutExpirationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return (LayoutExpirationWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expiration_warning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutExpirationWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument overload, with a null parent and no attach.
    return (LayoutExpirationWarningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expiration_warning, null, false, component);
  }

  public static LayoutExpirationWarningBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpirationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutExpirationWarningBinding)ViewDataBinding.bind(component, view, R.layout.layout_expiration_warning);
  }
}
