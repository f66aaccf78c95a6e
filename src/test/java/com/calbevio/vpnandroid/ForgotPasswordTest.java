/*
 * Checks the forgot-password flow. The sign-in link opens the screen. A blank email is rejected on
 * the spot, and a known email is sent to the server, shows a toast naming the address and returns
 * to sign-in. An unknown email leaves the user on the form, with no navigation.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordTest extends ApiTestBase {

    @Test
    public void resetFromTheSignInLinkToastsAndReturnsToSignIn() {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.tv_signin_forgot_password).performClick();
        // The link's click leaves an intent behind, and it must target the forgot-password screen.
        Intent forgot = shadowOf(signIn).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        // Builds the screen with the same intent the link started.
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, forgot).setup().get();
        EditText email = activity.findViewById(R.id.et_forgot_email);
        activity.findViewById(R.id.btn_forgot_send).performClick();
        // A blank email fails before any request is sent.
        assertEquals("Email cannot be blank", email.getError().toString());

        email.setText(EXPIRED_EMAIL);
        activity.findViewById(R.id.btn_forgot_send).performClick();
        // Finishing marks the end of the successful request.
        waitUntil(activity::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(EXPIRED_EMAIL));
        assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownEmailLeavesTheForm() {
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_forgot_email)).setText("nobody@example.com");
        activity.findViewById(R.id.btn_forgot_send).performClick();
        // The progress dialog is showing while the request runs, and the test waits for it to
        // close.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        // A rejected address neither closes the screen nor starts another one.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
