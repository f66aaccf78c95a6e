/*
 * Gives typed access to the settings layout: a card view, a recycler view, a version text view,
 * and the binding of an included toolbar. Every static factory ends in a deprecated overload that
 * hands R.layout.activity_settings to ViewDataBinding. The remaining overloads supply the default
 * binding component, or a null parent with attachToRoot false. The protected constructor takes the
 * views from a subclass.
 */
package com.calbevio.vpnandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardSetting;

    @NonNull
    public final LayoutToolbarBinding includedToolbar;

    @NonNull
    public final RecyclerView rvSettings;

    @NonNull
    public final TextView txtVersion;

    /**
     * The local field count comes from the subclass, which observes the toolbar binding as its
     * single field.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardSetting, LayoutToolbarBinding includedToolbar,
                                      RecyclerView rvSettings, TextView txtVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardSetting = cardSetting;
        this.includedToolbar = includedToolbar;
        // Registers the toolbar as a child binding. This must come after the assignment because it
        // reads the final field.
        setContainedBinding(this.includedToolbar);
        this.rvSettings = rvSettings;
        this.txtVersion = txtVersion;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        // The view must be the root inflated from activity_settings for the cast in the deprecated
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_settings);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return (ActivitySettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
}
