/*
 * Helpers for Robolectric tests that drive the whole app. placeDevice fakes the last known
 * location, launch starts the launcher activity, and settle, advance and settleUntil pump the
 * paused main looper while reply threads finish. visibleTexts and screenshot read what is on
 * screen, withServersDown runs a step with the replacement servers stopped, and settleOnMap waits
 * until the map has finished loading.
 */
package com.bralavan.shetaxis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.tutorial.TutorialFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way its launcher does, with the device at a given place, and waits for the
 * replacement servers' replies to come back to the main thread.
 */
public class AppRun {

    /** Times Square; the gazetteer and the fleet have places and cars around it. */
    public static final double LAT = 40.758896, LON = -73.98513;

    /**
     * Sets the same fix on both the GPS and network providers, so the app gets it from whichever
     * one it asks. The fix is stamped with the current time and an accuracy of 5 m.
     */
    public static void placeDevice(double lat, double lon) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lon);
            location.setTime(System.currentTimeMillis());
            location.setAccuracy(5);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    /** Starts MainActivity through the manifest's launcher intent, past the first-start tutorial. */
    public static ActivityController<MainActivity> launch(boolean tutorialSeen) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // When false, the flag is left as it is, so the tutorial shows only if nothing set it
        // earlier in the same run.
        if (tutorialSeen) {
            TutorialFragment.setShown(context);
        }
        // Resolved from the manifest so the test starts whatever activity the launcher would, then
        // cast to MainActivity. setup takes it through creation to resumed and visible.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<MainActivity> activityClass = (Class<MainActivity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        settle();
        return controller;
    }

    /** Lets the main thread run what is due and waits for replies in flight, up to a few seconds. */
    public static void settle() throws InterruptedException {
        // Always runs for 1.5 s of real time. idle runs what is due without moving the looper's
        // clock, so delayed posts such as the five-second car poll wait for advance.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // One last idle for work posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main thread's clock on, then settles. */
    public static void advance(long millis) throws InterruptedException {
        // Example: advance(5000) makes the next car-location poll due, then gives its reply time
        // to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. Texts are collected depth first,
        // parent before children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped; buttons are included because they are TextViews.
            if (text != null && text.length() > 0)
                texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), texts);
        }
    }

    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        // Sized at least 1 by 1, since createBitmap throws for a zero width or height, as happens
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The PNG format ignores the quality argument of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Settles until the condition holds, for replies that take longer on a busy machine; at most 20 s. */
    public static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        // The condition is tested before each idle, so one that already holds costs nothing. After
        // 20 s this returns normally even if the condition never held.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    /**
     * Unlike Runnable, may throw checked exceptions, which withServersDown passes on.
     */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step with the replacement servers that the run brought up stopped (not this
     * sandbox's copy of their class), then brings them up again with their initial state.
     */
    public static void withServersDown(Step step) throws Exception {
        // stop and start are looked up by name and invoked as static methods with no arguments.
        Class<?> servers = ClassLoader.getSystemClassLoader().loadClass("stubservers.Servers");
        servers.getMethod("stop").invoke(null);
        try {
            step.run();
        } finally {
            // Runs in finally, so the servers come back even when the step throws.
            servers.getMethod("start").invoke(null);
        }
    }

    /**
     * On the map, settles until it shows its address and the cars near it, so that no lookup is in
     * flight; at once on another screen.
     */
    public static void settleOnMap(final Activity activity) throws InterruptedException {
        settleUntil(() -> {
            TextView address = (TextView) activity.findViewById(R.id.address);
            View loading = activity.findViewById(R.id.progressCarsLoading);
            // A null address means another screen and ends the wait at once. On the map, the
            // address must be shown and non-empty and the car spinner hidden.
            return address == null || (address.isShown() && address.length() > 0 && !loading.isShown());
        });
    }
}
