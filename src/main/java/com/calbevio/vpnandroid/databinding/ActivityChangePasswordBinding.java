/*
 * Exposes final typed handles to the views of activity_change_password. These are three
 * TextInputLayout and three EditText fields, two hint ImageViews, three divider views, two
 * buttons, the inner ConstraintLayout, and the binding of an included toolbar layout. Instances
 * come only from the static inflate and bind factories. These call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_change_password, using the default component
 * unless one is given. The constructor assigns every handle once. The toolbar is held as its own
 * binding object rather than as a view, and it is registered with this binding.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

@SuppressWarnings("unchecked")
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeCancel;

  @NonNull
  public final Button btnChangeSave;

  @NonNull
  public final TextInputLayout changeCpassword;

  @NonNull
  public final TextInputLayout changeCurrentPassword;

  @NonNull
  public final TextInputLayout changeNewPassword;

  /**
   * The ConstraintLayout that holds the include of the toolbar layout.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerChangeCurrentPassword;

  @NonNull
  public final EditText etChangeCpassword;

  @NonNull
  public final EditText etChangeCurrentPassword;

  @NonNull
  public final EditText etChangeNewPassword;

  /**
   * A binding, not a view; reach the toolbar's views through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding includedToolbar;

  @NonNull
  public final ImageView ivConfirmPwdHint;

  @NonNull
  public final ImageView ivNewPwdHint;

  /**
   * Only a subclass calls this, passing the views in this exact parameter order. _localFieldCount
   * is 1 here, reserving observed field 0 for the included toolbar.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeCancel, Button btnChangeSave, TextInputLayout changeCpassword,
      TextInputLayout changeCurrentPassword, TextInputLayout changeNewPassword,
      ConstraintLayout constraint, View divider2, View divider3, View dividerChangeCurrentPassword,
      EditText etChangeCpassword, EditText etChangeCurrentPassword, EditText etChangeNewPassword,
      LayoutToolbarBinding includedToolbar, ImageView ivConfirmPwdHint, ImageView ivNewPwdHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeCancel = btnChangeCancel;
    this.btnChangeSave = btnChangeSave;
    this.changeCpassword = changeCpassword;
    this.changeCurrentPassword = changeCurrentPassword;
    this.changeNewPassword = changeNewPassword;
    this.constraint = constraint;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerChangeCurrentPassword = dividerChangeCurrentPassword;
    this.etChangeCpassword = etChangeCpassword;
    this.etChangeCurrentPassword = etChangeCurrentPassword;
    this.etChangeNewPassword = etChangeNewPassword;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as contained in this one. It has to follow the assignment
    // above, or the registration would receive null.
    setContainedBinding(this.includedToolbar);
    this.ivConfirmPwdHint = ivConfirmPwdHint;
    this.ivNewPwdHint = ivNewPwdHint;
  }

  /**
   * Simplest form: no parent, not attached, default component.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_change_password, so the view must come from that
    // layout.
    return (ActivityChangePasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_change_password);
  }
}
