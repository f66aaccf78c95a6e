/*
 * Handles three broadcast actions and shows a toast when hotspot or USB tethering is on while the
 * stored VPN-connected flag is true. Hotspot state comes from the hidden
 * WifiManager.getWifiApState method, and USB tethering is found by scanning network interfaces.
 * The Bluetooth branch builds a hidden BluetoothPan proxy by reflection, queries it and closes it
 * without warning. Each onReceive first stores the Context and a new preferences helper in fields
 * that getBTAdapter and the VPN checks rely on.
 */
package com.calbevio.vpnandroid.services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class TetheringReceiver extends BroadcastReceiver {
    private static final String TAG = "tethering";
    /**
     * Reflected isTetheringOn, set only in the Bluetooth branch; isBluetoothTetherEnabled needs it
     * and panInstance set first.
     */
    Method tetheringMethod;
    SaveSharedPrefrence prefs;
    Context context;
    /**
     * Static toggles shared across receiver instances. A broadcast seen while the flag is true is
     * handled and sets it false; the next one only sets it back. With broadcasts 1, 2 and 3 of one
     * action, 1 and 3 are handled and 2 is skipped.
     */
    private static boolean firstTetherChange = true;
    private static boolean firstHotspotChange = true;
    /**
     * Empty array used as the parameter-type list when looking up isTetheringOn and again as its
     * zero-argument list on invoke.
     */
    public Class<?>[] noparams = new Class[]{};

    //////////////////////////////////////////// BLUETOOTH /////////////////////////////////////
    BluetoothAdapter bluetoothAdapter = null;
    Class<?> panClass = null;
    Constructor<?> panConstructor = null;
    Object panInstance = null;

    ///////////////////////////////////////// FOR BLUETOOTH //////////////////////////////////////////////
    private boolean isBluetoothTetherEnabled() {
        // Returns false when no adapter was found, and on any reflection failure, including
        // tetheringMethod or panInstance still being null.
        try {
            if (bluetoothAdapter != null) {
                boolean isOn = (Boolean) tetheringMethod.invoke(panInstance, noparams);
                return isOn;
            }
        } catch (InvocationTargetException ite) {
            ite.getCause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private BluetoothAdapter getBTAdapter() {
        // API 17 and older use the static default adapter. Newer versions go through
        // BluetoothManager, which needs the context field that onReceive sets.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return BluetoothAdapter.getDefaultAdapter();
        } else {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager.getAdapter();
        }
    }

    ///////////////////////////////////////// For USB /////////////////////////////////////////////
    private static boolean isTetheringActive() {
        // True as soon as a non-loopback interface with at least one address has "rndis" in its
        // name. Interfaces without addresses are never tested, because the name check sits inside
        // the address loop. Any exception while enumerating yields false.
        try {
            Enumeration<NetworkInterface> nIfaces = NetworkInterface.getNetworkInterfaces();
            while (nIfaces.hasMoreElements()) {
                NetworkInterface nIface = nIfaces.nextElement();

                Enumeration<InetAddress> iAddresses = nIface.getInetAddresses();

                while (iAddresses.hasMoreElements()) {
                    InetAddress iAddress = iAddresses.nextElement();

                    if (!nIface.isLoopback()) {

                        // RNDIS interface means USB tethering
                        if (nIface.getName().contains("rndis")) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        prefs = new SaveSharedPrefrence(context);

        String action = intent.getAction();

        if (action.equals("android.net.wifi.WIFI_AP_STATE_CHANGED")) {

            if (firstHotspotChange) {
                firstHotspotChange = false;

                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                try {
                    // The hidden method is looked up and made accessible on each handled
                    // broadcast. If lookup or invocation fails, no toast is shown, yet the flag is
                    // already flipped, so that broadcast still uses its turn.
                    Method method = wifiManager.getClass().getDeclaredMethod("getWifiApState");
                    method.setAccessible(true);
                    int actualState = (Integer) method.invoke(wifiManager, (Object[]) null);
                    // Values 12 and 13 lead to the VPN check, 10 and 11 are only logged, and any
                    // other value does nothing.
                    if (actualState == 13 || actualState == 12) {
                        boolean isVpnConnected = prefs.getIsVpnConnected();
                        Log.e("temppppp", "android.net.wifi.WIFI_AP_STATE_CHANGED   isVpnConnected: " + isVpnConnected);
                        if (isVpnConnected) {
                            Toast.makeText(context, "Enabled hotspot, you will not be able to continue using CalbeVio Services", Toast.LENGTH_SHORT).show();
                        }
                    } else if (actualState == 10 || actualState == 11) {
                        Log.e("temppppp", "android.net.wifi.WIFI_AP_STATE_CHANGED   actualState: " + actualState);
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException ignored) {
                } catch (IllegalAccessException ignored) {
                }
            } else {
                firstHotspotChange = true;
            }

        } else if (action.equals("android.net.conn.TETHER_STATE_CHANGED")) {

            if (firstTetherChange) {
                Log.e("temppppp", "android.net.conn.TETHER_STATE_CHANGED  firstTetherChange: " + firstTetherChange);
                firstTetherChange = false;

                boolean isTetheringActive = isTetheringActive();
                Log.e("temppppp", "android.net.conn.TETHER_STATE_CHANGED  isTetheringActive: " + isTetheringActive);
                // Only an interface named with "rndis" counts here; without one the broadcast ends
                // after logging.
                if (isTetheringActive) {
                    boolean isVpnConnected = prefs.getIsVpnConnected();

                    if (isVpnConnected) {
                        Toast.makeText(context, "Enabled Tethering, you will not be able to continue using CalbeVio Services", Toast.LENGTH_SHORT).show();
                    } else {
                        Log.e("temppppp", "android.net.conn.TETHER_STATE_CHANGED  isTetheringActive: " + isTetheringActive);
                    }

                }
            } else {
                firstTetherChange = true;
            }

        } else if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED")) {

            // Adapter, class, constructor and proxy fields are rebuilt on every Bluetooth
            // broadcast; nothing is kept from an earlier one.
            bluetoothAdapter = getBTAdapter();

            try {
                panClass = Class.forName("android.bluetooth.BluetoothPan");
                tetheringMethod = panClass.getDeclaredMethod("isTetheringOn", noparams);

                Class<?>[] paramsClass = new Class[]{
                        Context.class, BluetoothProfile.ServiceListener.class
                };

                // Finds the hidden constructor taking a Context and a ServiceListener and forces
                // it accessible before creating the proxy.
                panConstructor = panClass.getDeclaredConstructor(paramsClass);
                panConstructor.setAccessible(true);
                panInstance = panConstructor.newInstance(context, new BTPanServiceListener(context));

                // The result is thrown away, and no warning is shown from this branch; the PAN
                // proxy is then closed so that each broadcast releases its binding.
                isBluetoothTetherEnabled();
                bluetoothAdapter.closeProfileProxy(BluetoothProfile.PAN, (BluetoothProfile) panInstance);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InvocationTargetException ite) {
                // Exceptions thrown inside the reflected constructor or isTetheringOn are dropped
                // without logging; other failures are printed.
                ite.getCause();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /////////////////////////////////////////// FOR BLUETOOTH //////////////////////////////////////////////
    public class BTPanServiceListener implements BluetoothProfile.ServiceListener {
        private final Context context;

        public BTPanServiceListener(Context context) {
            this.context = context;
        }

        @Override
        public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        }

        @Override
        public void onServiceDisconnected(int i) {
        }
    }
}
