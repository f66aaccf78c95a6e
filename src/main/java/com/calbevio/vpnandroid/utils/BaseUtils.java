package com.calbevio.vpnandroid.utils;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.calbevio.vpnandroid.R;

/**
 * Screen helpers shared by the settings screens.
 */
public class BaseUtils {
    /**
     * Titles the toolbar and gives it a back arrow that closes the screen.
     */
    public static void setupToolbar(@NonNull final Activity activity, @NonNull Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // Finishing returns to whichever screen started this one, rather than to a fixed parent.
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }
}
