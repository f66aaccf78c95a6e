/*
 * Fills the account form from stored preferences and, on save, posts the edited name and email to
 * the server's users/update endpoint. The new values are stored locally only in the success
 * callback, so a failed request leaves the stored profile unchanged. A token error wipes all
 * preferences and restarts at the launcher with a cleared task. Server replies, success or error,
 * are shown by pulling out their "message" field.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivityManageAccountBinding;
import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;
import com.calbevio.vpnandroid.utils.BaseUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the stored name and email, and sends changes to the server before storing them.
 */
public class ManageAccountActivity extends CalbevioActivity {
    ActivityManageAccountBinding binding;

    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, ManageAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_account);
        BaseUtils.setupToolbar(this, binding.includedToolbar.toolbarPrimary, "Manage Account");
        binding.etManageFname.setText(preferences.getUserFName());
        binding.etManageLname.setText(preferences.getUserLName());
        binding.etManageEmail.setText(preferences.getUserEmail());
        binding.btnManageSave.setOnClickListener(v -> {
            // Without a connected network nothing is sent, and the connection helper is called
            // instead.
            if (NetworkUtils.isNetworkAvailable(this)) {
                updateAccount(binding.etManageFname.getText().toString(), binding.etManageLname.getText().toString(),
                        binding.etManageEmail.getText().toString());
            } else {
                connectionHelper.connectiondetect();
            }
        });
        binding.btnManageCancel.setOnClickListener(v -> finish());
    }

    private void updateAccount(String firstName, String lastName, String email) {
        // Request body fields, sent under these exact names.
        HashMap<String, String> params = new HashMap<>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("email", email);
        // The headers combine fixed app credentials from string resources with the stored security
        // and device tokens; device_type is always "1" here.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth_key", getString(R.string.auth_key));
        headers.put("auth_secret", getString(R.string.auth_secret));
        headers.put("security_token", preferences.getSecurityToken());
        headers.put("device_token", preferences.getDeviceToken());
        headers.put("device_type", "1");
        ServerResponse.getRes(getString(R.string.BaseUrl) + "users/update", params, headers, this, new VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                // The values stored are the ones sent, captured when the button was pressed, not
                // the current field contents.
                preferences.saveUserFName(firstName);
                preferences.saveUserLName(lastName);
                preferences.saveUserEmail(email);
                showMessage(result);
            }

            @Override
            public void onTokenError(String result) {
                // Preferences are cleared before navigating, since the launcher decides from the
                // stored sign-in flag which screen to show.
                preferences.DeletePrefrence();
                MainActivity1.doNavigate(ManageAccountActivity.this, true);
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });
    }

    /**
     * Expects a JSON object with a string "message". If the reply is not JSON or lacks that key,
     * JSONException is caught and logged, and no toast appears.
     */
    private void showMessage(String response) {
        try {
            Toast.makeText(this, new JSONObject(response).getString("message"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
