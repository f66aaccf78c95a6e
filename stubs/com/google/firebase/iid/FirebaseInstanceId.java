// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid): Google's push service and
// its SDK can't be had from a package registry here. Only what SignInActivity uses.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Never null, unlike Firebase before registration.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** This install's push token: a random UUID made once per process. */
    public String getToken() {
        return TOKEN;
    }
}
