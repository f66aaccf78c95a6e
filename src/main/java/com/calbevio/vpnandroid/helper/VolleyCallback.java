/*
 * Receives getRes results: onSuccess for status "200", onTokenError for "103", onError otherwise.
 */
package com.calbevio.vpnandroid.helper;

public interface VolleyCallback {
    public void onSuccess(String result);
    public void onTokenError(String result);
    public void onError(String error);
}
