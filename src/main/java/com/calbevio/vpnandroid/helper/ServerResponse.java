/*
 * Builds Volley string requests and queues them through MySingleton. getIpRequest sends a GET to
 * the IpCheckUrl string and writes the "ip" field, or an error string, into a TextView. getRes
 * sends a POST with the given form parameters, the caller's headers plus two auth headers, and can
 * show a modal progress dialog. It then passes the parsed reply to a VolleyCallback according to
 * its "status" field. Both methods use the same retry policy and return at once, and results
 * arrive later in the listeners.
 */
package com.calbevio.vpnandroid.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.calbevio.vpnandroid.MySingleton;
import com.calbevio.vpnandroid.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerResponse {

    /**
     * The TextView is written from the listeners after this method has returned. It must still be
     * usable when the reply arrives. Both a network error and an unparseable body show
     * R.string.ip_fetch_error.
     */
    public static void getIpRequest(@NonNull TextView textView) {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, MySingleton.getContext().getString(R.string.IpCheckUrl), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("volley", "response= " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "ip" key throws JSONException and shows the fetch error.
                    String ip = jsonObject.getString("ip");
                    textView.setText(ip);
                } catch (JSONException e) {
                    e.printStackTrace();
                    textView.setText(R.string.ip_fetch_error);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("volley", "error= " + error);
                textView.setText(R.string.ip_fetch_error);

            }
        }) {
            // The IP check sends the same two auth headers that getRes adds.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("auth_key", "YOUR_AUTH_KEY");
                headers.put("auth_secret", "YOUR_AUTH_SECRET");
                return headers;
            }
        };
        // Zero initial timeout with a retry count of -1: Volley's retry check (retries so far <=
        // max) fails on the first retry. A failed request is therefore reported once and never
        // resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * A null params map gives a silent request: no dialog, and getParams returns null so no form
     * body is added. With non-null params, context must be an Activity because it is cast for the
     * isFinishing check. header must be a non-null, mutable map, since the auth entries are put
     * into the caller's own map.
     */
    public static void getRes(String url, final HashMap<String, String> params, final HashMap<String, String> header, final Context context, final VolleyCallback callback) {


        final ProgressDialog progressDialog = new ProgressDialog(context, R.style.progress);

        Log.e("onResponse...header...", "= " + header);

        if (params != null) {
            progressDialog.setTitle("");
            progressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
            progressDialog.setCancelable(false);
            // The dialog is shown only while the Activity is not finishing; the listeners still
            // call dismiss on it either way.
            if (!((Activity) context).isFinishing()) {
                progressDialog.show();
            }
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (params != null) {
                        // Dismissed before parsing, so a bad body still closes the dialog; it
                        // then goes to onError as it came.
                        progressDialog.dismiss();
                    }
                    Log.e("onResponse...", "= " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    // Status is compared as a string: {"status":"103"} goes to onTokenError, "200"
                    // to onSuccess, and any other value to onError. Each receives the JSON
                    // re-serialized, not the raw body.
                    if (status.equals("200")) {
                        callback.onSuccess(jsonObject + "");
                    } else if (status.equals("103")) {
                        callback.onTokenError(jsonObject + "");
                    } else {
                        callback.onError(jsonObject + "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(response);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // Network errors close the dialog and reach the callback's onError as the error's
                // text.
                if (params != null) {

                    progressDialog.dismiss();
                }
                callback.onError(String.valueOf(error));

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                header.put("auth_key", "YOUR_AUTH_KEY");
                header.put("auth_secret", "YOUR_AUTH_SECRET");
                return header;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            MySingleton.getInstance().addToRequestQueue(stringRequest);

    }



}
