package com.calbevio.vpnandroid;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.calbevio.vpnandroid.base.CalbevioActivity;
import com.calbevio.vpnandroid.databinding.ActivityMainnnBinding;

/**
 * Launcher: the welcome screen when signed out, otherwise straight on to the home screen.
 */
public class MainActivity1 extends CalbevioActivity {

    /**
     * With clearTask the back stack is dropped, as after the preferences have been wiped.
     */
    public static void doNavigate(@NonNull Context context, boolean clearTask) {
        Intent intent = new Intent(context, MainActivity1.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The signed-in flag is stored as the string "true". When signed in, this screen finishes
        // before any layout is inflated, so it does not stay in the back stack.
        if (preferences.getUserLoggedIn().equals("true")) {
            HomeActivity.doNavigate(this, "no", preferences.getIsPlanActive() ? "0" : "1", "0");
            finish();
            return;
        }
        // Only reached when signed out.
        ActivityMainnnBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mainnn);
        binding.btnSignIn.setOnClickListener(v -> SignInActivity.doNavigate(MainActivity1.this));
    }
}
