/*
 * Exercises the feedback and lost & found screens against the live Parse backend. Each test
 * submits text through the drawer item's form and then reads the saved object back over the REST
 * API by that text. A random UUID in each text makes the query match a single object on the shared
 * backend across runs. storeUser runs before launch in the tests that expect the user's details in
 * the saved object. The last test shortens Parse's static retry delay by reflection and sets it
 * back afterwards.
 */
package com.bralavan.shetaxis.fragments;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.entities.Customer;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.db.entities.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import static org.junit.Assert.assertEquals;

/**
 * Feedback and lost & found, opened from the drawer and submitted, end up as objects on Parse.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseScreensTest {

    @Test
    public void feedbackIsSavedWithTheStoredUsersDetails() throws Exception {
        String email = storeUser();
        Activity activity = launch();

        String text = submit(activity, "Feedback", "Friendly driver " + UUID.randomUUID());

        // On success textError carries the confirmation text, not an error.
        assertEquals("Feedback sent", ((TextView) activity.findViewById(R.id.textError)).getText().toString());
        JsonObject saved = findOnParse("feedback", "feedbackText", text);
        assertEquals("1", saved.get("status").getAsString());
        assertEquals(email, saved.get("email").getAsString());
        assertEquals("5550123", saved.get("phone").getAsString());
        assertEquals("Ana", saved.get("firstName").getAsString());
        assertEquals("Silva", saved.get("lastName").getAsString());
        assertEquals("212", saved.get("areaCode").getAsString());
    }

    @Test
    public void lostFoundIsSavedWithTheStoredUsersDetails() throws Exception {
        String email = storeUser();
        Activity activity = launch();

        String text = submit(activity, "Lost & Found", "Blue umbrella " + UUID.randomUUID());

        // Both forms share the editText id, so only the hint shows that the lost & found form is
        // the one filled.
        assertEquals("Description of your lost item", ((EditText) activity.findViewById(R.id.editText)).getHint().toString());
        assertEquals("Request sent", ((TextView) activity.findViewById(R.id.textError)).getText().toString());
        JsonObject saved = findOnParse("lostFound", "lostFoundText", text);
        assertEquals("1", saved.get("status").getAsString());
        assertEquals(email, saved.get("email").getAsString());
        assertEquals("5550123", saved.get("phone").getAsString());
        assertEquals("Ana", saved.get("firstName").getAsString());
        assertEquals("Silva", saved.get("lastName").getAsString());
        assertEquals("212", saved.get("areaCode").getAsString());
    }

    /** Also two submits in one run: the second one must reach Parse as well. */
    @Test
    public void withoutAStoredUserOnlyTextAndStatusAreSent() throws Exception {
        Activity activity = launch();

        // Both submits run on the same activity, so the second form is opened from a screen that
        // has already been used once.
        String feedback = submit(activity, "Feedback", "No account " + UUID.randomUUID());
        String lost = submit(activity, "Lost & Found", "Black wallet " + UUID.randomUUID());

        JsonObject savedFeedback = findOnParse("feedback", "feedbackText", feedback);
        assertEquals("1", savedFeedback.get("status").getAsString());
        // The exact key set shows that no user field was sent, not even an empty one. objectId,
        // createdAt and updatedAt are the fields Parse adds to every object.
        assertEquals(Set.of("objectId", "createdAt", "updatedAt", "feedbackText", "status"), savedFeedback.keySet());
        JsonObject savedLost = findOnParse("lostFound", "lostFoundText", lost);
        assertEquals("1", savedLost.get("status").getAsString());
        assertEquals(Set.of("objectId", "createdAt", "updatedAt", "lostFoundText", "status"), savedLost.keySet());
    }

    /** Parse can't be reached: neither screen says its text was sent. */
    @Test
    public void unsavedTextIsNotReportedAsSent() throws Exception {
        Activity activity = launch();
        // The map screen settles before the servers go down, so only the submits below run during
        // the outage.
        AppRun.settleOnMap(activity);
        // Parse waits this long before its first retry, doubling it for each of the next ones.
        Method retryDelay = Class.forName("com.parse.ParseRequest").getMethod("setDefaultInitialRetryDelay", long.class);
        // setAccessible lets the call through whatever the method's visibility; invoke with a null
        // target works only because the method is static.
        retryDelay.setAccessible(true);
        // At 10 the retries wait 10, 20, 40 and so on instead of 1000, 2000, 4000, so the error
        // shows within the settles that submit makes.
        retryDelay.invoke(null, 10L);
        try {
            AppRun.withServersDown(() -> {
                submit(activity, "Feedback", "Lost to the network");
                assertEquals("Connection error. Try again.", ((TextView) activity.findViewById(R.id.textError)).getText().toString());
                submit(activity, "Lost & Found", "Red scarf");
                assertEquals("Connection error. Try again.", ((TextView) activity.findViewById(R.id.textError)).getText().toString());
            });
        } finally {
            // The finally restores the value even when an assertion fails, because the static
            // setting would otherwise carry into later tests in the same JVM.
            retryDelay.invoke(null, 1000L);
        }
    }

    private static String storeUser() {
        // The login and email are unique on each call. The fixed name, area code and phone are the
        // values the two saved-details tests expect to read back from Parse.
        Customer customer = new Customer();
        customer.loginId = "ana-" + UUID.randomUUID();
        customer.password = "secret1";
        customer.emailAddress = customer.loginId + "@mail.example";
        customer.firstName = "Ana";
        customer.lastName = "Silva";
        customer.phoneAreaCode = "212";
        customer.phoneNumber = "5550123";
        UserController.saveOrUpdate(new User(customer));
        return customer.emailAddress;
    }

    private static Activity launch() throws Exception {
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        // Every test starts from the same placed location with the tutorial flag set.
        return AppRun.launch(true).get();
    }

    /** Opens the drawer item with the given title, types the text and presses submit. */
    private static String submit(Activity activity, String item, String text) throws Exception {
        ListView drawer = (ListView) activity.getFragmentManager().findFragmentById(R.id.navigation_drawer).getView();
        // Every row whose adapter item equals the title is clicked, with null as the view, and the
        // loop does not stop at the first match. If no row matches, nothing is clicked and the
        // form already on screen is filled.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (item.equals(drawer.getItemAtPosition(i))) {
                drawer.performItemClick(null, i, i);
            }
        }
        // The settle comes first so that the editText found below belongs to the form opened by
        // the click.
        AppRun.settle();
        ((EditText) activity.findViewById(R.id.editText)).setText(text);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The screen answers once Parse has.
        AppRun.settleUntil(() -> activity.findViewById(R.id.textError).isShown());
        // The text is returned unchanged so the caller can find the saved object by it.
        return text;
    }

    /** The one object of the class whose field has the value, read back over Parse's REST API. */
    private static JsonObject findOnParse(String className, String field, String value) throws Exception {
        // The where parameter is a JSON equality on one field, URL-encoded. For example, field
        // feedbackText with value x becomes {"feedbackText":"x"}.
        JsonObject where = new JsonObject();
        where.addProperty(field, value);
        URL url = new URL("https://api.parse.com/1/classes/" + className + "?where="
                + URLEncoder.encode(where.toString(), "UTF-8"));
        JsonArray results = new JsonArray();
        // The save runs in the background; its request may still be on its way.
        for (int attempt = 0; attempt < 5 && results.size() == 0; attempt++) {
            if (attempt > 0) {
                // Only retries settle first; at most five reads are made, and reading stops as
                // soon as one returns any result.
                AppRun.settle();
            }
            try (InputStream in = url.openStream()) {
                results = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("results");
            }
        }
        // Exactly one match is required. None means the save had not arrived after five reads;
        // more than one means the text was not unique.
        assertEquals(1, results.size());
        return results.get(0).getAsJsonObject();
    }
}
