/*
 * Declares the typed view handles for the activity_by_pass layout and the static factories that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload ends in ViewDataBinding.bind, both keyed by R.layout.activity_by_pass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The two view fields are
 * final, so they are set once in the constructor and never change afterwards.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.R;

@SuppressWarnings("unchecked")
public abstract class ActivityByPassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar1;

  /**
   * Only a subclass calls this, with both views already located. _localFieldCount goes straight to
   * ViewDataBinding as the number of observed fields it must track.
   */
  protected ActivityByPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, Toolbar toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.toolbar1 = toolbar1;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityByPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityByPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_by_pass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityByPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityByPassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_by_pass, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityByPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityByPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_by_pass, so the view must come from that layout for
    // the cast to hold.
    return (ActivityByPassBinding)ViewDataBinding.bind(component, view, R.layout.activity_by_pass);
  }
}
