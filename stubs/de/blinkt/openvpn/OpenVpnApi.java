// Stand-in for the OpenVPN engine wrapper OpenVpnApi (de.blinkt.openvpn), which is not published
// to any package registry reachable here. No tunnel is made: it reads the config's remote host and
// reports WAIT and then (after ~1 s) CONNECTED as "connectionState" local broadcasts.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class OpenVpnApi {
    /** Placeholder host in the bundled configs; a config still holding it never connects. */
    public static final String PLACEHOLDER_HOST = "vpn-server.vpnprovider.example";
    /** Delay before CONNECTED is reported. */
    public static final long CONNECT_DELAY_MS = 1000;

    /** Name of the profile last started: "<host> <proto>" (empty when the config had no host). */
    public static String _vv = "";

    // Test hooks: what the last startVpn call was given. lastHost is the remote line's host as
    // written (null without a remote line).
    public static String lastConfig;
    public static String lastHost;
    public static String lastUser;
    public static String lastPass;

    private static boolean leaveNextUnconnected;

    /** Test hook: the next startVpn reports WAIT and never CONNECTED (one-shot). */
    public static void leaveNextUnconnected() {
        leaveNextUnconnected = true;
    }

    /** Test hook: clears the last* fields, _vv, the one-shot switch and the engine status. */
    public static void reset() {
        _vv = "";
        lastConfig = null;
        lastHost = null;
        lastUser = null;
        lastPass = null;
        leaveNextUnconnected = false;
        OpenVPNService.reset();
    }

    public static void startVpn(Context context, String config, String user, String pass)
            throws RemoteException {
        String host = null;
        String proto = "udp";
        String remoteProto = null;
        if (config != null) {
            for (String line : config.split("\n")) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 2 && parts[0].equals("remote") && host == null) {
                    // remote <host> [port] [proto]; a proto given here wins over a proto line.
                    host = parts[1];
                    if (parts.length >= 4) {
                        remoteProto = parts[3];
                    }
                } else if (parts.length >= 2 && parts[0].equals("proto")) {
                    proto = parts[1];
                }
            }
        }
        if (remoteProto != null) {
            proto = remoteProto;
        }
        lastConfig = config;
        lastHost = host;
        lastUser = user;
        lastPass = pass;
        _vv = host == null ? "" : host + " " + proto;

        boolean connect = host != null && !PLACEHOLDER_HOST.equals(host)
                && user != null && !user.isEmpty()
                && pass != null && !pass.isEmpty()
                && !leaveNextUnconnected;
        leaveNextUnconnected = false;
        OpenVPNService.begin(context, connect, CONNECT_DELAY_MS);
    }
}
