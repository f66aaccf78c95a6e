/*
 * Declares the view holder for a settings row and exposes its icon and its label. Every inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.single_settings. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly. The concrete subclass
 * finds the two views by id and passes them to the protected constructor, in the order icon then
 * label.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

/**
 * Binding for one settings row: its icon and its label.
 */
public abstract class SingleSettingsBinding extends ViewDataBinding {
  /**
   * The row's icon, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ImageView ivSingleSetting;

  /**
   * The row's label, assigned once in the constructor alongside the icon.
   */
  @NonNull
  public final TextView tvSingleSetting;

  protected SingleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSingleSetting, TextView tvSingleSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSingleSetting = ivSingleSetting;
    this.tvSingleSetting = tvSingleSetting;
  }

  @NonNull
  public static SingleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because data binding creates the generated subclass for single_settings. When
    // attachToRoot is true, the row is also added to root.
    return (SingleSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SingleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the row detached, with no parent. The caller has to add it to a list or a container
    // itself.
    return (SingleSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_settings, null, false, component);
  }

  public static SingleSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a row that has already been inflated, which is how a recycled list row can get its
    // holder again. The view must be the root of single_settings for the cast to hold.
    return (SingleSettingsBinding)ViewDataBinding.bind(component, view, R.layout.single_settings);
  }
}
