/*
 * Drives booked rides from booking to their end against the jobs service. Booking, login and card
 * setup come from BookingTest's helpers. Time is moved forward in poll-sized steps, and each poll
 * moves the car one step, so the number of advances decides where the car and the camera are. The
 * tests then check the screens that follow: the tip screen and its totals, the thank-you screen,
 * the return to the pickup map, the restore of a stored job after a restart, and a failed charge
 * that keeps the tip screen with the job still stored.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.api.Address;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.JobExtraCharge;
import com.bralavan.shetaxis.model.JobStore;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static com.bralavan.shetaxis.pickuprequest.BookingTest.addCard;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.assertRideShown;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.bookRide;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.jobsService;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.logIn;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.map;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.onScreen;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.text;
import static com.bralavan.shetaxis.pickuprequest.BookingTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A booked ride: the map follows the car, the ride is cancelled or ends with the tip screen, and
 * an ongoing ride comes back after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    /** Places of the gazetteer; the airports each have one sedan of the fleet near them. */
    private static final LatLng LA_GUARDIA = new LatLng(40.7733, -73.872);
    /**
     * Each airport has one sedan close by, so a ride booked from one gets a known driver and car.
     */
    private static final LatLng JFK = new LatLng(40.6441, -73.7823);
    private static final LatLng NEWARK = new LatLng(40.6895, -74.1745);
    private static final LatLng NEW_YORK_UNIVERSITY = new LatLng(40.729513, -73.99746);
    private static final LatLng BARCLAYS_CENTER = new LatLng(40.682732, -73.975876);
    private static final LatLng WOOLWORTH_BUILDING = new LatLng(40.712351, -74.008183);
    private static final LatLng STOCK_EXCHANGE = new LatLng(40.706877, -74.011265);
    private static final LatLng WORLD_TRADE_CENTER = new LatLng(40.712743, -74.013379);

    /** The service moves the car one step a poll: three to the pickup, three to the drop-off. */
    private static final long POLL_MS = 5000;

    /**
     * Six polls bring the car to the drop-off and a seventh ends the ride. The first of them
     * happens at booking time.
     */
    @Test
    public void rideToTheEndAndPay() throws Exception {
        addCard(logIn(), "4111111111111111", "VI");
        MainActivity activity = bookRide(LA_GUARDIA, NEW_YORK_UNIVERSITY).get();
        assertRideShown(activity, "Priya Patel");
        assertEquals("White Toyota Camry", text(activity, R.id.textCarInfo));

        view(activity, R.id.btnCallDriver).performClick();
        // The call button starts a dial intent with the driver's number, which the test reads back
        // from the shadow activity.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:7185550113", dial.getDataString());

        // The map follows the car: at the pickup after the third poll, at the drop-off after the sixth.
        AppRun.advance(POLL_MS);
        // With the booking's poll, these two make three, so the car and the camera are at the
        // pickup.
        AppRun.advance(POLL_MS);
        assertMapOn(activity, LA_GUARDIA);
        for (int i = 0; i < 3; i++)
            AppRun.advance(POLL_MS);
        // Three more polls make six, and the car is at the drop-off.
        assertMapOn(activity, NEW_YORK_UNIVERSITY);
        // The seventh poll ends the ride and opens the tip screen.
        AppRun.advance(POLL_MS);

        // Fare 3.00 + 2.00 a km over 11.64 km, 15 % tip, LaGuardia's toll.
        assertTrue(onScreen(activity) instanceof TipOptionsFragment);
        assertEquals("$26.27", text(activity, R.id.textFare));
        RadioGroup tips = (RadioGroup) view(activity, R.id.radioGroup);
        assertEquals(3, tips.getChildCount());
        assertEquals("15%", ((RadioButton) tips.getChildAt(0)).getText().toString());
        assertTrue(((RadioButton) tips.getChildAt(0)).isChecked());
        // The first of the three tip options is checked by default. Its 15 % of 26.27 is 3.94
        // after rounding.
        assertEquals("3.94", text(activity, R.id.editTip));
        assertEquals("6.94", text(activity, R.id.editToll));
        // The total is fare, tip and toll added: 26.27 + 3.94 + 6.94 = 37.15.
        assertEquals("$37.15", text(activity, R.id.textTotal));

        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();
        assertTrue(onScreen(activity) instanceof ThankYouFragment);
        // A paid ride clears the stored job, so a restart won't bring the ride back.
        assertTrue(new JobStore(activity).isJobStoreEmpty());

        view(activity, R.id.btnClose).performClick();
        AppRun.settle();
        assertPickupMap(activity);
    }

    @Test
    public void cancelRide() throws Exception {
        Credentials credentials = logIn();
        addCard(credentials, "4111111111111111", "VI");
        MainActivity activity = bookRide(JFK, BARCLAYS_CENTER).get();
        // The job id is read before cancelling because cancelling empties the job store.
        int jobId = new JobStore(activity).getJobId();

        view(activity, R.id.btnCancelRide).performClick();
        AppRun.settle();

        assertPickupMap(activity);
        // The job's state is checked with the service itself, not only with the app's screens.
        assertEquals(3, jobsService().getCarLocation(credentials, jobId, true).returnCodeField);
        // One more poll after the cancel checks that polling has stopped and nothing brings the
        // ride screen back.
        AppRun.advance(POLL_MS);
        assertPickupMap(activity);
    }

    @Test
    public void ongoingRideIsShownAgainAfterARestart() throws Exception {
        addCard(logIn(), "4111111111111111", "VI");
        ActivityController<MainActivity> first = bookRide(NEWARK, WORLD_TRADE_CENTER);
        int jobId = new JobStore(first.get()).getJobId();
        // Tearing the first activity down fully leaves only the stored job to carry the ride into
        // the next launch.
        first.pause().stop().destroy();

        MainActivity activity = AppRun.launch(true).get();

        assertRideShown(activity, "Kevin O'Brien");
        assertEquals(jobId, new JobStore(activity).getJobId());
        assertEquals("3 Brewster Rd, Newark, NJ 07114, USA", text(activity, R.id.textPickUp));
        // The stored pickup keeps its city and state code too, not only the display line.
        Address pickUp = new JobStore(activity).getPickupLocationPref();
        assertEquals("Newark", pickUp.getCityName());
        assertEquals("NJ", pickUp.getStateCode());
        // Polled once when booked and once when shown again: the next poll brings it to the pickup.
        AppRun.advance(POLL_MS);
        assertMapOn(activity, NEWARK);
    }

    /** On a device whose numbers take a decimal comma, too: the fields keep the point. */
    @Test
    public void unparsableTipCountsAsNothing() throws Exception {
        Credentials credentials = logIn();
        addCard(credentials, "4111111111111111", "VI");
        MainActivity activity = bookRide(BARCLAYS_CENTER, WOOLWORTH_BUILDING).get();
        int jobId = new JobStore(activity).getJobId();
        Locale locale = Locale.getDefault();
        // German formatting uses a decimal comma, so the fields are checked under it. The default
        // locale is restored in the finally block so later tests in the same JVM run with the
        // usual one.
        Locale.setDefault(Locale.GERMANY);
        try {
            finishRide(activity);

            ((EditText) view(activity, R.id.editTip)).setText(".");
            assertEquals("$11.55", text(activity, R.id.textTotal));
            view(activity, R.id.btnSubmit).performClick();
            AppRun.settle();
        } finally {
            Locale.setDefault(locale);
        }

        assertTrue(onScreen(activity) instanceof ThankYouFragment);
        JobExtraCharge again = new JobExtraCharge();
        again.jobID = jobId;
        again.charge = true;
        // Asking the service to charge the same job again returns its already-charged message with
        // the amount. This proves the submit charged exactly the shown total.
        assertEquals("The trip was already charged $11.55", jobsService().extraCharge(credentials, again).message);
    }

    @Test
    public void refusedOrFailedChargeKeepsTheTipScreen() throws Exception {
        Credentials credentials = logIn();
        addCard(credentials, "4111111111111111", "VI");
        MainActivity activity = bookRide(STOCK_EXCHANGE, WOOLWORTH_BUILDING).get();
        finishRide(activity);

        // The card of the ride is taken off the customer's file before paying.
        assertTrue(jobsService().customerFopDelete(credentials, 1, true).valid);
        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();

        assertEquals("The card of this trip is no longer on file", ShadowToast.getTextOfLatestToast());
        assertTrue(onScreen(activity) instanceof TipOptionsFragment);
        // The stored job remains, so the user can submit again from the same screen.
        assertFalse(new JobStore(activity).isJobStoreEmpty());

        // Nor does a charge that can't reach the service.
        AppRun.withServersDown(() -> {
            view(activity, R.id.btnSubmit).performClick();
            AppRun.settleUntil(() -> "Connection error. Try again.".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals("Connection error. Try again.", ShadowToast.getTextOfLatestToast());
        assertTrue(onScreen(activity) instanceof TipOptionsFragment);
        assertFalse(new JobStore(activity).isJobStoreEmpty());
    }

    private static void finishRide(MainActivity activity) throws Exception {
        // Polls until the tip screen shows, at most eight times. That is more than the seven a
        // ride needs from booking, so a ride that never ends fails the assert that follows.
        for (int i = 0; i < 8 && !(onScreen(activity) instanceof TipOptionsFragment); i++)
            AppRun.advance(POLL_MS);
        assertTrue(onScreen(activity) instanceof TipOptionsFragment);
    }

    private static void assertMapOn(MainActivity activity, LatLng place) {
        LatLng target = map(activity).getCameraPosition().target;
        assertEquals(place.latitude, target.latitude, 1e-9);
        assertEquals(place.longitude, target.longitude, 1e-9);
        // The camera must be on the place within 1e-9 degrees, with exactly one marker on the map:
        // the car.
        assertEquals(1, map(activity).getMarkers().size());
    }

    /** Back to choosing a pickup: no stored job, no driver panel, the pin up. */
    private static void assertPickupMap(MainActivity activity) {
        assertTrue(onScreen(activity) instanceof PickupRequestFragment);
        assertTrue(new JobStore(activity).isJobStoreEmpty());
        // GONE, not INVISIBLE, so the driver panel takes no space over the map.
        assertEquals(View.GONE, view(activity, R.id.driverInfoBottomLayout).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.imagePin).getVisibility());
    }
}
