/*
 * Tests SignInActivity against ApiServer. Blank fields get field errors one at a time without
 * starting anything. A wrong password toasts the server's message and leaves the login flag
 * "false". A good sign-in stores the user's details and opens HomeActivity, with "expired" set to
 * "1" for an expired plan, "2" for an account that never had a plan and "0" once a plan is active.
 * One test calls ServerResponse.getRes directly with the server stopped, to see the failure reach
 * onError.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calbevio.vpnandroid.helper.ServerResponse;
import com.calbevio.vpnandroid.helper.VolleyCallback;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends ApiTestBase {

    @Test
    public void emptyFieldsShowTheirErrorsInTurn() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.et_signin_email);
        EditText password = activity.findViewById(R.id.et_signin_password);
        activity.findViewById(R.id.iv_sign_in).performClick();
        assertEquals("Please enter an email address", email.getError().toString());
        // Only the first blank field is flagged; the password stays without an error while the
        // email is empty.
        assertNull(password.getError());
        email.setText(EXPIRED_EMAIL);
        activity.findViewById(R.id.iv_sign_in).performClick();
        assertEquals("Please enter password", password.getError().toString());
        // Null means neither click started another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordToastsTheServersMessageAndStoresNothing() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_signin_email)).setText(EXPIRED_EMAIL);
        ((EditText) activity.findViewById(R.id.et_signin_password)).setText("wrong");
        activity.findViewById(R.id.iv_sign_in).performClick();
        // The toast depends on the server's reply, so the test waits for it instead of asserting
        // at once.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The text is the server's "message" field. The unchanged "false" flag and the unfinished
        // activity show the failure stored nothing and stayed on this screen.
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertEquals("false", preferences().getUserLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRequestThatGetsNoAnswerReachesTheCallersError() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With the server stopped the POST gets no answer, so getRes has to report the failure
        // through the callback's onError.
        server.stop();
        // A one-element array lets the anonymous callback hand the message back to the waiting
        // lambda.
        String[] error = new String[1];
        ServerResponse.getRes(activity.getString(R.string.BaseUrl) + "users/login", null, new HashMap<>(), activity, new VolleyCallback() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onTokenError(String result) {
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        });
        // The test passes once any error message arrives; its text is not checked.
        waitUntil(() -> error[0] != null);
    }

    @Test
    public void successStoresTheUserAndOpensHomeWithThePlanState() {
        Intent home = signIn(EXPIRED_EMAIL, EXPIRED_PASSWORD);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("expired"));
        SaveSharedPrefrence preferences = preferences();
        assertEquals("true", preferences.getUserLoggedIn());
        // The id, names and VPN password are the values the test expects the server to return for
        // EXPIRED_EMAIL. The security token is random, so only its presence is checked.
        assertEquals("101", preferences.getUID());
        assertEquals("Erin", preferences.getUserFName());
        assertEquals("Expired", preferences.getUserLName());
        assertEquals(EXPIRED_EMAIL, preferences.getUserEmail());
        assertEquals("vpn-erin-101", preferences.getUserVpnPassword());
        assertFalse(preferences.getSecurityToken().isEmpty());
        // An expired plan leaves the stored plan flag false.
        assertFalse(preferences.getIsPlanActive());

        // An account that never had a plan gives "2".
        assertEquals("2", signIn(NO_PLAN_EMAIL, NO_PLAN_PASSWORD).getStringExtra("expired"));

        // setActivePlan changes the account inside the running server, so the next sign-in sees an
        // active plan, gives "0" and saves the plan flag as true.
        server.setActivePlan(NO_PLAN_EMAIL);
        assertEquals("0", signIn(NO_PLAN_EMAIL, NO_PLAN_PASSWORD).getStringExtra("expired"));
        assertEquals("true", String.valueOf(preferences.getIsPlanActive()));
    }
}
