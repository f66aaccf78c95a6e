/*
 * Robolectric tests of the launch screen MainActivity1. With no stored login, it shows a sign-in
 * button that starts SignInActivity. With a stored login, it starts HomeActivity during setup()
 * and finishes itself, and the "expired" extra it passes follows the stored plan flag.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void signedOutShowsWelcomeAndSignInOpensSignIn() {
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
        Button signIn = activity.findViewById(R.id.btn_sign_in);
        assertTrue(signIn.isShown());
        signIn.performClick();
        // getNextStartedActivity returns the Intent the click queued, so the class name of its
        // component names the screen that would open.
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInOpensHomeWithTheStoredPlanState() {
        SaveSharedPrefrence preferences = new SaveSharedPrefrence(RuntimeEnvironment.getApplication());
        // The login flag is saved as the string "true". It must be saved before the activity is
        // built, because the test expects the Intent to exist right after setup().
        preferences.saveUserLoggedIn("true");
        MainActivity1 activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // With no plan flag saved yet, the extra is "1".
        assertEquals("1", home.getStringExtra("expired"));
        assertTrue(activity.isFinishing());

        // The login flag from the first half is still stored, so a fresh activity after saving an
        // active plan differs only in the extra, which becomes "0".
        preferences.saveIsPlanActive(true);
        activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
        assertEquals("0", shadowOf(activity).getNextStartedActivity().getStringExtra("expired"));
    }
}
