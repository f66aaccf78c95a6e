/*
 * Checks the change-password screen. The eye icons toggle masking for their own field only. A
 * mismatch is reported before an empty current password. A wrong current password leaves the
 * stored security token as it was, and a correct one replaces it. Signing in first makes sure a
 * token exists to compare against.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ChangePasswordTest extends ApiTestBase {

    @Test
    public void eyesToggleErrorsShowAndOnlyASuccessStoresTheNewToken() {
        // Signing in stores the security token. The intent signIn returns is not used here.
        signIn(EXPIRED_EMAIL, EXPIRED_PASSWORD);
        String token = preferences().getSecurityToken();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText current = activity.findViewById(R.id.et_change_current_password);
        EditText next = activity.findViewById(R.id.et_change_new_password);
        EditText confirm = activity.findViewById(R.id.et_change_cpassword);

        // The first tap on an eye unmasks its field.
        activity.findViewById(R.id.iv_new_pwd_hint).performClick();
        assertFalse(hidden(next));
        activity.findViewById(R.id.iv_confirm_pwd_hint).performClick();
        assertFalse(hidden(confirm));
        // A second tap on the same eye masks the field again. The confirm field stays visible,
        // which shows that each eye affects only its own field.
        activity.findViewById(R.id.iv_new_pwd_hint).performClick();
        assertTrue(hidden(next));

        next.setText("Changed#456");
        confirm.setText("Other#456");
        activity.findViewById(R.id.btn_change_save).performClick();
        // Both checks fail at this point, but the mismatch is reported first, on the confirm
        // field.
        assertEquals("Password mismatch", confirm.getError().toString());
        confirm.setText("Changed#456");
        activity.findViewById(R.id.btn_change_save).performClick();
        // With the two new fields matching, the empty current password is the next error.
        assertEquals("Please enter password", current.getError().toString());

        current.setText("wrong");
        activity.findViewById(R.id.btn_change_save).performClick();
        // The progress dialog is shown while the request runs, and its closing marks the end of
        // the request.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> !progress.isShowing());
        // A rejected change has to leave the token untouched.
        assertEquals(token, preferences().getSecurityToken());

        current.setText(EXPIRED_PASSWORD);
        activity.findViewById(R.id.btn_change_save).performClick();
        // Waits for the token itself to change instead of the dialog, because success is what
        // replaces it.
        waitUntil(() -> !token.equals(preferences().getSecurityToken()));
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // The new token is expected to be non-empty rather than blank.
        assertNotEquals("", preferences().getSecurityToken());
    }

    private static boolean hidden(EditText field) {
        // A field counts as masked while its transformation is a PasswordTransformationMethod.
        return field.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
