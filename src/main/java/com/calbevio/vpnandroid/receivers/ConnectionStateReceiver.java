/*
 * Turns each received broadcast into one network-availability boolean from
 * NetworkUtils.isNetworkAvailable. It hands that value to the single listener set through
 * setConnectivityListener.
 */
package com.calbevio.vpnandroid.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.calbevio.vpnandroid.NetworkUtils;

public final class ConnectionStateReceiver extends BroadcastReceiver {
    private ConnectivityReceiverListener connectivityListener;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts arriving before a listener is set are dropped without checking the network.
        if (connectivityListener == null) {
            return;
        }
        boolean isConnected = NetworkUtils.isNetworkAvailable(context);

        connectivityListener.onNetworkConnectionChanged(isConnected);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setConnectivityListener(@NonNull ConnectivityReceiverListener connectivityReceiverListener) {
        connectivityListener = connectivityReceiverListener;
    }
}
