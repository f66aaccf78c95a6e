/*
 * Checks network connectivity and shows a reconnect dialog when the check fails, and schedules a
 * delayed IP lookup into a TextView. connectiondetect tests availability through NetworkUtils on
 * every call. isConnected instead reads a NetworkInfo snapshot taken once in the constructor. The
 * context must be an Activity, because the dialog path casts it to one.
 */
package com.calbevio.vpnandroid.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calbevio.vpnandroid.NetworkUtils;
import com.calbevio.vpnandroid.R;
import com.calbevio.vpnandroid.helper.ServerResponse;

import java.util.Timer;
import java.util.TimerTask;

public class InternetManager {
    private Context context;
    private NetworkInfo networkInfo;

    public InternetManager(Context context) {
        this.context = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Read once here, so isConnected reports the network state at construction time, not at
        // the time of the call.
        this.networkInfo = connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Returns at once: false means a dialog was shown, and the caller is not told what the user
     * does next.
     */
    public boolean connectiondetect() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return true;
        } else {
            final Dialog reconnectionDialog = new Dialog(context);
            reconnectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            reconnectionDialog.setContentView(R.layout.dialog_connectionfailed);
            Button ok = reconnectionDialog.findViewById(R.id.dialog_ok);
            Button cancel = reconnectionDialog.findViewById(R.id.dialog_cancel);

            ImageView ivCancel = reconnectionDialog.findViewById(R.id.ivDialogCancel);
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reconnectionDialog.dismiss();
                }
            });

            // Showing a dialog for a finishing Activity would fail, so it is skipped; the
            // listeners are still attached.
            if (!((Activity) context).isFinishing()) {
                //show dialog
                reconnectionDialog.show();
            }
            // With cancel disabled, back presses and outside touches do not close the dialog; only
            // the close icon, OK or Cancel can.
            reconnectionDialog.setCancelable(false);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reconnectionDialog.dismiss();
                    // Retrying runs the whole check again, so a still-offline device gets a fresh
                    // dialog.
                    connectiondetect();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reconnectionDialog.dismiss();
                }
            });
            return false;
        }
    }

    /**
     * The request runs on a Timer thread, not the UI thread, 3000 ms after this call; each call
     * creates a new Timer, cancelled once its request is queued.
     */
    public void displayLocalIp(@NonNull final TextView textView) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ServerResponse.getIpRequest(textView);
                timer.cancel();
            }
        }, 3000);    // set task delay to 3 seconds
    }

    public boolean isConnected() {
        // A null snapshot means there was no active network when the object was built, and that
        // counts as disconnected.
        return this.networkInfo != null && networkInfo.isConnected();
    }
}
