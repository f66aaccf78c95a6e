/*
 * Checks the advanced settings screen from start to finish. It seeds the stored preferences,
 * builds the screen and compares the controls' state with what was stored. It then edits the
 * controls, saves, resets, and opens the bypass screen. Two helpers turn state into strings:
 * stored reads the preference getters in a fixed order, and shown joins the duration text with the
 * names of the checked buttons.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.calbevio.vpnandroid.base.ProtocolType;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdvanceSettingsTest {

    @Test
    public void showsSavesAndResetsTheStoredSettings() {
        SaveSharedPrefrence preferences = new SaveSharedPrefrence(RuntimeEnvironment.getApplication());
        // Seeded before the activity is built, so that its setup reads these values.
        preferences.saveProfileType(ProtocolType.UDP_LEAK_PROTECTED);
        preferences.saveDuration(9);
        preferences.saveOneClickConnectStatus(true);
        AdvanceSettingsActivity activity = Robolectric.buildActivity(AdvanceSettingsActivity.class).setup().get();
        EditText duration = activity.findViewById(R.id.et_duration);
        // The duration comes first, followed by the checked buttons in array order. A
        // leak-protected UDP profile shows both udp and ipv6, and boot stays unchecked because it
        // was never stored.
        assertEquals("9 udp ipv6 oneclick", shown(activity));

        activity.findViewById(R.id.rb_tcp).performClick();
        ((CompoundButton) activity.findViewById(R.id.cb_ipv6_leak)).setChecked(false);
        duration.setText("12");
        ((CompoundButton) activity.findViewById(R.id.cboneclickconnect)).setChecked(false);
        ((CompoundButton) activity.findViewById(R.id.cbconnectonboot)).setChecked(true);
        activity.findViewById(R.id.btn_save).performClick();
        // Choosing TCP with the leak box unchecked is expected to store tcp_unprotected. The rest
        // follow stored's order: leak protection false, duration 12, one-click false, boot true.
        assertEquals("tcp_unprotected false 12 false true", stored(preferences));

        activity.findViewById(R.id.btn_reset).performClick();
        // The reset defaults are an auto leak-protected profile, leak protection on, duration 5,
        // and both one-click and boot off.
        assertEquals("auto_protected true 5 false false", stored(preferences));
        assertEquals("5 auto ipv6", shown(activity));

        activity.findViewById(R.id.tv_bypass).performClick();
        // getNextStartedActivity returns the intent that the bypass label's click fired.
        assertEquals(ByPassActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static String stored(SaveSharedPrefrence p) {
        // Field order here fixes the layout of the expected strings above. The profile type is
        // printed through its toString.
        return p.getProfileType() + " " + p.getIpv6LeakProtectionStatus() + " " + p.getDuration() + " "
                + p.getOneClickConnectStatus() + " " + p.getConnectOnBootStatus();
    }

    private static String shown(AdvanceSettingsActivity a) {
        String s = ((EditText) a.findViewById(R.id.et_duration)).getText().toString();
        int[] ids = {R.id.rb_auto, R.id.rb_udp, R.id.rb_tcp, R.id.cb_ipv6_leak, R.id.cboneclickconnect, R.id.cbconnectonboot};
        String[] names = {"auto", "udp", "tcp", "ipv6", "oneclick", "boot"};
        for (int i = 0; i < ids.length; i++) {
            // Appends a space and a name only for a checked button, so unchecked ones leave no
            // gap. For example, 9 with udp, ipv6 and oneclick checked gives "9 udp ipv6 oneclick".
            s += ((CompoundButton) a.findViewById(ids[i])).isChecked() ? " " + names[i] : "";
        }
        return s;
    }
}
