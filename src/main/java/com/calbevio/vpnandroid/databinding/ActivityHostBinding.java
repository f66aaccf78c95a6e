/*
 * Declares the single handle of activity_host, a FrameLayout named hostContent, and the static
 * factories that produce it. The inflate overloads call ViewDataBinding.inflateInternal and the
 * bind overloads call ViewDataBinding.bind, each with R.layout.activity_host. They supply
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

@SuppressWarnings("unchecked")
public abstract class ActivityHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hostContent;

  /**
   * Only a subclass calls this. hostContent is assigned once and is the layout's root view.
   */
  protected ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostContent = hostContent;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_host, null, false, component);
  }

  /**
   * For a view already inflated from activity_host; nothing new is inflated.
   */
  public static ActivityHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_host, so the view must come from that layout.
    return (ActivityHostBinding)ViewDataBinding.bind(component, view, R.layout.activity_host);
  }
}
