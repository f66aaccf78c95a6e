/*
 * Immutable carrier for one non-null token string, set once in the constructor and read back
 * through getToken.
 */
package com.calbevio.vpnandroid.base;

import androidx.annotation.NonNull;

public final class TokenReceivedEvent
{
    @NonNull
    private final String token;

    public TokenReceivedEvent(@NonNull String token)
    {
        this.token = token;
    }


    @NonNull
    public String getToken()
    {
        return token;
    }
}
