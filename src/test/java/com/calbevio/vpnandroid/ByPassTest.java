/*
 * Checks that the bypass screen lists launcher apps and that ticking one is persisted in the "h"
 * string-list preference. The test registers one app with Robolectric's package manager, once as
 * an installed package and once as the answer to a launcher query. After each click it opens a
 * fresh screen through checkBoxOf, which finds the row by its visible name, so the box state shown
 * comes from storage rather than from the old view.
 */
package com.calbevio.vpnandroid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ByPassTest {
    /**
     * The package name used for both registrations. The stored list is compared against this name.
     */
    private static final String APP = "com.example.notes";

    @Test
    public void checkedAppsAreStoredAndShownCheckedAgain() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = APP;
        // The package and the launcher entry share this one ApplicationInfo.
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = APP;
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = APP;
        launcher.activityInfo.name = APP + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        // Sets the label a ResolveInfo reports, which the row then shows and checkBoxOf matches
        // on.
        launcher.nonLocalizedLabel = "Notes";
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        packageManager.installPackage(info);
        // Registered as the result of a MAIN and LAUNCHER intent query, so a screen listing
        // launchable apps finds it.
        packageManager.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);

        CheckBox box = checkBoxOf("Notes");
        assertFalse(box.isChecked());
        box.performClick();
        // One click stores the package name as the list's only entry.
        assertEquals(Collections.singletonList(APP), MySingleton.getSharedPreferenceStringList(context, "h"));
        // A fresh screen has to show the box ticked, which proves the state came from storage.
        box = checkBoxOf("Notes");
        assertTrue(box.isChecked());
        box.performClick();
        // Clicking again removes the entry and leaves the list empty.
        assertTrue(MySingleton.getSharedPreferenceStringList(context, "h").isEmpty());
    }

    /** Opens the screen afresh and returns the check box of the row showing the app name. */
    private static CheckBox checkBoxOf(String name) {
        ByPassActivity activity = Robolectric.buildActivity(ByPassActivity.class).setup().get();
        // Runs any work posted during setup, so the list's rows exist before they are searched.
        shadowOf(getMainLooper()).idle();
        ViewGroup list = activity.findViewById(R.id.rv_list);
        // Only rows that are attached as children are searched, so the app has to be among them.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_app_name)).getText().toString())) {
                return row.findViewById(R.id.cb_app);
            }
        }
        // Fails the test when no row's name matches.
        throw new AssertionError(name + " not listed");
    }
}
