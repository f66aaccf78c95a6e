/*
 * Runs as a single JUnit test under Robolectric with native graphics, so drawing the window
 * produces real pixels. ApiServer is started first and stopped in the finally block, even when
 * setup or drawing throws.
 */
package com.calbevio.vpnandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): plays the host's part only. With the API server stand-in running, it
 * launches MainActivity1, runs the main looper, prints the screen that shows and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The port comes from the api.port system property; Integer.getInteger falls back to
        // ApiServer.DEFAULT_PORT when the property is missing or not a number.
        ApiServer server = ApiServer.start(Integer.getInteger("api.port", ApiServer.DEFAULT_PORT));
        try {
            // PicassoProvider is created before the activity is built, so it is already registered
            // when the screen's code runs.
            Robolectric.setupContentProvider(PicassoProvider.class);
            Activity activity = Robolectric.buildActivity(MainActivity1.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's size after setup and idle; a view that reports a
            // width or height of 0 would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The file is named after the activity's simple class name, so each run overwrites the
            // last screenshot of the same screen; mkdirs creates the folder if it is missing.
            File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen shown: " + activity.getClass().getSimpleName() + ", screenshot: " + png);
        } finally {
            server.stop();
        }
    }
}
