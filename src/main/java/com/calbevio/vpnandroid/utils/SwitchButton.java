package com.calbevio.vpnandroid.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the advanced settings screen.
 */
public class SwitchButton extends SwitchCompat {
    /**
     * Only the XML constructor exists, so the switch is meant to be inflated from layouts.
     */
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
