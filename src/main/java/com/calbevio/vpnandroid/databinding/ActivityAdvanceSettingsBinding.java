/*
 * Gives typed, non-null access to the views of the activity_advance_settings layout and to the
 * nested toolbar binding. The inflate overloads create the layout, and the bind overloads attach
 * to an existing root view. Both go through ViewDataBinding, which builds the concrete subclass
 * that fills these fields. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;
import com.calbevio.vpnandroid.utils.SwitchButton;

public abstract class ActivityAdvanceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SwitchButton cbIpv6Leak;

  @NonNull
  public final SwitchButton cbNotification;

  @NonNull
  public final SwitchButton cbconnectonboot;

  @NonNull
  public final SwitchButton cboneclickconnect;

  @NonNull
  public final View devider1;

  @NonNull
  public final View devider2;

  @NonNull
  public final View devider3;

  @NonNull
  public final View devider4;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final LayoutToolbarBinding includedToolbar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbTcp;

  @NonNull
  public final RadioButton rbUdp;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview10;

  @NonNull
  public final TextView textview2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textview4;

  @NonNull
  public final TextView textview5;

  @NonNull
  public final TextView textview6;

  @NonNull
  public final TextView textview7;

  @NonNull
  public final TextView textview8;

  @NonNull
  public final TextView textview9;

  @NonNull
  public final TextView tvBypass;

  /**
   * Arguments arrive in a fixed order that the subclass must match exactly. For example, rbTcp
   * comes before rbUdp here, while the subclass reads them from slots 7 and 6, and textview10
   * follows textview1. Swapping two arguments of the same type still compiles but binds the wrong
   * view.
   */
  protected ActivityAdvanceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReset, Button btnSave, SwitchButton cbIpv6Leak, SwitchButton cbNotification,
      SwitchButton cbconnectonboot, SwitchButton cboneclickconnect, View devider1, View devider2,
      View devider3, View devider4, EditText etDuration, LayoutToolbarBinding includedToolbar,
      RadioGroup radioGroup, RadioButton rbAuto, RadioButton rbTcp, RadioButton rbUdp,
      TextView textview1, TextView textview10, TextView textview2, TextView textview3,
      TextView textview4, TextView textview5, TextView textview6, TextView textview7,
      TextView textview8, TextView textview9, TextView tvBypass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.cbIpv6Leak = cbIpv6Leak;
    this.cbNotification = cbNotification;
    this.cbconnectonboot = cbconnectonboot;
    this.cboneclickconnect = cboneclickconnect;
    this.devider1 = devider1;
    this.devider2 = devider2;
    this.devider3 = devider3;
    this.devider4 = devider4;
    this.etDuration = etDuration;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar as a child binding, so its pending bindings run as part of this one.
    setContainedBinding(this.includedToolbar);;
    this.radioGroup = radioGroup;
    this.rbAuto = rbAuto;
    this.rbTcp = rbTcp;
    this.rbUdp = rbUdp;
    this.textview1 = textview1;
    this.textview10 = textview10;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.textview7 = textview7;
    this.textview8 = textview8;
    this.textview9 = textview9;
    this.tvBypass = tvBypass;
  }

  @NonNull
  public static ActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached. The
    // caller must add the view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvanceSettingsBinding>inflateInternal(inflater, R.layout.activity_advance_settings, null, false, component);
  }

  @NonNull
  public static ActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a container exists: root supplies the layout params, and attachToRoot
    // decides whether the view is added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdvanceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvanceSettingsBinding>inflateInternal(inflater, R.layout.activity_advance_settings, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated activity_advance_settings layout.
   */
  public static ActivityAdvanceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvanceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityAdvanceSettingsBinding)bind(component, view, R.layout.activity_advance_settings);
  }
}
