/*
 * Serves as the base for tests that talk to the local ApiServer. Before each test it starts the
 * server on the default port, sets up Picasso's provider and resets OpenVpnApi. After each test it
 * stops the server. waitUntil polls by draining the main looper, so work posted to it from network
 * threads runs on the test thread between checks. signIn drives the sign-in screen and hands back
 * the next intent it started.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;
import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import de.blinkt.openvpn.OpenVpnApi;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the API server stand-in where BaseUrl points, and waits for its answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {
    /**
     * Fixed credentials that the server answers for. Subclasses sign in with these pairs.
     */
    static final String EXPIRED_EMAIL = "expired@example.com", EXPIRED_PASSWORD = "Expired#123";
    static final String NO_PLAN_EMAIL = "noplan@example.com", NO_PLAN_PASSWORD = "NoPlan#123";
    /**
     * Left protected and non-final, so that a subclass can stop the server and start a new one in
     * its place before stopServer runs.
     */
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
        // Registers Picasso's content provider, so that Picasso can find its context when screens
        // load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // OpenVpnApi keeps its recorded values, such as lastHost, in static fields, so they are
        // reset here to keep one test's values out of the next.
        OpenVpnApi.reset();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static SaveSharedPrefrence preferences() {
        return new SaveSharedPrefrence(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline is ten seconds from now, in wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs everything currently queued on the main looper, including results that
            // background callbacks posted, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that becomes true on the last pass still
            // succeeds.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // A short pause gives background threads time to post their results before the
                // next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure rather than ignored.
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in through SignInActivity and returns the intent it starts next (HomeActivity on success). */
    static Intent signIn(String email, String password) {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_signin_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_signin_password)).setText(password);
        activity.findViewById(R.id.iv_sign_in).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign to a local variable.
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so it must be
        // captured on the same call that finds it non-null.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
