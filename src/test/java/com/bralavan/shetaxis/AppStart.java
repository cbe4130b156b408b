/*
 * Runs one launch of the app as a manual check and asserts nothing. It places the device, launches
 * MainActivity through AppRun and waits for the map. Then it prints every visible text and saves a
 * screenshot, so it fails only if one of those steps throws.
 */
package com.bralavan.shetaxis;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start as its host does it: `mvn test -Dtest=AppStart`. Launches MainActivity through
 * the launcher intent with the device at Times Square, prints the texts on the screen and writes
 * target/screen.png. -Dtutorial=seen starts as a returning user.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        // Only the exact property value seen passes true; an absent property or any other value
        // passes false.
        final Activity activity = AppRun.launch("seen".equals(System.getProperty("tutorial"))).get();
        AppRun.settleOnMap(activity);
        System.out.println("Screen texts:");
        for (String text : AppRun.visibleTexts(activity.getWindow().getDecorView()))
            System.out.println("  " + text);
        File png = new File("target/screen.png");
        AppRun.screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
