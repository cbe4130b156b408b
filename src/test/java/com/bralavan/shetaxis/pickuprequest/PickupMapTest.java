/*
 * Tests the pickup map against the jobs service. Each test puts the device at a place and launches
 * the app, then waits until the map shows results from the service: the street address, minutes to
 * the closest car, car markers and class toggles. Moving the camera stands in for the user's drag,
 * and tapping the pin first fixes the pickup and then the drop-off. Tests that need an account
 * register one straight through the app's service client, so the app itself has no stored user.
 * One test holds the car list requests and answers them out of order.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.register.LoginFragment;
import com.bralavan.shetaxis.register.LoginOrRegisterFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PickupMapTest {

    /** New York Stock Exchange, 11 Wall St: a sedan stands at the door, a minivan 2 km away. */
    private static final LatLng STOCK_EXCHANGE = new LatLng(40.706877, -74.011265);
    /** Woolworth Building, 233 Broadway. */
    private static final LatLng WOOLWORTH = new LatLng(40.712351, -74.008183);
    /** St. George Ferry Terminal, 1 Bay St, Staten Island: no car within reach. */
    private static final LatLng ST_GEORGE = new LatLng(40.6437, -74.0736);

    /**
     * Endpoint given to the app's own service client when a test registers a customer directly,
     * without going through the screens.
     */
    private static final String JOBS_URL = "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl";

    @Test
    public void pickupShowsTheAddressAndTheMinutesToTheClosestCar() throws Exception {
        MainActivity activity = openMapAt(STOCK_EXCHANGE);
        // The address and the minutes come from separate lookups and can arrive in either order,
        // so the test waits for both before asserting.
        AppRun.settleUntil(() -> visible(activity, R.id.textMins) && !text(activity, R.id.address).isEmpty());

        assertEquals("11, Wall St", text(activity, R.id.address));
        // The minutes and their unit sit on two lines of one view. A value of 1 means a car is
        // right at the pickup.
        assertEquals("1\nmin", text(activity, R.id.textMins));
        assertTrue(activity.findViewById(R.id.imagePin).isEnabled());
        assertFalse(map(activity).getMarkers().isEmpty());
        // Toggles are looked up by label among the visible ones, so this also proves both classes
        // are offered. The checked one is the class of the closest car.
        ToggleButton sedan = toggle(activity, "Sedan");
        ToggleButton minivan = toggle(activity, "Minivan");
        assertTrue(sedan.isChecked());
        assertFalse(minivan.isChecked());
    }

    @Test
    public void pickupWithNoCarNearShowsNoCarsAvailable() throws Exception {
        MainActivity activity = openMapAt(ST_GEORGE);
        // The title switches to the no-cars text once the empty car list has been handled. The
        // address is awaited too, since it arrives on its own.
        AppRun.settleUntil(() -> "No cars available".equals(text(activity, R.id.textPinTitle)) && !text(activity, R.id.address).isEmpty());

        assertEquals("1, Bay St", text(activity, R.id.address));
        assertEquals("No cars available", text(activity, R.id.textPinTitle));
        // With no car in reach, everything tied to a car is off: no minutes, a disabled pin, no
        // markers and no class toggles.
        assertFalse(visible(activity, R.id.textMins));
        assertFalse(activity.findViewById(R.id.imagePin).isEnabled());
        assertTrue(map(activity).getMarkers().isEmpty());
        assertFalse(visible(activity, R.id.tb1));
    }

    @Test
    public void pinSetsThePickupAndTheBackArrowReturnsToIt() throws Exception {
        MainActivity activity = openMapAt(STOCK_EXCHANGE);
        AppRun.settleUntil(() -> visible(activity, R.id.textMins));

        // The first pin tap fixes the pickup and switches the map to choosing the drop-off, which
        // hides the car class toggles.
        activity.findViewById(R.id.imagePin).performClick();
        assertEquals("Set Drop Off Location", text(activity, R.id.textPinTitle));
        assertFalse(visible(activity, R.id.tb1));
        dragMapTo(activity, WOOLWORTH);
        // Moving the camera triggers a new address lookup, so the test waits for the drop-off's
        // address before checking it.
        AppRun.settleUntil(() -> "233, Broadway".equals(text(activity, R.id.address)));
        assertEquals("233, Broadway", text(activity, R.id.address));
        assertTrue(visible(activity, R.id.imageArrowPink));

        // The back arrow returns to choosing the pickup without moving the map back. The pickup is
        // therefore read at the current centre, and cars near it show again.
        activity.findViewById(R.id.imageArrowPink).performClick();
        AppRun.settleUntil(() -> visible(activity, R.id.textMins));
        assertEquals("Set Pickup Location", text(activity, R.id.textPinTitle));
        assertEquals("233, Broadway", text(activity, R.id.address));
        assertTrue(toggle(activity, "Sedan").isChecked());
    }

    @Test
    public void dropOffWithoutAStoredUserAsksToLogInThenGoesOnToConfirm() throws Exception {
        // The nanosecond suffix gives every run a new email, because the service refuses a second
        // registration with the same address.
        String email = "map-" + System.nanoTime() + "@example.com";
        MainActivity activity = openMapAt(STOCK_EXCHANGE);
        // Registering straight with the service leaves the app without a stored user, which is
        // what makes the drop-off tap ask for a login.
        register(activity, email, "secret12");
        AppRun.settleUntil(() -> visible(activity, R.id.textMins));

        activity.findViewById(R.id.imagePin).performClick();
        dragMapTo(activity, WOOLWORTH);
        AppRun.settleUntil(() -> "233, Broadway".equals(text(activity, R.id.address)));
        // A second pin tap fixes the drop-off. With no stored user, the app shows the
        // login-or-register choice instead of the confirm screen.
        activity.findViewById(R.id.imagePin).performClick();
        AppRun.settle();
        assertTrue(screen(activity) instanceof LoginOrRegisterFragment);

        activity.findViewById(R.id.btnOpenLogin).performClick();
        AppRun.settle();
        ((EditText) activity.findViewById(R.id.editEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.editPass)).setText("secret12");
        activity.findViewById(R.id.btnLogin).performClick();
        AppRun.settleUntil(() -> screen(activity) instanceof ConfirmRideFragment);

        assertTrue(screen(activity) instanceof ConfirmRideFragment);
        assertEquals(email, UserController.getUser().getEmail());
        // Both login screens must be gone from the fragment manager after a successful login, so
        // going back from the confirm screen doesn't land on them.
        assertNull(activity.getFragmentManager().findFragmentByTag(LoginFragment.class.toString()));
        assertNull(activity.getFragmentManager().findFragmentByTag(LoginOrRegisterFragment.class.toString()));
        List<String> texts = AppRun.visibleTexts(screen(activity).getView());
        // The confirm screen shows the full formatted addresses of both points, which are longer
        // than the short form the map shows. The list of texts goes into the failure message.
        assertTrue(texts.toString(), texts.contains("11 Wall St, New York, NY 10005, USA"));
        assertTrue(texts.toString(), texts.contains("233 Broadway, New York, NY 10279, USA"));
    }

    /**
     * The car list asked for the map's previous centre comes back after the one for its present
     * centre: the map keeps showing the present one.
     */
    @Test
    public void carListForAnEarlierPickupIsDropped() throws Exception {
        MainActivity activity = openMapAt(ST_GEORGE);
        AppRun.settleUntil(() -> "No cars available".equals(text(activity, R.id.textPinTitle)));

        // The car list requests are held, to be answered in the order the test chooses.
        List<Runnable> requests = Collections.synchronizedList(new ArrayList<>());
        // From here on, AsyncTasks are only collected, not run, so the test decides when and in
        // what order each car list reply is handled.
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        dragMapTo(activity, STOCK_EXCHANGE);
        // Waiting for the first request before the second drag fixes the order: index 0 asks for
        // the busy centre and index 1 for the empty one.
        AppRun.settleUntil(() -> requests.size() == 1);
        dragMapTo(activity, ST_GEORGE);
        AppRun.settleUntil(() -> requests.size() == 2);

        // The newer request is answered first and the older one last. If the app applied whichever
        // reply came in last, the map would show the earlier centre's cars.
        requests.get(1).run();
        requests.get(0).run();
        AppRun.settle();

        assertEquals("No cars available", text(activity, R.id.textPinTitle));
        assertFalse(visible(activity, R.id.textMins));
        assertTrue(map(activity).getMarkers().isEmpty());
        assertFalse(activity.findViewById(R.id.imagePin).isEnabled());
    }

    /**
     * The device location is set before launch so the map opens centred on the given place.
     */
    private static MainActivity openMapAt(LatLng place) throws Exception {
        AppRun.placeDevice(place.latitude, place.longitude);
        return AppRun.launch(true).get();
    }

    private static void register(Activity activity, String email, String password) {
        Customer customer = new Customer();
        customer.emailAddress = email;
        customer.loginId = email;
        customer.password = password;
        customer.firstName = "Grace";
        customer.lastName = "Hopper";
        customer.phoneAreaCode = "212";
        customer.phoneNumber = "5550142";
        // The returned customer's valid flag tells whether the service accepted the registration.
        // An invalid reply fails the test here instead of at a later login.
        Customer registered = new JobsWebServImpl(null, JOBS_URL).customerRegister(Config.getBaseCredentials(activity), customer);
        assertTrue(registered.valid);
    }

    /** The user drags the map until its centre is at the given place. */
    private static void dragMapTo(Activity activity, LatLng place) {
        // Moves the camera straight to the place with no animation, leaving the map where a
        // finished drag would.
        map(activity).moveCamera(CameraUpdateFactory.newLatLng(place));
    }

    private static GoogleMap map(Activity activity) {
        // The map fragment is found by the tag of its class name, and its GoogleMap gives the
        // camera and markers.
        return ((MapFragment) activity.getFragmentManager().findFragmentByTag(MapFragment.class.getName())).getMap();
    }

    private static Fragment screen(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static ToggleButton toggle(Activity activity, String label) {
        // Only tb1 to tb4 are searched, and hidden toggles are skipped even if their label
        // matches. contentEquals compares the CharSequence text without converting it first.
        for (int id : new int[]{R.id.tb1, R.id.tb2, R.id.tb3, R.id.tb4}) {
            ToggleButton button = activity.findViewById(id);
            if (button.getVisibility() == View.VISIBLE && label.contentEquals(button.getText()))
                return button;
        }
        // A missing class fails with its label in the message instead of a null pointer further
        // on.
        throw new AssertionError("no car class toggle " + label);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean visible(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
