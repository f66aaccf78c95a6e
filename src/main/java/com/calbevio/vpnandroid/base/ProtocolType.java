/*
 * Restricts String values to six protocol keys: auto, TCP or UDP, each in a leak-protected and an
 * unprotected form. SOURCE retention means only lint checks them; at runtime they are plain
 * strings.
 */
package com.calbevio.vpnandroid.base;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(
        {
                ProtocolType.AUTO_LEAK_PROTECTED,
                ProtocolType.AUTO_LEAK_UNPROTECTED,
                ProtocolType.TCP_LEAK_PROTECTED,
                ProtocolType.TCP_LEAK_UNPROTECTED,
                ProtocolType.UDP_LEAK_PROTECTED,
                ProtocolType.UDP_LEAK_UNPROTECTED
        })
@Retention(RetentionPolicy.SOURCE)
public @interface ProtocolType
{
    String AUTO_LEAK_PROTECTED      = "auto_protected",
            AUTO_LEAK_UNPROTECTED   = "auto_unprotected",
            TCP_LEAK_PROTECTED      = "tcp_protected",
            TCP_LEAK_UNPROTECTED    = "tcp_unprotected",
            UDP_LEAK_PROTECTED      = "udp_protected",
            UDP_LEAK_UNPROTECTED    = "udp_unprotected";
}
