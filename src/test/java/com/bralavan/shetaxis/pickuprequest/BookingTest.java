/*
 * Runs the booking flow against a live jobs web service. Each test registers a fresh customer, may
 * store it as the app's user and add a card through the service, then reaches the confirm screen
 * by setting pickup and drop-off with the map pin. From there the card panels open the card form
 * and the driver panels book a ride. Results are checked on screen and, for cards, through the
 * service's card list. The package-visible helpers below the divider are reused by RideTest;
 * riders keeps registered emails distinct within a run.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.entities.Addr;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.api.entities.CustomerFop;
import com.bralavan.shetaxis.api.entities.Fop;
import com.bralavan.shetaxis.api.entities.Job;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.bralavan.shetaxis.model.JobStore;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Confirming a ride from the map: the confirm screen, the card screen and booking.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    /**
     * jobsService builds a new client for this endpoint on every call; no client is shared.
     */
    static final String JOBS_URL = "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl";

    /** Places of the gazetteer; the sedans nearest the museum are Michael Brown's and then Grace Okafor's. */
    static final LatLng NATURAL_HISTORY_MUSEUM = new LatLng(40.781324, -73.973988);
    /**
     * Drop-off for most tests.
     */
    static final LatLng MET_MUSEUM = new LatLng(40.779437, -73.963244);
    /**
     * Pickup for the test in which only one sedan is near.
     */
    static final LatLng APOLLO_THEATER = new LatLng(40.810028, -73.950005);

    /**
     * Counts register calls; together with nanoTime it keeps each email unique within a run and
     * across runs.
     */
    private static int riders;

    @Test
    public void confirmAddCardAndBookAnyDriver() throws Exception {
        logIn();
        MainActivity activity = openConfirm(NATURAL_HISTORY_MUSEUM, MET_MUSEUM).get();

        assertEquals("200 Central Park West, New York, NY 10024, USA", text(activity, R.id.textPickUp));
        assertEquals("1000 5th Ave, New York, NY 10028, USA", text(activity, R.id.textDropOff));
        // The drawable's shadow gives the resource id the image was created from, so the car and
        // card icons are compared by resource.
        assertEquals(R.drawable.car_sd, imageOf(activity, R.id.imageCarType));
        assertEquals("Up to 4 passengers", text(activity, R.id.textPassengers));
        assertEquals("Up to 2 bags", text(activity, R.id.textBags));
        // The sedan chosen on the map: 3.00 + 2.00 a km over 0.93 km (a minivan would be $7.55).
        assertEquals("$4.86", text(activity, R.id.textFare));

        // No card yet: the prompt opens the card screen, its type spinner on the empty row.
        assertEquals(View.GONE, view(activity, R.id.layoutDriver).getVisibility());
        view(activity, R.id.layoutEnterCardDetails).performClick();
        AppRun.settle();
        // A null selected item shows that the spinner starts on its empty row; fillCard with
        // position 1 then picks the first real type.
        assertNull(((Spinner) view(activity, R.id.spinnerCardType)).getSelectedItem());
        fillCard(activity, "4111111111111111", 1);
        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();

        assertTrue(onScreen(activity) instanceof ConfirmRideFragment);
        // Only the ending of the shown number is checked.
        assertTrue(text(activity, R.id.textCardNumber).endsWith("1111"));
        assertEquals(R.drawable.visa, imageOf(activity, R.id.imageCardType));

        // Any driver books at once, and the ride panel then shows the nearest sedan's driver.
        view(activity, R.id.layoutAnyDriver).performClick();
        AppRun.settle();

        assertRideShown(activity, "Michael Brown");
    }

    @Test
    public void editThenRemoveTheCard() throws Exception {
        Credentials credentials = logIn();
        // A card of sequence 2: edited and removed as itself.
        addCard(credentials, "5555555555554444", "MC", 2);
        MainActivity activity = openConfirm(NATURAL_HISTORY_MUSEUM, MET_MUSEUM).get();
        assertTrue(text(activity, R.id.textCardNumber).endsWith("4444"));
        assertEquals(R.drawable.mastercard, imageOf(activity, R.id.imageCardType));

        view(activity, R.id.layoutCardDetails).performClick();
        AppRun.settle();
        // The form opens filled from the card on file, with the service's type MC shown as
        // Mastercard.
        assertEquals("5555555555554444", text(activity, R.id.editCardNumber));
        assertEquals("Mastercard", ((Spinner) view(activity, R.id.spinnerCardType)).getSelectedItem());
        // Position 3 changes the type together with the number; the checks below expect the
        // Discover image.
        fillCard(activity, "6011111111111117", 3);
        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();

        assertTrue(onScreen(activity) instanceof ConfirmRideFragment);
        assertTrue(text(activity, R.id.textCardNumber).endsWith("1117"));
        assertEquals(R.drawable.discover, imageOf(activity, R.id.imageCardType));
        CustomerFop cards = jobsService().customerFopList(credentials);
        // One card on the service, not two, shows that the edit replaced sequence 2 instead of
        // adding a card.
        assertEquals(1, cards.fopList.size());
        assertEquals("6011111111111117", cards.fopList.get(0).cardNumber);

        view(activity, R.id.layoutCardDetails).performClick();
        AppRun.settle();
        // The remove item belongs to the card screen's options menu.
        shadowOf(activity).clickMenuItem(R.id.action_remove_card);
        AppRun.settle();

        // With no card left the app returns to the map, not to the confirm screen.
        assertEquals(0, cardsOnFile(credentials));
        assertTrue(onScreen(activity) instanceof PickupRequestFragment);
    }

    @Test
    public void femaleDriverOptionBooksAFemaleDriver() throws Exception {
        addCard(logIn(), "4111111111111111", "VI");
        MainActivity activity = openConfirm(NATURAL_HISTORY_MUSEUM, MET_MUSEUM).get();

        // The female driver option asks a question first, and the latest dialog's positive button
        // accepts it.
        view(activity, R.id.layoutFemaleDriver).performClick();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle();

        // The nearest sedan has a male driver; the nearest with a female driver is Grace Okafor's.
        assertRideShown(activity, "Grace Okafor");
    }

    @Test
    public void cardNotSavedWhenTheFormOrTheServiceRefusesIt() throws Exception {
        Credentials credentials = logIn();
        MainActivity activity = openConfirm(NATURAL_HISTORY_MUSEUM, MET_MUSEUM).get();
        view(activity, R.id.layoutEnterCardDetails).performClick();
        AppRun.settle();

        // Position 0 leaves no card type, which is refused with a toast while the form stays on
        // top.
        fillCard(activity, "4111111111111111", 0);
        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();
        assertEquals("Please select card type", ShadowToast.getTextOfLatestToast());
        assertTrue(onScreen(activity) instanceof EditCardDetailsFragment);
        assertEquals(0, cardsOnFile(credentials));

        // Here the type is valid but the number is refused: the message shows in textError and
        // nothing reaches the card list.
        fillCard(activity, "4111111111111112", 1);
        view(activity, R.id.btnSubmit).performClick();
        AppRun.settle();
        assertEquals(View.VISIBLE, view(activity, R.id.textError).getVisibility());
        assertEquals("The card number is not valid", text(activity, R.id.textError));
        assertTrue(onScreen(activity) instanceof EditCardDetailsFragment);
        assertEquals(0, cardsOnFile(credentials));
    }

    @Test
    public void bookingWithNoFreeCarGoesBackToTheMap() throws Exception {
        addCard(logIn(), "4111111111111111", "VI");
        MainActivity activity = openConfirm(APOLLO_THEATER, NATURAL_HISTORY_MUSEUM).get();

        // Another rider takes the only sedan near the theatre while the fare is on the screen.
        Credentials other = register();
        // A second customer books the same trip directly through the service, so the fare on the
        // app's screen no longer has a free car.
        addCard(other, "4111111111111111", "VI");
        Job job = new Job();
        job.addrPu = addr(APOLLO_THEATER);
        job.addrDo = addr(NATURAL_HISTORY_MUSEUM);
        job.carClassIDField = "SD";
        job.requestedDriverGender = "A";
        job.cardNumber = "4111111111111111";
        // If saveJob is not valid the setup has failed, and the assertion stops the test before
        // the app is involved.
        assertTrue(jobsService().saveJob(other, job).valid);

        view(activity, R.id.layoutAnyDriver).performClick();
        AppRun.settle();

        // The fragment's own constant is compared, so the test follows any change to the wording.
        assertEquals(ConfirmRideFragment.CAR_TAKEN_MSG, ShadowToast.getTextOfLatestToast());
        assertTrue(onScreen(activity) instanceof PickupRequestFragment);
        assertEquals(View.VISIBLE, view(activity, R.id.imagePin).getVisibility());
        // No job is stored and the pin is back, leaving the user free to pick again.
        assertTrue(new JobStore(activity).isJobStoreEmpty());
    }

    private static int cardsOnFile(Credentials credentials) {
        CustomerFop cards = jobsService().customerFopList(credentials);
        // A customer without cards may come back with a null list, which is counted as 0.
        return cards.fopList == null ? 0 : cards.fopList.size();
    }

    // ---- shared with RideTest

    static JobsWebServImpl jobsService() {
        JobsWebServImpl service = new JobsWebServImpl();
        service.setUrl(JOBS_URL);
        return service;
    }

    /** A new customer of the jobs service; returns its login. */
    static Credentials register() {
        // For example, the third call in a run gives rider3.<nanoTime>@example.com; the counter
        // alone would repeat across runs.
        String email = "rider" + (++riders) + "." + System.nanoTime() + "@example.com";
        // The base credentials come from the app's config, and the customer's login is added to
        // them only after registering succeeds.
        Credentials credentials = Config.getBaseCredentials(RuntimeEnvironment.getApplication());
        Customer customer = new Customer();
        customer.firstName = "Ada";
        customer.lastName = "Rider";
        customer.phoneCountryCode = "1";
        customer.phoneAreaCode = "212";
        customer.phoneNumber = "5550199";
        customer.emailAddress = email;
        customer.password = "secret12";
        // Registration must be valid; the same credentials object, now carrying the login, is what
        // gets returned.
        assertTrue(jobsService().customerRegister(credentials, customer).valid);
        credentials.custLoginId = email;
        credentials.custPassword = "secret12";
        return credentials;
    }

    /** Registers a customer and stores it as the app's user, as the sign-up screen does. */
    static Credentials logIn() {
        Credentials credentials = register();
        // customerLogin returns the service's customer, which becomes the app's stored user.
        UserController.saveOrUpdate(new User(jobsService().customerLogin(credentials)));
        return credentials;
    }

    static void addCard(Credentials credentials, String number, String type) {
        // Sequence 1 is the usual single card.
        addCard(credentials, number, type, 1);
    }

    static void addCard(Credentials credentials, String number, String type, int sequence) {
        Fop fop = new Fop();
        fop.cardSeq = sequence;
        // The flag is set together with the sequence, just as addr sets the flag for each
        // coordinate.
        fop.cardSeqSpecified = true;
        fop.cardType = type;
        fop.cardNumber = number;
        // Expiry and CVV here differ from those fillCard types, so a form value cannot be mistaken
        // for a stored one.
        fop.cardExp = "12/30";
        fop.cardCvvCode = "123";
        fop.cardHolder = "Ada Rider";
        fop.billingAddr = "1 Main St";
        fop.billingCity = "New York";
        fop.billingState = "NY";
        fop.billingZip = "10001";
        assertTrue(jobsService().customerFopUpdate(credentials, fop).valid);
    }

    /**
     * Starts the app with the device at the pickup, sets the pickup with the pin, moves the map to
     * the drop-off and sets it with the pin: the confirm screen opens.
     */
    static ActivityController<MainActivity> openConfirm(LatLng pickUp, LatLng dropOff) throws Exception {
        AppRun.placeDevice(pickUp.latitude, pickUp.longitude);
        ActivityController<MainActivity> app = AppRun.launch(true);
        final MainActivity activity = app.get();
        // The pin takes the pickup once the minutes to the nearest car show, and the drop-off once
        // its address has come (the spinner goes).
        settleUntil(() -> view(activity, R.id.textMins).getVisibility() == View.VISIBLE);
        view(activity, R.id.imagePin).performClick();
        AppRun.settle();
        // moveCamera moves the map at once, so the map is already at the drop-off when settling
        // starts.
        map(activity).moveCamera(CameraUpdateFactory.newLatLng(dropOff));
        settleUntil(() -> view(activity, R.id.progressCarsLoading).getVisibility() != View.VISIBLE);
        view(activity, R.id.imagePin).performClick();
        settleUntil(() -> activity.findViewById(R.id.progressLayout).getVisibility() != View.VISIBLE);
        // Once the progress layout is gone the confirm screen must be on top, or the helper fails
        // here.
        assertTrue(onScreen(activity) instanceof ConfirmRideFragment);
        return app;
    }

    /** Books with the card on file, any driver. */
    static ActivityController<MainActivity> bookRide(LatLng pickUp, LatLng dropOff) throws Exception {
        ActivityController<MainActivity> app = openConfirm(pickUp, dropOff);
        final MainActivity activity = app.get();
        view(activity, R.id.layoutAnyDriver).performClick();
        // Both conditions are needed: the map screen returns before the driver panel shows.
        settleUntil(() -> onScreen(activity) instanceof PickupRequestFragment
                && view(activity, R.id.driverInfoBottomLayout).getVisibility() == View.VISIBLE);
        return app;
    }

    /** Settles until the screen shows what is waited for, at most a few times. */
    private static void settleUntil(BooleanSupplier shown) throws Exception {
        // Settles once and then at most five more times while the condition is false. It never
        // fails itself, so the assertions that follow report the failure.
        AppRun.settle();
        for (int i = 0; i < 5 && !shown.getAsBoolean(); i++)
            AppRun.settle();
    }

    static GoogleMap map(MainActivity activity) {
        // The map is looked up by tag rather than by container, because the container holds the
        // screen on top.
        return ((MapFragment) activity.getFragmentManager().findFragmentByTag(MapFragment.class.getName())).getMap();
    }

    /** The map in ride mode: the job stored, the driver panel up, no pin. */
    static void assertRideShown(MainActivity activity, String driver) {
        assertTrue(onScreen(activity) instanceof PickupRequestFragment);
        assertFalse(new JobStore(activity).isJobStoreEmpty());
        assertEquals(View.VISIBLE, view(activity, R.id.driverInfoBottomLayout).getVisibility());
        assertEquals(driver, text(activity, R.id.textDriverName));
        assertEquals(View.GONE, view(activity, R.id.imagePin).getVisibility());
    }

    /** A view of the screen on top (screens are added over the map and share some ids). */
    static View view(MainActivity activity, int id) {
        // Searching only the top screen's view avoids matching a view with the same id on the map
        // underneath.
        return onScreen(activity).getView().findViewById(id);
    }

    static Fragment onScreen(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    private static int imageOf(MainActivity activity, int id) {
        // The resource id the drawable was created from, for comparison with R.drawable values.
        return shadowOf(((ImageView) view(activity, id)).getDrawable()).getCreatedFromResId();
    }

    /** Fills the card screen; typePosition 0 leaves the spinner on its nothing-selected row. */
    private static void fillCard(MainActivity activity, String number, int typePosition) throws Exception {
        ((EditText) view(activity, R.id.editCardNumber)).setText(number);
        ((EditText) view(activity, R.id.editExpDate)).setText("11/29");
        ((EditText) view(activity, R.id.editCardCVV)).setText("321");
        ((EditText) view(activity, R.id.editCardHolder)).setText("Ada Rider");
        ((EditText) view(activity, R.id.editCardHolderAddress)).setText("1 Main St");
        ((EditText) view(activity, R.id.editCardHolderCity)).setText("New York");
        ((EditText) view(activity, R.id.editState)).setText("NY");
        ((EditText) view(activity, R.id.editZip)).setText("10001");
        ((Spinner) view(activity, R.id.spinnerCardType)).setSelection(typePosition);
        // The settle lets the spinner's selection reach its listener, which Android posts rather
        // than calls at once.
        AppRun.settle();
    }

    private static Addr addr(LatLng point) {
        // Each coordinate is sent with its Specified flag set to true.
        Addr addr = new Addr();
        addr.latitude = point.latitude;
        addr.latitudeSpecified = true;
        addr.longitude = point.longitude;
        addr.longitudeSpecified = true;
        return addr;
    }
}
