// Stand-in for the OpenVPN for Android engine's OpenVpnManagementThread (de.blinkt.openvpn.core),
// which is not published to any package registry reachable here. Only the member HomeActivity uses.
package de.blinkt.openvpn.core;

public class OpenVpnManagementThread {
    /**
     * Stops a running or pending connection: cancels a pending CONNECTED report, sets the status
     * DISCONNECTED and reports it once. Does nothing when nothing is running.
     */
    public static void stopOpenVPN() {
        OpenVPNService.stop();
    }
}
