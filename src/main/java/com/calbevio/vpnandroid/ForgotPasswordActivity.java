/*
 * Lets a user ask for a password reset by email. onCreate finds the views by id, reads the stored
 * tokens, and wires back and cancel to close the screen and send to a network request. Send checks
 * for a network and a non-empty email, then posts the email with auth headers to the reset
 * endpoint. A reply that parses shows the server message, opens SignInActivity and closes this
 * screen. A token error clears preferences and opens MainActivity1.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends CalbevioActivity {

    Toolbar toolbar;
    ImageView backButton;
    EditText emailEditText;
    Button sendButton;
    Button cancelButton;
    String deviceToken, securityToken;

    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // The back button is looked up inside the toolbar view, so llBack must be a child of
        // toolbar1 or the listener call below fails with a null reference.
        toolbar = findViewById(R.id.toolbar1);
        backButton = toolbar.findViewById(R.id.llBack);

        sendButton = findViewById(R.id.btn_forgot_send);
        cancelButton = findViewById(R.id.btn_forgot_cancel);
        emailEditText = findViewById(R.id.et_forgot_email);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The tokens are read once and sent as headers; unlike the change-password screen, nothing
        // here replaces them.
        deviceToken = preferences.getDeviceToken();
        securityToken = preferences.getSecurityToken();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailText = emailEditText.getText().toString();
                if (NetworkUtils.isNetworkAvailable(ForgotPasswordActivity.this)) {
                    // Only length is checked: a single space has length 1 and is sent to the
                    // server unchanged.
                    if (emailText.length() == 0) {
                        emailEditText.setError("Email cannot be blank");
                    } else {
                        // The endpoint is the BaseUrl string resource followed by this reset path.
                        String url = getString(R.string.BaseUrl) + "users/password/reset";
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("auth_key", getString(R.string.auth_key));
                        headers.put("auth_secret", getString(R.string.auth_secret));
                        headers.put("security_token", securityToken);
                        headers.put("device_token", deviceToken);
                        // The same header set as the other account requests, with device_type
                        // always "1".
                        headers.put("device_type", "1");
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("email", emailText);
                        ServerResponse.getRes(url, params, headers,ForgotPasswordActivity.this, new VolleyCallback() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    final JSONObject jsonObject = new JSONObject(result);
                                    String status = jsonObject.getString("status");
                                    // If status or message is missing, a JSONException skips the
                                    // toast and the navigation, so the screen stays open.
                                    String message = jsonObject.getString("message");

                                    Toast.makeText(ForgotPasswordActivity.this, message, Toast.LENGTH_LONG).show();
                                    // Sign-in is started before finish, so pressing back from
                                    // sign-in does not return to this screen.
                                    SignInActivity.doNavigate(ForgotPasswordActivity.this);
                                    finish();
                                } catch (JSONException e) {
                                    // A parse failure is only logged and the user sees no message.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String message) {
                            }

                            @Override
                            public void onTokenError(String message) {
                                // A rejected token clears all stored preferences before
                                // MainActivity1 is opened with true.
                                preferences.DeletePrefrence();
                                MainActivity1.doNavigate(ForgotPasswordActivity.this, true);
                            }
                        });
                    }
                } else {
                    // Offline, the email is not checked at all; the connection helper reports the
                    // problem instead.
                    connectionHelper.connectiondetect();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen the same way back does, without sending any request.
                finish();
            }
        });
    }

}
