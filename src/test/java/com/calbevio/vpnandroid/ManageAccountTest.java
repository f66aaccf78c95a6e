/*
 * Checks ManageAccountActivity against ApiServer. After sign-in the fields show the stored names
 * and email, and a save sends the edits and copies them into the preferences. Cancel then finishes
 * the screen, and the edited email works for a new sign-in.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ManageAccountTest extends ApiTestBase {

    @Test
    public void showsTheStoredAccountAndSavesChangesToTheServerAndPreferences() {
        signIn(EXPIRED_EMAIL, EXPIRED_PASSWORD);
        ManageAccountActivity activity = Robolectric.buildActivity(ManageAccountActivity.class).setup().get();
        EditText first = activity.findViewById(R.id.et_manage_fname);
        EditText last = activity.findViewById(R.id.et_manage_lname);
        EditText email = activity.findViewById(R.id.et_manage_email);
        // Joining the three fields with spaces lets one assert cover them; "Erin Expired" is the
        // name the test expects the server to hold for EXPIRED_EMAIL.
        assertEquals("Erin Expired " + EXPIRED_EMAIL, first.getText() + " " + last.getText() + " " + email.getText());

        first.setText("Erina");
        last.setText("Renewed");
        email.setText("erina@example.com");
        activity.findViewById(R.id.btn_manage_save).performClick();
        // The save goes over the network, so the test waits for the server's success message to
        // show as a toast before reading the preferences.
        waitUntil(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        SaveSharedPrefrence preferences = preferences();
        assertEquals("Erina Renewed erina@example.com",
                preferences.getUserFName() + " " + preferences.getUserLName() + " " + preferences.getUserEmail());
        activity.findViewById(R.id.btn_manage_cancel).performClick();
        assertTrue(activity.isFinishing());

        // Signing in again under the new address shows the server changed the account's email, and
        // the last name it returns is the edited one.
        signIn("erina@example.com", EXPIRED_PASSWORD);
        assertEquals("Renewed", preferences.getUserLName());
    }
}
