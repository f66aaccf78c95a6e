// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase.messaging): Google's push
// service and its SDK can't be had from a package registry here. A bare Service whose token
// callback does nothing; FirebaseTokenService overrides it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

public class FirebaseMessagingService extends Service {
    public void onNewToken(@NonNull String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
