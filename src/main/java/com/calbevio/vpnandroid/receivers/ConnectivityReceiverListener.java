/*
 * Callback through which ConnectionStateReceiver reports whether a network is available.
 */
package com.calbevio.vpnandroid.receivers;

public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(final boolean isConnected);
}
