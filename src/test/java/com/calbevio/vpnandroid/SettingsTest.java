/*
 * Walks the settings screen opened from HomeActivity's gear icon: the version label, the five rows
 * of the list, where each row leads, and the toolbar's navigation button. Rows 0 to 2 start their
 * own activities, and row 3 opens the support address with ACTION_VIEW. Row 4 logs out: it sets
 * the login flag to "false" and restarts MainActivity1 on a cleared task.
 */
package com.calbevio.vpnandroid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends ApiTestBase {

    @Test
    public void gearOpensSettingsWhoseRowsOpenTheirScreensAndLogoutStartsOver() {
        // HomeActivity is given an "expired" extra of "1", the value launch passes for a signed-in
        // user without an active plan.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("expired", "1")).setup().get();
        home.findViewById(R.id.ivSettings).performClick();
        // The Intent the gear click queued is passed to buildActivity, so SettingsActivity starts
        // with whatever HomeActivity put on it.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the queued main-looper work so the list has bound its rows before
        // findViewHolderForAdapterPosition looks them up.
        shadowOf(getMainLooper()).idle();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.txtVersion)).getText().toString());
        String[] rows = {"Manage Account", "Change Password", "Advanced Settings", "Get Support", "Logout"};
        Class<?>[] screens = {ManageAccountActivity.class, ChangePasswordActivity.class, AdvanceSettingsActivity.class};
        RecyclerView list = activity.findViewById(R.id.rv_settings);
        assertEquals(rows.length, list.getAdapter().getItemCount());
        // The login flag is set to "true" first, so the Logout row's change to "false" can be
        // seen.
        preferences().saveUserLoggedIn("true");
        for (int i = 0; i < rows.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.tv_single_setting)).getText().toString());
            row.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // rows and screens line up by index, so i from 0 to 2 checks a class name, i equal to
            // 3 checks the support link and i equal to 4 checks logout.
            if (i < screens.length) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
            } else if (i == 3) {
                assertEquals(Intent.ACTION_VIEW, next.getAction());
                assertEquals("https://my.vpnprovider.example/support", next.getDataString());
            } else {
                assertEquals(MainActivity1.class.getName(), next.getComponent().getClassName());
                assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
                assertEquals("false", preferences().getUserLoggedIn());
            }
        }

        Toolbar toolbar = activity.findViewById(R.id.toolbar_primary);
        assertEquals("Settings", toolbar.getTitle().toString());
        // The navigation button is reached as an ImageButton child of the toolbar rather than by
        // id; after the click the screen must be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
