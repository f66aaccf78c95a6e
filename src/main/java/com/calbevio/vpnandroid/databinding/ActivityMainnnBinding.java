/*
 * Declares the typed handles for activity_mainnn, a Button and an ImageView, and the static
 * factories that create them. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, keyed by R.layout.activity_mainnn. The default
 * component is filled in when none is passed. Both fields are final and assigned once in the
 * constructor.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMainnnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView img;

  /**
   * Only a subclass calls this; the Button comes before the ImageView in the parameter order.
   */
  protected ActivityMainnnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.img = img;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityMainnnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityMainnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainnnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mainnn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainnnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainnnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mainnn, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMainnnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainnnBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_mainnn, so the view must come from that layout.
    return (ActivityMainnnBinding)ViewDataBinding.bind(component, view, R.layout.activity_mainnn);
  }
}
