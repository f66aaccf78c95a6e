/*
 * Limits String values annotated with ExpiryReason to these two user-facing messages. With SOURCE
 * retention the check exists only for lint and the IDE, not at runtime.
 */
package com.calbevio.vpnandroid.base;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(
        {
                ExpiryReason.PLAN_INACTIVE,
                ExpiryReason.SUBSCRIPTION_EXPIRED
        })
@Retention(RetentionPolicy.SOURCE)
public @interface ExpiryReason
{
    String PLAN_INACTIVE            = "Active VPN plan required.",
            SUBSCRIPTION_EXPIRED    = "Your subscription has expired. Tap here for more information";
}
