// Stand-in for the OpenVPN for Android engine's OpenVPNService (de.blinkt.openvpn.core), which is
// not published to any package registry reachable here. A plain class (not an android Service)
// that also holds the fake engine's shared state used by OpenVpnApi and OpenVpnManagementThread.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService {
    /** Current engine state: NOPROCESS, WAIT, CONNECTED or DISCONNECTED. */
    static String status = "NOPROCESS";
    /** Context kept from the last start, used for broadcasts. */
    static Context context;
    /** The pending CONNECTED report, if any. */
    static Runnable pendingConnect;
    /** The handler the pending report was posted with (made on each start, on the main looper). */
    static Handler handler;

    public OpenVPNService() {
    }

    public static String getStatus() {
        return status;
    }

    public boolean isConnected() {
        return "CONNECTED".equals(status);
    }

    static void cancelPendingConnect() {
        if (pendingConnect != null) {
            handler.removeCallbacks(pendingConnect);
            pendingConnect = null;
        }
    }

    /** Sets the status and reports it as a "connectionState" local broadcast. */
    static void report(String state) {
        status = state;
        if (context != null) {
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(new Intent("connectionState").putExtra("state", state));
        }
    }

    /** Used by OpenVpnApi: report WAIT now and, when connect is true, CONNECTED after delayMs. */
    public static void begin(Context ctx, boolean connect, long delayMs) {
        cancelPendingConnect();
        context = ctx;
        report("WAIT");
        if (connect) {
            pendingConnect = new Runnable() {
                @Override
                public void run() {
                    pendingConnect = null;
                    report("CONNECTED");
                }
            };
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(pendingConnect, delayMs);
        }
    }

    /** Used by OpenVpnManagementThread: stop a running or pending connection, reporting once. */
    public static void stop() {
        if (!"WAIT".equals(status) && !"CONNECTED".equals(status)) {
            return;
        }
        cancelPendingConnect();
        report("DISCONNECTED");
    }

    /** Test hook: back to the state before any start (status NOPROCESS, nothing pending). */
    public static void reset() {
        cancelPendingConnect();
        status = "NOPROCESS";
        context = null;
    }
}
