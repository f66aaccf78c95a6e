/*
 * When Firebase Messaging issues a new token, stores it with SaveSharedPrefrence and then posts a
 * TokenReceivedEvent on the default EventBus. Saving first means a subscriber that reads the
 * preferences already finds the new token.
 */
package com.calbevio.vpnandroid.services;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.calbevio.vpnandroid.base.TokenReceivedEvent;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.greenrobot.eventbus.EventBus;

public class FirebaseTokenService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);

        SaveSharedPrefrence prefs = new SaveSharedPrefrence(this);
        prefs.saveDeviceToken(token);
        EventBus.getDefault().post(new TokenReceivedEvent(token));
    }

}
