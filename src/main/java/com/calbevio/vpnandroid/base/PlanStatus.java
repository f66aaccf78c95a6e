/*
 * Marks int values that must be one of three plan states, 0 to 2. SOURCE retention limits the
 * check to lint.
 */
package com.calbevio.vpnandroid.base;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(
        {
                PlanStatus.ACTIVE,
                PlanStatus.EXPIRED,
                PlanStatus.INACTIVE
        })
@Retention(RetentionPolicy.SOURCE)
public @interface PlanStatus
{
    int ACTIVE      = 0,
            EXPIRED     = 1,
            INACTIVE    = 2;
}
