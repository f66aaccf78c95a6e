/*
 * Gives typed access to the views of the manage-account layout. Sixteen public fields hold three
 * text input layouts and their three edit texts, two buttons, four text views, three plain views,
 * and the binding of an included toolbar layout. Every static inflate and bind factory ends in one
 * of the deprecated overloads, which pass R.layout.activity_manage_account to ViewDataBinding. The
 * other overloads only add the default binding component or a null, unattached parent. A subclass
 * supplies the concrete views through the protected constructor.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

/**
 * Abstract, so the field wiring and change tracking live in the subclass; callers outside the
 * package get instances through the static factories.
 */
public abstract class ActivityManageAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout TextInput1;

    @NonNull
    public final TextInputLayout TextInput2;

    @NonNull
    public final TextInputLayout TextInput3;

    @NonNull
    public final Button btnManageCancel;

    @NonNull
    public final Button btnManageSave;

    @NonNull
    public final EditText etManageEmail;

    @NonNull
    public final EditText etManageFname;

    @NonNull
    public final EditText etManageLname;

    /**
     * Holds a binding object rather than a view, so the toolbar's own views are reached through
     * this field.
     */
    @NonNull
    public final LayoutToolbarBinding includedToolbar;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvMonths;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Stores each view as given, with no null checks. _localFieldCount tells ViewDataBinding how
     * many observable fields the subclass tracks, and that number sizes its listener table.
     */
    protected ActivityManageAccountBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextInputLayout TextInput1, TextInputLayout TextInput2,
                                           TextInputLayout TextInput3, Button btnManageCancel, Button btnManageSave,
                                           EditText etManageEmail, EditText etManageFname, EditText etManageLname,
                                           LayoutToolbarBinding includedToolbar, TextView text, TextView tvManage,
                                           TextView tvMonths, TextView tvType, View view1, View view2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextInput1 = TextInput1;
        this.TextInput2 = TextInput2;
        this.TextInput3 = TextInput3;
        this.btnManageCancel = btnManageCancel;
        this.btnManageSave = btnManageSave;
        this.etManageEmail = etManageEmail;
        this.etManageFname = etManageFname;
        this.etManageLname = etManageLname;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar binding as a child of this binding. This call must follow the
        // assignment, because it reads the final field, which is still null before it is set.
        setContainedBinding(this.includedToolbar);
        this.text = text;
        this.tvManage = tvManage;
        this.tvMonths = tvMonths;
        this.tvType = tvType;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default binding component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageAccountBinding bind(@NonNull View view) {
        // The view must be the root inflated from activity_manage_account, because the deprecated
        // overload casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManageAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when ViewDataBinding resolves this layout id to an
        // ActivityManageAccountBinding instance.
        return (ActivityManageAccountBinding)ViewDataBinding.bind(component, view, R.layout.activity_manage_account);
    }

    @Deprecated
    @NonNull
    public static ActivityManageAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityManageAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_account, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityManageAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to its hierarchy itself.
        return (ActivityManageAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_manage_account,
                null, false, component);
    }
}
