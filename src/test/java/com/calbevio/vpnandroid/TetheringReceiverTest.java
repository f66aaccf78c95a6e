/*
 * Checks that TetheringReceiver, on a hotspot state broadcast, toasts a warning only when the
 * stored VPN-connected flag is true. The hotspot is reported as enabled by wrapping WifiManager's
 * binder service in a proxy. Each broadcast first resets the receiver's static toggle so the
 * receiver acts on it.
 */
package com.calbevio.vpnandroid;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.IWifiManager;
import android.net.wifi.WifiManager;

import com.calbevio.vpnandroid.services.TetheringReceiver;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TetheringReceiverTest {

    @Test
    public void hotspotOnWarnsOnlyWhileTheVpnIsConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric has no setter for the hidden hotspot state: answer it from WifiManager's service.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // The original service is kept so every other call can be forwarded to it.
        Object service = ReflectionHelpers.getField(wifi, "mService");
        // The dynamic proxy answers only getWifiApEnabledState, always with WIFI_AP_STATE_ENABLED,
        // and method.invoke passes any other call on to the saved service.
        ReflectionHelpers.setField(wifi, "mService", Proxy.newProxyInstance(IWifiManager.class.getClassLoader(),
                new Class<?>[]{IWifiManager.class}, (proxy, method, args) -> method.getName().equals("getWifiApEnabledState")
                        ? WifiManager.WIFI_AP_STATE_ENABLED : method.invoke(service, args)));
        SaveSharedPrefrence preferences = new SaveSharedPrefrence(context);

        broadcastHotspotChange(context);
        // With no VPN flag saved, the broadcast is handled but no toast shows.
        assertNull(ShadowToast.getLatestToast());

        // Once the VPN flag is saved as connected, the same broadcast produces the warning.
        preferences.saveIsVpnConnected(true);
        broadcastHotspotChange(context);
        assertEquals("Enabled hotspot, you will not be able to continue using CalbeVio Services", ShadowToast.getTextOfLatestToast());
    }

    /** The receiver acts on every other broadcast only (a static toggle): set it to act on this one. */
    private static void broadcastHotspotChange(Context context) {
        // The toggle is reset before every send; without that, the second of two sends in a row
        // would be one the receiver skips.
        ReflectionHelpers.setStaticField(TetheringReceiver.class, "firstHotspotChange", true);
        context.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED"));
        // Idling the main looper delivers the broadcast and runs the receiver's toast before the
        // caller asserts.
        shadowOf(getMainLooper()).idle();
    }
}
