/*
 * Gives typed access to the views of the connection-failed dialog layout: cancel and OK buttons, a
 * cancel image, and message and title text views. The protected constructor stores the views a
 * subclass supplies. Every static factory reaches ViewDataBinding with
 * R.layout.dialog_connectionfailed through the deprecated overloads; the others add the default
 * binding component, or a null parent with attachToRoot false.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbevio.vpnandroid.R;

public abstract class DialogConnectionfailedBinding extends ViewDataBinding {
    @NonNull
    public final Button dialogCancel;

    @NonNull
    public final Button dialogOk;

    @NonNull
    public final ImageView ivDialogCancel;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * Holds no included binding, so no child is registered; the local field count is left to the
     * subclass.
     */
    protected DialogConnectionfailedBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, Button dialogCancel, Button dialogOk,
                                            ImageView ivDialogCancel, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogCancel = dialogCancel;
        this.dialogOk = dialogOk;
        this.ivDialogCancel = ivDialogCancel;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static DialogConnectionfailedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConnectionfailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with a null parent and without attaching, which suits
        // building a dialog's content view before it is shown.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogConnectionfailedBinding bind(@NonNull View view) {
        // The view must be the root inflated from dialog_connectionfailed for the cast in the
        // deprecated overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConnectionfailedBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogConnectionfailedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_connectionfailed);
    }

    @Deprecated
    @NonNull
    public static DialogConnectionfailedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when ViewDataBinding resolves this layout id to a
        // DialogConnectionfailedBinding instance.
        return (DialogConnectionfailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connectionfailed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConnectionfailedBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere
        // until the caller adds it.
        return (DialogConnectionfailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connectionfailed, null, false, component);
    }
}
