/*
 * Checks that the token service, when given a new push token, posts a TokenReceivedEvent on
 * EventBus's default bus and stores the token as the device token.
 */
package com.calbevio.vpnandroid;

import static org.junit.Assert.assertEquals;

import com.calbevio.vpnandroid.base.TokenReceivedEvent;
import com.calbevio.vpnandroid.services.FirebaseTokenService;
import com.calbevio.vpnandroid.utils.SaveSharedPrefrence;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTokenServiceTest {

    public static class Subscriber {
        String token;

        @Subscribe
        public void onToken(TokenReceivedEvent event) {
            // With EventBus's default posting mode, the handler runs on the posting thread, so the
            // token is set before onNewToken returns.
            token = event.getToken();
        }
    }

    @Test
    public void aNewTokenIsStoredAsTheDeviceTokenAndPosted() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        // Unregistering in finally keeps the shared default bus from holding this subscriber for
        // later tests, even if the call throws.
        try {
            Robolectric.buildService(FirebaseTokenService.class).create().get().onNewToken("push-token-1");
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("push-token-1", subscriber.token);
        assertEquals("push-token-1", new SaveSharedPrefrence(RuntimeEnvironment.getApplication()).getDeviceToken());
    }
}
