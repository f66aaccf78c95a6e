/*
 * Lets a signed-in user change their password. onCreate binds the layout, reads the device and
 * security tokens from preferences, and wires the eye icons, the field touch handlers and the save
 * and cancel buttons. Save checks the three fields on the device and then posts the current and
 * new password, with auth headers, to the password update endpoint through ServerResponse.getRes.
 * A successful reply carries a new security token, which is saved to preferences and also kept in
 * the field so a second save on this screen sends it. A token error clears preferences and opens
 * MainActivity1.
 */
package com.calbevio.vpnandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivityChangePasswordBinding;
import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;
import com.calbevio.vpnandroid.utils.BaseUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends CalbevioActivity {

    /**
     * Both tokens are read once in onCreate and sent as headers on every save; securityToken is
     * replaced after each successful update.
     */
    String deviceToken, securityToken;
    ActivityChangePasswordBinding binding;
    /**
     * True while the matching field shows plain text; both start false to match the hidden
     * password input.
     */
    boolean passwordVisible = false, confirmPasswordVisible = false;

    /**
     * Starts the screen from any Context with no extras, so all the state it needs comes from
     * preferences.
     */
    public static void doNavigate(@NonNull Context context) {
        context.startActivity(new Intent(context, ChangePasswordActivity.class));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Every view reference below goes through this binding, so it must be assigned before any
        // listener is set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Puts the "Change Password" title on the toolbar that is included in the layout.
        BaseUtils.setupToolbar(this, binding.includedToolbar.toolbarPrimary, "Change Password");

        // The tokens must be read before the save listener runs, because the request headers copy
        // these fields.
        deviceToken = preferences.getDeviceToken();
        securityToken = preferences.getSecurityToken();
        preferences.getUID();


        binding.ivNewPwdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each eye icon keeps its own flag, so one field's state never flips the other's.
                if (!passwordVisible) {
                    // Showing sets class text plus the visible variation, while hiding restores
                    // class text plus password; the cursor is then moved to the end because
                    // changing input type resets the selection.
                    binding.etChangeNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivNewPwdHint.setImageResource(R.drawable.icon_hide);
                    binding.etChangeNewPassword.setSelection(binding.etChangeNewPassword.length());
                    passwordVisible = true;
                } else {
                    binding.etChangeNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivNewPwdHint.setImageResource(R.drawable.icon_show);
                    binding.etChangeNewPassword.setSelection(binding.etChangeNewPassword.length());
                    passwordVisible = false;
                }
            }
        });

        // Works the same way as the new-password toggle but on the confirm field with its own
        // flag.
        binding.ivConfirmPwdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!confirmPasswordVisible) {
                    binding.etChangeCpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    binding.ivConfirmPwdHint.setImageResource(R.drawable.icon_hide);
                    binding.etChangeCpassword.setSelection(binding.etChangeCpassword.length());
                    confirmPasswordVisible = true;
                } else {
                    binding.etChangeCpassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    binding.ivConfirmPwdHint.setImageResource(R.drawable.icon_show);
                    binding.etChangeCpassword.setSelection(binding.etChangeCpassword.length());
                    confirmPasswordVisible = false;
                }
            }
        });

        // Each touch makes the field focusable again; returning false lets the EditText still
        // handle the touch itself, so the cursor and keyboard appear as usual.
        binding.etChangeCurrentPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        binding.etChangeCpassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });
        binding.etChangeNewPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return false;
            }
        });


        binding.btnChangeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is read at click time, so the latest edits are always the ones
                // checked and sent.
                String currentPassword = binding.etChangeCurrentPassword.getText().toString();
                String newPassword = binding.etChangeNewPassword.getText().toString();
                String cPassword = binding.etChangeCpassword.getText().toString();
                // Without a network no field is checked; the connection helper is asked to report
                // the problem.
                if (NetworkUtils.isNetworkAvailable(ChangePasswordActivity.this)) {
                    // The match check runs first, then the current and the new password are each
                    // checked for being empty.
                    if (!newPassword.equals(cPassword)) {
                        // Example: current "x", new "abc", confirm "abd" fails here, so only the
                        // confirm field shows an error and no request is made.
                        binding.etChangeCpassword.setError("Password mismatch");
                    } else if (currentPassword.length() == 0) {
                        binding.etChangeCurrentPassword.setError("Please enter password");
                    } else if (newPassword.length() == 0) {
                        binding.etChangeNewPassword.setError("Please enter password");
                    } else {
                        // The endpoint is the BaseUrl string resource followed by this path.
                        String url = getString(R.string.BaseUrl) + "users/password/update";
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("current_password", currentPassword);
                        params.put("new_password", newPassword);
                        HashMap<String, String> headers = new HashMap<String, String>();
                        // The key and secret come from string resources, the tokens from the
                        // fields, and device_type is always "1".
                        headers.put("auth_key", getString(R.string.auth_key));
                        headers.put("auth_secret", getString(R.string.auth_secret));
                        headers.put("security_token", securityToken);
                        headers.put("device_token", deviceToken);
                        headers.put("device_type", "1");
                        ServerResponse.getRes(url, params, headers, ChangePasswordActivity.this,new VolleyCallback() {
                            @Override
                            public void onSuccess(String result) {
                                try {
                                    // Any JSON problem jumps to the catch block, so the token is
                                    // only replaced when the whole reply parses.
                                    final JSONObject jsonObject = new JSONObject(result);
                                    final String status = jsonObject.getString("status");
                                    final String message = jsonObject.getString("message");
                                    // The server message is shown before "data" is read, so a
                                    // reply that lacks data or security_token still shows its
                                    // toast but keeps the old token.
                                    Toast.makeText(ChangePasswordActivity.this, message, Toast.LENGTH_LONG).show();
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    String newSecurityToken = data.getString("security_token");
                                    // The token is saved first and then copied to the field: the
                                    // first keeps it for later launches, the second for the next
                                    // save on this screen.
                                    preferences.saveSecurityToken(newSecurityToken);
                                    securityToken = newSecurityToken;
                                } catch (JSONException e) {
                                    // A parse failure is only logged; the screen stays open and
                                    // the token is not changed.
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
                                MainActivity1.doNavigate(ChangePasswordActivity.this, true);
                            }
                        });
                    }
                } else {
                    connectionHelper.connectiondetect();
                }
            }
        });
        binding.btnChangeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without sending any request.
                finish();
            }
        });
    }

}
