/*
 * Gives typed access to the eleven views of the sign-in layout: two dividers, email and password
 * edit texts with their text input layouts, an image, a sign-in button, a back image, a toolbar,
 * and a forgot-password text. It holds no included binding, so the constructor only stores views.
 * Every static factory ends in a deprecated overload that passes R.layout.activity_sign_in to
 * ViewDataBinding; the others add the default binding component or a null, unattached parent.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calbevio.vpnandroid.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final EditText etSigninEmail;

    @NonNull
    public final EditText etSigninPassword;

    @NonNull
    public final ImageView image;

    /**
     * Declared as a Button, so the view with id iv_sign_in must be a Button for the subclass cast
     * to succeed.
     */
    @NonNull
    public final Button ivSignIn;

    /**
     * Declared as an ImageView; the subclass fills it from slot 2.
     */
    @NonNull
    public final ImageView llBack;

    /**
     * A Toolbar declared in this layout itself, not an included binding.
     */
    @NonNull
    public final Toolbar toolbar1;

    @NonNull
    public final TextView tvSigninForgotPassword;

    @NonNull
    public final TextInputLayout txtEmail;

    @NonNull
    public final TextInputLayout txtPassword;

    /**
     * The subclass passes 0 as the local field count, because nothing here is observed; each view
     * is stored without null checks.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    View divider1, View divider2, EditText etSigninEmail,
                                    EditText etSigninPassword, ImageView image, Button ivSignIn,
                                    ImageView llBack, Toolbar toolbar1, TextView tvSigninForgotPassword,
                                    TextInputLayout txtEmail, TextInputLayout txtPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.etSigninEmail = etSigninEmail;
        this.etSigninPassword = etSigninPassword;
        this.image = image;
        this.ivSignIn = ivSignIn;
        this.llBack = llBack;
        this.toolbar1 = toolbar1;
        this.tvSigninForgotPassword = tvSigninForgotPassword;
        this.txtEmail = txtEmail;
        this.txtPassword = txtPassword;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        // The view must be the root inflated from activity_sign_in, or the cast in the deprecated
        // overload fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignInBinding)ViewDataBinding.bind(component, view, R.layout.activity_sign_in);
    }

    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned
        // root.
        return (ActivitySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }
}
