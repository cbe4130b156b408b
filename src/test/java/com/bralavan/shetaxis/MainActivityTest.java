/*
 * Checks the first screen after a launch with the device placed and the tutorial flag set. The
 * pickup map fragment must be found under its class name as tag and be visible, the drawer
 * fragment must sit in the navigation_drawer container, and the activity must have an action bar.
 */
package com.bralavan.shetaxis;

import android.app.Fragment;

import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.activity.NavigationDrawerFragment;
import com.bralavan.shetaxis.pickuprequest.PickupRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheMapAndTheDrawer() throws Exception {
        AppRun.placeDevice(AppRun.LAT, AppRun.LON);
        MainActivity activity = AppRun.launch(true).get();

        Fragment map = activity.getFragmentManager().findFragmentByTag(PickupRequestFragment.class.getName());
        assertTrue(map instanceof PickupRequestFragment);
        assertTrue(map.isVisible());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.navigation_drawer) instanceof NavigationDrawerFragment);
        assertNotNull(activity.getActionBar());
    }
}
