/*
 * Runs sign-up, login and settings through the app's screens and checks the results two ways.
 * Locally, it reads the user stored by UserController. On the service, it logs in through the
 * app's own service client. Screens are opened from the navigation drawer by item title, forms are
 * filled in the fragment now in the container, and each action is followed by AppRun.settle before
 * any assert. Every test uses a new email, and some first register a customer straight with the
 * service, so duplicate and wrong-password cases start from a known account.
 */
package com.bralavan.shetaxis.register;

import android.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.bralavan.shetaxis.pickuprequest.PickupRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign up, log in and settings, run through the screens against the replacement jobs service.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * Endpoint given to JobsWebServImpl when a test talks to the service outside the app's
     * screens.
     */
    private static final String JOBS_URL = "https://jobs.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl";

    @Test
    public void signUpRegistersLogsInAndStoresTheUser() throws Exception {
        MainActivity activity = start();
        String email = uniqueEmail("sign.up");

        openDrawerItem(activity, "Sign up");
        fillSignUp(activity, email, "secret1");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();

        User user = UserController.getUser();
        assertNotNull(user);
        assertEquals(email, user.getLoginId());
        // The stored user keeps the password as typed, so later service calls can log in with it.
        assertEquals("secret1", user.getPassword());
        assertEquals("Lee", user.getLastName());
        assertEquals("5550101", user.getPhoneNumber());
        assertTrue(screen(activity) instanceof PickupRequestFragment);
        // Once a user is stored, the drawer drops its sign-up and login items. The exact list
        // proves both are gone.
        assertEquals(List.of("Map", "Settings", "Feedback", "Lost & Found"), drawerItems(activity));
    }

    @Test
    public void logInFromTheDrawerStoresTheUser() throws Exception {
        String email = uniqueEmail("log.in");
        // Registered on the service only, so the app starts with no stored user and offers the
        // login item.
        register(email, "secret2");
        MainActivity activity = start();

        openDrawerItem(activity, "Log in");
        type(activity, R.id.editEmail, email);
        type(activity, R.id.editPass, "secret2");
        activity.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();

        assertEquals(email, UserController.getUser().getLoginId());
        assertTrue(screen(activity) instanceof PickupRequestFragment);
        assertEquals(List.of("Map", "Settings", "Feedback", "Lost & Found"), drawerItems(activity));
    }

    @Test
    public void settingsShowsTheStoredUserAndSavesThroughTheService() throws Exception {
        MainActivity activity = start();
        String email = uniqueEmail("settings");
        openDrawerItem(activity, "Sign up");
        fillSignUp(activity, email, "secret4");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();

        openDrawerItem(activity, "Settings");
        assertEquals("Ann", text(activity, R.id.editFirstName));
        assertEquals("Lee", text(activity, R.id.editLastName));
        assertEquals("212", text(activity, R.id.editAreaCode));
        assertEquals("5550101", text(activity, R.id.editPhoneNumber));
        assertEquals(email, text(activity, R.id.editEmail));
        // The password is typed again before saving because the form shows it empty and the save
        // needs it.
        type(activity, R.id.editLastName, "Park");
        type(activity, R.id.editPhoneNumber, "5550199");
        type(activity, R.id.editPass, "secret4");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();

        User user = UserController.getUser();
        assertEquals(email, user.getLoginId());
        assertEquals("Park", user.getLastName());
        assertEquals("5550199", user.getPhoneNumber());
        assertTrue(screen(activity) instanceof PickupRequestFragment);
        // The service keeps the change: a later login gets it back.
        Customer again = login(email, "secret4");
        assertEquals("Park", again.lastName);
        assertEquals("5550199", again.phoneNumber);
    }

    @Test
    public void wrongPasswordShowsTheServicesMessage() throws Exception {
        String email = uniqueEmail("wrong.pass");
        register(email, "secret5");
        MainActivity activity = start();

        openDrawerItem(activity, "Log in");
        type(activity, R.id.editEmail, email);
        type(activity, R.id.editPass, "secret-five");
        activity.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();

        TextView textError = (TextView) activity.findViewById(R.id.textError);
        assertEquals(View.VISIBLE, textError.getVisibility());
        assertEquals("Invalid email or password", textError.getText().toString());
        // A refused login stores no user and leaves the login form on screen with the service's
        // own text.
        assertNull(UserController.getUser());
        assertTrue(screen(activity) instanceof LoginFragment);
    }

    @Test
    public void secondRegistrationWithTheSameEmailIsRefused() throws Exception {
        String email = uniqueEmail("twice");
        register(email, "secret6");
        MainActivity activity = start();

        openDrawerItem(activity, "Sign up");
        fillSignUp(activity, email, "other6");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();

        TextView textError = (TextView) activity.findViewById(R.id.textError);
        assertEquals(View.VISIBLE, textError.getVisibility());
        assertEquals("A customer with this email already exists", textError.getText().toString());
        assertNull(UserController.getUser());
        assertTrue(screen(activity) instanceof SignUpFragment);
        // The first registration still holds: its password logs in, the refused one does not.
        assertEquals(email, login(email, "secret6").loginId);
        // A refused password gets back a customer with no login id, not a null reply.
        assertNull(login(email, "other6").loginId);
    }

    @Test
    public void signUpWithAnEmptyEmailStopsAtTheFormAndSendsNothing() throws Exception {
        MainActivity activity = start();

        openDrawerItem(activity, "Sign up");
        fillSignUp(activity, "", "secret7");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();

        // The empty email is caught by the form's own check, which puts an error on the field
        // before any request is made.
        assertNotNull(((EditText) activity.findViewById(R.id.editEmail)).getError());
        // A request would have come back as a refusal in textError, or as a stored user.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textError).getVisibility());
        assertNull(UserController.getUser());
        assertTrue(screen(activity) instanceof SignUpFragment);
    }

    // ---- the run

    private static MainActivity start() throws Exception {
        // A fixed device location keeps the map's lookups the same in every test.
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        return AppRun.launch(true).get();
    }

    private static String uniqueEmail(String name) {
        // The nanosecond suffix keeps emails distinct across tests and runs, so a registration
        // doesn't meet an earlier one's refusal.
        return name + "." + System.nanoTime() + "@example.com";
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static List<String> drawerItems(MainActivity activity) {
        // The drawer fragment's view is the ListView itself, and its items are read from the
        // adapter as strings.
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            items.add(String.valueOf(list.getAdapter().getItem(i)));
        return items;
    }

    private static void openDrawerItem(MainActivity activity, String title) throws Exception {
        ListView list = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        int position = drawerItems(activity).indexOf(title);
        // A title missing from the drawer fails with that title in the message, not with an index
        // of -1.
        assertTrue(title + " in the drawer", position >= 0);
        // The click is sent with a null view, passing the position and its adapter id as a tap
        // would.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
        AppRun.settle();
    }

    private static void fillSignUp(MainActivity activity, String email, String password) {
        type(activity, R.id.editFirstName, "Ann");
        type(activity, R.id.editLastName, "Lee");
        type(activity, R.id.editAreaCode, "212");
        type(activity, R.id.editPhoneNumber, "5550101");
        type(activity, R.id.editEmail, email);
        type(activity, R.id.editPass, password);
    }

    private static void type(MainActivity activity, int id, String text) {
        ((EditText) screen(activity).getView().findViewById(id)).setText(text);
    }

    private static String text(MainActivity activity, int id) {
        // Reads from the current screen only, for the same reason as type.
        return ((EditText) screen(activity).getView().findViewById(id)).getText().toString();
    }

    // ---- the service, through the app's own client

    private static void register(String email, String password) {
        Customer customer = new Customer();
        customer.firstName = "Bea";
        customer.lastName = "Cole";
        customer.phoneCountryCode = "1";
        customer.phoneAreaCode = "718";
        customer.phoneNumber = "5550102";
        customer.emailAddress = email;
        customer.password = password;
        Customer reply = new JobsWebServImpl(null, JOBS_URL)
                .customerRegister(Config.getBaseCredentials(RuntimeEnvironment.getApplication()), customer);
        assertTrue(reply.valid);
    }

    private static Customer login(String email, String password) {
        // Base credentials with the customer's login added. The reply is returned whole so callers
        // can check fields or a refusal.
        Credentials credentials = Config.getBaseCredentials(RuntimeEnvironment.getApplication());
        credentials.custLoginId = email;
        credentials.custPassword = password;
        return new JobsWebServImpl(null, JOBS_URL).customerLogin(credentials);
    }
}
