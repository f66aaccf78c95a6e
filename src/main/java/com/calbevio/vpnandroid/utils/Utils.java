/*
 * Gives small helpers through one shared instance: package checks that need an Activity, trimming
 * a trailing comma, and hex encoding. getInstance stores the Activity in a static field, and the
 * package checks go through that field. Call getInstance before those methods, and note that each
 * call swaps in the newest Activity for every holder of the instance.
 */
package com.calbevio.vpnandroid.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

public class Utils {

    public static Utils objUtils;
    public static Activity activity;

    public void printLog(String sTAG, String sMessage) {
    }

    public static Utils getInstance(Activity act) {
        // Assigned on every call, even when the instance already exists, so the most recent
        // Activity wins.
        activity = act;
        if (objUtils == null) {
            objUtils = new Utils();
        }
        return objUtils;
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed; that case
     * maps to false.
     */
    public boolean isAppInstalledOrNot(String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        boolean app_installed = false;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Only one trailing comma is removed: "a,b,," becomes "a,b,". Null and "" are returned
     * unchanged.
     */
    public String removeLastChar(String s) {
        if (s != null && s.length() > 0 && s.charAt(s.length() - 1) == ',') {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /**
     * Returns the package's enabled flag; a package that is not installed gives false and prints a
     * stack trace.
     */
    public boolean isAppEnableOrNot(String appName) {
        boolean enabled;
        try {
            enabled = activity.getPackageManager().getApplicationInfo(appName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            enabled = false;
            e.printStackTrace();
        }
        return enabled;
    }

    final static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public static String bytesToHex(byte[] in) {
        final char[] out = new char[in.length * 2];
        for (int i = 0; i < in.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255. For example, -1 becomes 255,
            // which maps to "ff".
            int c = in[i] & 0xFF;
            // The high nibble comes first: 0x3C gives index 3 then index 12, producing "3c".
            // Output is always two lowercase characters per byte.
            out[i * 2] = HEX_DIGITS[(c & 0xf0) >> 4];
            out[i * 2 + 1] = HEX_DIGITS[c & 0x0f];
        }
        return new String(out);
    }
}
