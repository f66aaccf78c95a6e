/*
 * An Application subclass that publishes itself through a static field on create and lazily owns
 * one Volley request queue. It also stores string lists in a private preferences file named
 * "MyLists", each list saved as one comma-joined string.
 */
package com.calbevio.vpnandroid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The application: holds the one Volley queue and the string lists kept in preferences.
 */
public class MySingleton extends Application {
    private static final String LISTS_PREFS_NAME = "MyLists";
    /**
     * Set in onCreate, so it is null until the system has created the application.
     */
    private static MySingleton instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized MySingleton getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public <T> void addToRequestQueue(@NonNull Request<T> request) {
        // Created on first use with the application context, so the queue is not tied to an
        // activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * The list stored under key, in its stored order; empty when none is stored.
     */
    @NonNull
    public static List<String> getSharedPreferenceStringList(@NonNull Context context, @NonNull String key) {
        String joined = lists(context).getString(key, "");
        // An empty stored string must map to an empty list, since splitting "" would yield one
        // empty string. Example: "a,b" reads back as [a, b]. Copying into an ArrayList makes the
        // result modifiable.
        return joined.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(joined.split(",")));
    }

    public static void setSharedPreferenceStringList(@NonNull Context context, @NonNull String key, @NonNull List<String> list) {
        // Joined with commas, so [a, b] becomes "a,b". commit writes synchronously before
        // returning.
        lists(context).edit().putString(key, TextUtils.join(",", list)).commit();
    }

    private static SharedPreferences lists(Context context) {
        return context.getSharedPreferences(LISTS_PREFS_NAME, Context.MODE_PRIVATE);
    }
}
