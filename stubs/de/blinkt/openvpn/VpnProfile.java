// Stand-in for the OpenVPN for Android engine's VpnProfile (de.blinkt.openvpn), which is not
// published to any package registry reachable here. Only the member HomeActivity uses.
package de.blinkt.openvpn;

import java.util.HashSet;
import java.util.Set;

/**
 * Static here, unlike OpenVPN's per-profile set.
 */
public class VpnProfile {
    /** Package names allowed through the VPN; HomeActivity adds to it. */
    public static final Set<String> mAllowedAppsVpn = new HashSet<>();
}
