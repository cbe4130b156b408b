/*
 * Drives the address search from the map screen. The address bar click starts SearchActivity for a
 * result; the test builds that activity from the captured intent and hands its result back to
 * MainActivity through the Robolectric shadow.
 */
package com.bralavan.shetaxis.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bralavan.shetaxis.AppRun;
import com.bralavan.shetaxis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void pickedSuggestionCentresTheMap() throws Exception {
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        ActivityController<MainActivity> main = AppRun.launch(true);
        MainActivity activity = main.get();
        TextView address = activity.findViewById(R.id.address);
        // The click below is made only once the address bar shows the placed device's street
        // address.
        AppRun.settleUntil(() -> "1560, Broadway".contentEquals(address.getText()));

        activity.findViewById(R.id.addressLayout).performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Pausing and stopping the main activity stands for it going into the background while
        // search is on top; restart below undoes it.
        main.pause().stop();
        SearchActivity searchActivity = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        ((EditText) searchActivity.findViewById(R.id.editSearch)).setText("empire");
        ListView suggestions = searchActivity.findViewById(R.id.listSuggestions);
        AppRun.settleUntil(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getCount() > 0);
        assertEquals("Empire State Building, 350 5th Ave, New York, NY", suggestions.getAdapter().getItem(0).toString());
        shadowOf(suggestions).performItemClick(0);
        // Picking a suggestion finishes the search activity, whose result code and intent are then
        // read from its shadow.
        AppRun.settleUntil(searchActivity::isFinishing);

        main.restart();
        // The result is delivered between restart and resume, the order in which Android delivers
        // activity results.
        shadowOf(activity).receiveResult(search, shadowOf(searchActivity).getResultCode(), shadowOf(searchActivity).getResultIntent());
        main.resume();
        AppRun.settleUntil(() -> "350, 5th Ave".contentEquals(address.getText()));

        assertEquals("350, 5th Ave", address.getText().toString());
    }

    @Test
    public void searchOpensBeforeTheDeviceHasAFix() throws Exception {
        // The device is never placed here, so the activity runs without a location fix.
        MainActivity activity = AppRun.launch(true).get();

        activity.findViewById(R.id.addressLayout).performClick();

        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }
}
