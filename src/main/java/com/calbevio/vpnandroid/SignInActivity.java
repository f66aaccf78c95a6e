/*
 * Signs a user in with email and password, then opens the home screen on a route chosen by their
 * plan. onCreate wires three clicks: back finishes, forgot-password opens another screen, and
 * sign-in validates the fields and calls userSignIn when a network is available. userSignIn posts
 * the credentials with app keys and the device token through ServerResponse.getRes. Its callback
 * saves the returned profile in the inherited preferences and then picks a HomeActivity route.
 * onCreate clears those preferences before any tap can reach userSignIn, so a sign-in writes into
 * an emptied store.
 */
package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivitySignInBinding;
import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SignInActivity extends CalbevioActivity
{
    /**
     * Read once in onCreate and sent as the device_token header on every sign-in attempt from this
     * screen.
     */
    private String token;

    public static void doNavigate(@NonNull Context context)
    {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {

        // Wrapping the base context lets the Calligraphy library apply its font handling to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        final ActivitySignInBinding binding = DataBindingUtil
                .setContentView(this, R.layout.activity_sign_in);

        token = FirebaseInstanceId.getInstance().getToken();

        binding.llBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              finish();
            }
        });

        binding.ivSignIn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
               if(NetworkUtils.isNetworkAvailable(SignInActivity.this))
               {
                   String email=binding.etSigninEmail.getText().toString();
                   String password=binding.etSigninPassword.getText().toString();

                   // Only empty fields are rejected, so whitespace-only input passes. Email is
                   // checked first, so one tap shows at most one error.
                   if (email.length() <= 0 )
                   {
                       binding.etSigninEmail.setError("Please enter an email address");
                   }
                   else if (password.length() <= 0)
                   {
                       binding.etSigninPassword.setError("Please enter password");
                   }
                   else
                   {
                       userSignIn(email, password);
                   }
               }

               else
               {
                   // No request is made offline; the inherited connectionHelper is called instead.
                   connectionHelper.connectiondetect();
               }
            }
        });


        binding.tvSigninForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                ForgotPasswordActivity.doNavigate(SignInActivity.this);
            }
        });

        // clear stored preference values on opening the sign-in screen
        preferences.clearSharePrefrenceValue();


    }


    private void userSignIn(String email, String password)
    {
        // The endpoint is the BaseUrl string resource with users/login appended directly, so
        // BaseUrl must end with a slash.
        String url= getString(R.string.BaseUrl)+"users/login";
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("email", email);
        param.put("password", password);

        // add headers <key,value>
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("auth_key",getString(R.string.auth_key));
        headers.put("auth_secret",getString(R.string.auth_secret));
        headers.put("device_token",token);
        headers.put("device_type","1");

        ServerResponse.getRes(url, param, headers, SignInActivity.this, new VolleyCallback()
        {
            @Override
            public void onError(String response)
            {
                // If the body is not JSON or has no message key, the error is only logged and the
                // user sees nothing.
                try
                {
                    JSONObject res = new JSONObject(response);
                    String message = res.getString("message");
                    Toast.makeText(SignInActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String response)
            {
                JSONObject data;
                try
                {
                    JSONObject jsonObject = new JSONObject(response);
                    String message = jsonObject.getString("message");
                    // This greeting shows as soon as the body parses, before the data fields are
                    // read. It can therefore appear even when a later read throws and the method
                    // returns without navigating.
                    Toast.makeText(SignInActivity.this, "Welcome to CalbeVio", Toast.LENGTH_SHORT).show();
                    data = jsonObject.getJSONObject("data");
                    String id = data.getString("id");
                    String first_name = data.getString("first_name");
                    String last_name = data.getString("last_name");
                    String security_token = data.getString("security_token");
                    String email = data.getString("email");
                    String vpnpassword = data.getString("vpnpassword");

                    // All six fields are read before any save. A missing key therefore leaves
                    // preferences untouched and skips navigation.
                    preferences.saveUID(id);
                    preferences.saveUserFName(first_name);
                    preferences.saveUserLName(last_name);
                    preferences.saveSecurityToken(security_token);
                    preferences.saveUserEmail(email);
                    preferences.saveUserVpnPassword(vpnpassword);
                    preferences.saveUserLoggedIn("true");

                }

                catch (JSONException e)
                {
                    e.printStackTrace();
                    return;
                }


                try
                {
                    if (data.has("plan_names"))
                    {
                        boolean statuss;
                        // The check is false only when plan_names reads as an empty string. For
                        // example, "" takes the inactive route, passing "1", while a JSON object
                        // or any non-empty text passes "0".
                        statuss = (data.get("plan_names") instanceof JSONObject) || !data.getString("plan_names").isEmpty() || data.getString("plan_names").length() > 0;
                        if (statuss)
                        {
                            preferences.saveIsPlanActive(true);
                            preferences.saveUserPlan("1");
                            HomeActivity.doNavigate(SignInActivity.this, "no", "0", "0");
                            finish();
                        }
                        else
                        {
                            preferences.saveIsPlanActive(false);
                            preferences.saveUserPlan("0");
                            HomeActivity.doNavigate(SignInActivity.this, "no", "1", "0");
                            finish();
                        }
                    }
                    else
                    {
                        // When the data has no plan_names key, a third route passes "2" to
                        // HomeActivity.
                        preferences.saveUserPlan("0");
                        preferences.saveIsPlanActive(false);
                        HomeActivity.doNavigate(SignInActivity.this, "no", "2", "0");
                        finish();
                    }
                }

                catch (Exception e)
                {
                    // Any exception while choosing or starting a route shows this toast and leaves
                    // the user on this screen.
                    Toast.makeText(SignInActivity.this, "Need to Purchase before", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onTokenError(String response)
            {
                try
                {
                    // A token error wipes all stored preferences before going to MainActivity1
                    // with true.
                    preferences.DeletePrefrence();
                    MainActivity1.doNavigate(SignInActivity.this, true);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

        });
    }

}
