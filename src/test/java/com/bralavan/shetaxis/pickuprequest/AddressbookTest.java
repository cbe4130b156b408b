/*
 * Tests the address book opened from the action bar menu. Its grid lists the presets with one add
 * cell after them. Picking a preset returns to the pickup map showing that address, and the add
 * cell opens a form that needs a name and a searched place. The helpers read views from the
 * activity, the current screen from the container, and the add screen's map from its map fragment.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Activity;
import android.app.Fragment;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.activity.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressbookTest {

    /** Chelsea Market, 75 9th Ave, as the gazetteer places it. */
    private static final LatLng CHELSEA_MARKET = new LatLng(40.742388, -74.006176);

    @Test
    public void pickedAddressCentresTheMap() throws Exception {
        MainActivity activity = openAddressbook();
        // visibleTexts finds three names while the adapter counts four items; the fourth is the
        // add cell, which contributes no text.
        assertEquals(Arrays.asList("JFK", "LGA", "EWR"), AppRun.visibleTexts(grid(activity)));
        assertEquals(4, grid(activity).getAdapter().getCount());

        // Position 1 is the second preset, whose address is waited for below.
        pick(activity, 1);
        AppRun.settleUntil(() -> "1, Central Terminal Dr".equals(text(activity, R.id.address)));

        assertTrue(screen(activity) instanceof PickupRequestFragment);
        assertEquals("1, Central Terminal Dr", text(activity, R.id.address));
    }

    @Test
    public void placeAddedByAutocompleteAndNameShowsInTheGrid() throws Exception {
        MainActivity activity = openAddressbook();
        // With three presets, position 3 is the add cell.
        pick(activity, 3);
        AppRun.settle();
        AutoCompleteTextView search = activity.findViewById(R.id.autoCompleteTextView);
        search.setText("chelsea");
        AppRun.settleUntil(search::isPopupShowing);
        // setListSelection(0) followed by performCompletion picks the first suggestion the way a
        // tap on it would.
        search.setListSelection(0);
        search.performCompletion();
        // The name is typed only once the add screen's map is centred on the chosen place.
        AppRun.settleUntil(() -> CHELSEA_MARKET.equals(placeMap(activity).getCameraPosition().target));
        ((EditText) activity.findViewById(R.id.presetName)).setText("Market");
        activity.findViewById(R.id.btnCreatePresetLocation).performClick();
        AppRun.settle();

        assertTrue(screen(activity) instanceof AddressbookFragment);
        assertEquals(Arrays.asList("JFK", "LGA", "EWR", "Market"), AppRun.visibleTexts(grid(activity)));
        // Position 3 now holds the new preset, because the add cell has moved to position 4.
        pick(activity, 3);
        AppRun.settleUntil(() -> "75, 9th Ave".equals(text(activity, R.id.address)));
        assertEquals("75, 9th Ave", text(activity, R.id.address));
    }

    /** The device has no fix, so no place is set until one is searched for. */
    @Test
    public void emptyPresetNameOrNoPlaceIsRefused() throws Exception {
        MainActivity activity = openAddressbook(false);
        pick(activity, 3);
        AppRun.settle();

        // This first click has neither a name nor a place and gets the name message, which shows
        // that the name is checked before the place.
        activity.findViewById(R.id.btnCreatePresetLocation).performClick();
        AppRun.settle();
        assertEquals("Please, enter preset name", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.presetName)).setText("Home");
        activity.findViewById(R.id.btnCreatePresetLocation).performClick();
        AppRun.settle();

        assertEquals("Please, search for a place", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the add screen on top.
        assertTrue(screen(activity) instanceof AddressbookAddLocationFragment);
    }

    /** Suggestions that come after the screen is left go nowhere. */
    @Test
    public void leavingBeforeTheSuggestionsComeIsQuiet() throws Exception {
        MainActivity activity = openAddressbook();
        pick(activity, 3);
        AppRun.settle();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The default handler is replaced so that crashes on any thread are collected, since a
        // late callback would not fail on the test thread; the finally puts the previous handler
        // back.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        try {
            ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView)).setText("chelsea");
            // The screen is left right after typing, before any settle, so the suggestions can
            // only arrive after it is gone.
            activity.getFragmentManager().popBackStackImmediate();
            AppRun.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }

        assertEquals(List.of(), crashes);
        assertTrue(screen(activity) instanceof AddressbookFragment);
    }

    private static MainActivity openAddressbook() throws Exception {
        return openAddressbook(true);
    }

    private static MainActivity openAddressbook(boolean placed) throws Exception {
        if (placed)
            AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        MainActivity activity = AppRun.launch(true).get();
        // clickMenuItem goes through the activity's options item handling, as an action bar tap
        // would.
        shadowOf(activity).clickMenuItem(R.id.action_addressbook);
        AppRun.settle();
        return activity;
    }

    /** Taps the grid's cell at the position; the one after the addresses is the add cell. */
    private static void pick(Activity activity, int position) {
        GridView grid = grid(activity);
        // getChildAt indexes the visible children, which equal adapter positions only while the
        // grid has not scrolled.
        grid.performItemClick(grid.getChildAt(position), position, grid.getAdapter().getItemId(position));
    }

    /** The map of the add-a-place screen. */
    private static GoogleMap placeMap(Activity activity) {
        return ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapFragment)).getMap();
    }

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.grid);
    }

    private static Fragment screen(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
