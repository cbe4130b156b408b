/*
 * Launches MainActivity under Robolectric and drives it through one of three paths: signing up,
 * booking and tipping; signing up, booking and cancelling; or rotating, closing and reopening the
 * app. For each path it checks the ordered list of analytics events produced. The Flurry agent's
 * in-memory list and the rows Mixpanel's SDK wrote to the app's "mixpanel" SQLite database are
 * both reduced to the same strings, "id" or "id {label=...}", so one expected list is compared
 * with each. setUp marks where the current test's Flurry events begin, and signUp must run before
 * book. Every wait goes through until or a bounded loop that calls AppRun.settle or AppRun.advance
 * between checks.
 */
package com.bralavan.shetaxis.util.analytics;

import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.pickuprequest.ThankYouFragment;
import com.bralavan.shetaxis.pickuprequest.TipOptionsFragment;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The events a user's runs of the app fire, as Flurry keeps them and as Mixpanel's SDK queues them
 * for upload (its "mixpanel" database; uploads find no host here, so the events stay queued).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Written to match both readers: a one-entry parameter map prints through Map.toString as
     * {label=...}, and readMixpanelQueue builds the same braces by hand from the label property.
     */
    private static final String PRICING = "Get Pricing {label=Female Driver Available}";

    /**
     * Flurry keeps the events of every test of the run. The app has started before each test, its
     * start event the last one logged then.
     */
    private int flurryStart;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Minus one so the slice that flurryEvents takes starts at that start event, not just
        // after it. This needs at least one logged event: on an empty list it gives -1, and
        // subList would throw.
        flurryStart = FlurryAgent.getLoggedEvents().size() - 1;
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
    }

    @Test
    public void aWholeBookingReachesFlurryAndMixpanel() throws Exception {
        activity = AppRun.launch(true).get();
        signUp("analytics.booking@example.com");
        book();

        activity.findViewById(R.id.btnCallDriver).performClick();
        // Advances the clock by 5000 ms at most ten times, 50 seconds in all, and stops as soon as
        // the tip screen is on top; the assert below fails if it never appears.
        for (int i = 0; i < 10 && !(top() instanceof TipOptionsFragment); i++)
            AppRun.advance(5000);
        assertTrue(top() instanceof TipOptionsFragment);
        activity.findViewById(R.id.btnSubmit).performClick();
        until(() -> top() instanceof ThankYouFragment);

        // Lists compare element by element, so the order and count of the events matter as much as
        // their names.
        List<String> expected = Arrays.asList("start", "didCompleteCustomerSignUp", "didCompleteCustomerLogin",
                "confirm view loaded", PRICING, "saved credit card info", "trip started", "callDriverButtonPressed",
                "trip completed", "tipAccepted");
        assertEquals(expected, flurryEvents());
        // Passing the size lets the Mixpanel poll stop once that many rows are queued; a shorter
        // list after its last round fails here.
        assertEquals(expected, mixpanelEvents(expected.size()));
    }

    @Test
    public void aCancelledRideReachesFlurryAndMixpanel() throws Exception {
        activity = AppRun.launch(true).get();
        signUp("analytics.cancel@example.com");
        book();

        activity.findViewById(R.id.btnCancelRide).performClick();
        // The ride counts as cancelled once the driver panel that book left on screen is hidden.
        until(() -> !activity.findViewById(R.id.driverInfoBottomLayout).isShown());

        List<String> expected = Arrays.asList("start", "didCompleteCustomerSignUp", "didCompleteCustomerLogin",
                "confirm view loaded", PRICING, "saved credit card info", "trip started", "didCompleteCancelJob");
        assertEquals(expected, flurryEvents());
        assertEquals(expected, mixpanelEvents(expected.size()));
    }

    @Test
    public void theSessionsStartAndEndWithTheApp() throws Exception {
        ActivityController<MainActivity> run = AppRun.launch(true);
        assertTrue(FlurryAgent.isSessionActive());
        assertEquals(Arrays.asList("start"), flurryEvents());
        assertEquals(Arrays.asList("start"), mixpanelEvents(1));

        // A rotation recreates the activity but the app goes on. Each waits for the map's lookup.
        AppRun.settleOnMap(run.get());
        run.recreate();
        assertTrue(FlurryAgent.isSessionActive());

        AppRun.settleOnMap(run.get());
        // finish() comes before the lifecycle calls, so the activity is finishing while it is
        // destroyed, unlike during the recreate above; here the Flurry session is expected to end.
        run.get().finish();
        run.pause().stop().destroy();
        assertFalse(FlurryAgent.isSessionActive());

        AppRun.launch(true);
        assertTrue(FlurryAgent.isSessionActive());
        // Two starts, because flurryStart was fixed in setUp, so the first launch's start still
        // counts alongside the relaunch's.
        assertEquals(Arrays.asList("start", "start"), flurryEvents());
        assertEquals(Arrays.asList("start", "start"), mixpanelEvents(2));
    }

    /**
     * Signs up through the drawer's "Sign up" screen, which then logs in and goes back to the map.
     */
    private void signUp(String email) throws Exception {
        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Clicks position 2, the third row, with a null view and id 2; the list's item-click
        // listener decides which screen that opens.
        drawer.performItemClick(null, 2, 2);
        AppRun.settle();
        type(R.id.editFirstName, "Ann");
        type(R.id.editLastName, "Lee");
        type(R.id.editAreaCode, "212");
        type(R.id.editPhoneNumber, "5550101");
        type(R.id.editEmail, email);
        type(R.id.editPass, "secret1");
        activity.findViewById(R.id.btnSubmit).performClick();
        until(() -> activity.findViewById(R.id.imagePin) != null);
    }

    /**
     * Pickup at Times Square, drop-off at the Empire State Building, a new card, any driver; ends
     * with the driver panel of the booked ride shown.
     */
    private void book() throws Exception {
        until(() -> activity.findViewById(R.id.imagePin).isEnabled() && activity.findViewById(R.id.textMins).isShown());
        activity.findViewById(R.id.imagePin).performClick();
        AppRun.settle();
        MapFragment map = (MapFragment) activity.getFragmentManager().findFragmentByTag(MapFragment.class.getName());
        // moveCamera only posts the camera-change callback, so the address label is polled below
        // rather than read at once.
        map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.748817, -73.985428)));
        until(() -> "350, 5th Ave".equals(((TextView) activity.findViewById(R.id.address)).getText().toString()));
        activity.findViewById(R.id.imagePin).performClick();

        // The fare and the card prompt come back in separate replies.
        until(() -> activity.findViewById(R.id.layoutEnterCardDetails) != null
                && activity.findViewById(R.id.layoutEnterCardDetails).isShown()
                && ((TextView) activity.findViewById(R.id.textFare)).getText().toString().startsWith("$"));
        activity.findViewById(R.id.layoutEnterCardDetails).performClick();
        until(() -> activity.findViewById(R.id.spinnerCardType) != null);
        ((Spinner) activity.findViewById(R.id.spinnerCardType)).setSelection(1);
        type(R.id.editCardNumber, "4111111111111111");
        type(R.id.editExpDate, "12/30");
        type(R.id.editCardCVV, "123");
        type(R.id.editCardHolder, "Ann Lee");
        type(R.id.editCardHolderAddress, "1 Main St");
        type(R.id.editCardHolderCity, "New York");
        type(R.id.editState, "NY");
        type(R.id.editZip, "10001");
        AppRun.settle();
        activity.findViewById(R.id.btnSubmit).performClick();
        until(() -> activity.findViewById(R.id.layoutAnyDriver) != null
                && activity.findViewById(R.id.layoutAnyDriver).isShown());

        activity.findViewById(R.id.layoutAnyDriver).performClick();
        // The call-driver button showing marks the end of booking; the callers go on to press it
        // or to cancel.
        until(() -> activity.findViewById(R.id.btnCallDriver).isShown());
    }

    /**
     * Sets the text directly, without focus or key events; text watchers on the field still see
     * the change.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Fragment top() {
        // The fragment currently placed in the container view, which is how the tests tell which
        // booking screen is on top.
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** Settles until the condition holds, for at most a few replies' time. */
    private static void until(BooleanSupplier condition) throws Exception {
        // Checks before each of up to eight settles, so a condition that is already true costs no
        // settle; the assert after the loop reports a condition still false after the eighth.
        for (int i = 0; i < 8 && !condition.getAsBoolean(); i++)
            AppRun.settle();
        assertTrue(condition.getAsBoolean());
    }

    /** This test's Flurry events from the app's start on: the id, then the parameters if any. */
    private List<String> flurryEvents() {
        // getLoggedEvents returns a copy, so events logged later do not disturb the slice below.
        List<Map.Entry<String, Map<String, String>>> logged = FlurryAgent.getLoggedEvents();
        List<String> events = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> event : logged.subList(flurryStart, logged.size()))
            events.add(event.getValue() == null ? event.getKey() : event.getKey() + " " + event.getValue());
        return events;
    }

    /**
     * The events Mixpanel's SDK has queued under the app's token, in the same form; its worker
     * thread stores them, so this waits until there are at least the expected number.
     */
    private static List<String> mixpanelEvents(int expected) throws Exception {
        List<String> events = new ArrayList<>();
        // At most five rounds of settle then read. For expected 10, a first read of 10 rows ends
        // the loop after one round; whatever the last read found is returned, even if it is short.
        for (int i = 0; i < 5 && events.size() < expected; i++) {
            AppRun.settle();
            events = readMixpanelQueue();
        }
        return events;
    }

    private static List<String> readMixpanelQueue() throws Exception {
        List<String> events = new ArrayList<>();
        File file = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel");
        // Until the database file exists there is nothing to read; the empty list lets
        // mixpanelEvents try again.
        if (!file.exists())
            return events;
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT data FROM events ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                JSONObject event = new JSONObject(cursor.getString(0));
                JSONObject properties = event.getJSONObject("properties");
                // Rows carrying another token are skipped, so only events sent under the app's
                // Mixpanel key count.
                if (Keys.Mixpanel_KEY.equals(properties.optString("token")))
                    events.add(event.getString("event")
                            + (properties.has(Events.LABEL) ? " {label=" + properties.getString(Events.LABEL) + "}" : ""));
            }
        } finally {
            // The try-with-resources closes the cursor first, then this closes the database, even
            // if parsing a row throws.
            db.close();
        }
        return events;
    }
}
