/*
 * Shows the app version and a fixed list of settings rows. Tapping a row routes by its label to
 * another screen, to an external support page, or to sign-out. Click handling is attached to each
 * row view as it enters the window, not inside the adapter, and the tapped position is mapped back
 * to rows to get the label.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivitySettingsBinding;
import com.calbevio.vpnandroid.utils.BaseUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The settings list; each row opens its own screen, or the support page, or signs out.
 */
public class SettingsActivity extends CalbevioActivity {
    private static final String SUPPORT_URL = "https://my.vpnprovider.example/support";
    /**
     * The labels double as switch keys in open, so a label changed here must be changed there as
     * well.
     */
    private final ArrayList<String> rows = new ArrayList<>(Arrays.asList(
            "Manage Account", "Change Password", "Advanced Settings", "Get Support", "Logout"));
    ActivitySettingsBinding binding;

    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        BaseUtils.setupToolbar(this, binding.includedToolbar.toolbarPrimary, "Settings");
        try {
            // The version name comes from the installed package info. If the lookup fails, the
            // text view keeps whatever the layout set.
            binding.txtVersion.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.rvSettings.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSettings.setAdapter(new SettingsAdapter(rows));
        // Listeners are set when a row is attached and removed when it is detached, so a reused
        // view always gets a listener that reads its current position.
        binding.rvSettings.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // The position is read at click time rather than at attach time, so the label
                // matches what the view shows then.
                view.setOnClickListener(v -> open(rows.get(binding.rvSettings.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    private void open(String row) {
        // A label that matches no case does nothing.
        switch (row) {
            case "Manage Account":
                ManageAccountActivity.doNavigate(this);
                break;
            case "Change Password":
                ChangePasswordActivity.doNavigate(this);
                break;
            case "Advanced Settings":
                AdvanceSettingsActivity.doNavigate(this);
                break;
            case "Get Support":
                // Opens the support page in whichever app handles web links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_URL)));
                break;
            case "Logout":
                // Clears all stored preferences, then relaunches the launcher with a cleared task
                // so back cannot return to signed-in screens.
                preferences.DeletePrefrence();
                MainActivity1.doNavigate(this, true);
                break;
        }
    }
}
