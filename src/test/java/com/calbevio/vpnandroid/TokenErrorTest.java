/*
 * Checks that when the server rejects HomeActivity's request with its unknown-token status, the
 * app clears the stored login flag and token. It then restarts MainActivity1 with
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TokenErrorTest extends ApiTestBase {

    @Test
    public void aStaleTokenWipesThePreferencesAndStartsOverOnAFreshTask() {
        Intent home = signIn(NO_PLAN_EMAIL, NO_PLAN_PASSWORD);
        SaveSharedPrefrence preferences = preferences();
        // The token is replaced after a real sign-in, so the server, which knows only tokens it
        // issued, answers with its unknown-token status.
        preferences.saveSecurityToken("stale-token");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home.putExtra("expired", "0")).setup().get();
        Intent[] next = new Intent[1];
        // The Intent is kept by assigning it inside the lambda, because getNextStartedActivity
        // removes it from Robolectric's queue.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity1.class.getName(), next[0].getComponent().getClassName());
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("false", preferences.getUserLoggedIn());
        assertEquals("", preferences.getSecurityToken());
    }
}
