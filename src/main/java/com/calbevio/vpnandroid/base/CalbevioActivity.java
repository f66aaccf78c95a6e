/*
 * Base activity that creates a fresh preferences wrapper and connection helper for each screen in
 * onCreate. Both fields stay null until super.onCreate has run, so subclasses must call it before
 * using them.
 */
package com.calbevio.vpnandroid.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calbevio.vpnandroid.utils.InternetManager;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

/**
 * Base of every screen: gives it the stored preferences and the connection helper.
 */
public abstract class CalbevioActivity extends AppCompatActivity {
    protected SaveSharedPrefrence preferences;
    protected InternetManager connectionHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new SaveSharedPrefrence(this);
        connectionHelper = new InternetManager(this);
    }
}
