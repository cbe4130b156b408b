/*
 * Host activity. In onCreate it builds the drawer toggle and, on a fresh start, picks the first
 * screen, and the lifecycle callbacks keep the toggle in step with the action bar. Screens reach
 * it through OnProgressListener for the overlay and through enableABControls and disableABControls
 * to lock navigation. The drawer fragment does the actual screen switching. Analytics sessions are
 * reopened on every creation and closed only when the activity finishes.
 */
package com.bralavan.shetaxis.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

import com.bralavan.shetaxis.OnFragmentInteractionListener;
import com.bralavan.shetaxis.OnProgressListener;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.SheTaxiApp;
import com.bralavan.shetaxis.tutorial.TutorialFragment;

/**
 * The app's one screen host: the action bar with the drawer toggle, the navigation drawer, the
 * container the screens go into and a progress overlay over them. The first start shows the
 * tutorial, every later one the pickup map (drawer position 0).
 */
public class MainActivity extends Activity implements OnFragmentInteractionListener, OnProgressListener {

    private DrawerLayout drawerLayout;
    /**
     * Owns the home-button indicator and the drawer's open/close handling. It has to see
     * configuration changes, option taps and onPostCreate, or the indicator drifts from the drawer
     * state.
     */
    private ActionBarDrawerToggle drawerToggle;
    private NavigationDrawerFragment navigationDrawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reopens the analytics sessions when the app is started again in a process whose
        // previous main activity finished.
        ((SheTaxiApp) getApplication()).startSessions();

        setContentView(R.layout.activity_main);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(drawerToggle);
        // Both calls are needed for the home button to show and to deliver the taps the toggle
        // turns into opening and closing the drawer.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setHomeButtonEnabled(true);

        navigationDrawer = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);

        // After a recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            if (TutorialFragment.isShown(this)) {
                // Position 0 is the map for both user states, so this works before any login.
                navigationDrawer.selectItem(0);
            } else {
                // The tutorial is marked as shown before it is displayed, so the next fresh start
                // goes straight to the map even if this one is left mid-tutorial.
                TutorialFragment.setShown(this);
                TutorialFragment tutorial = TutorialFragment.newInstance();
                // Tagged with its class name, the same scheme selectItem uses for the drawer's
                // screens.
                getFragmentManager().beginTransaction()
                        .replace(R.id.container, tutorial, tutorial.getClass().getName())
                        .commit();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, once the drawer has restored its open or closed state, so the
        // indicator matches it.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home tap. Other items fall through to the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // A finishing main activity is the app's end; a recreation (rotation) is not.
        if (isFinishing()) {
            ((SheTaxiApp) getApplication()).endSessions();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        findViewById(R.id.progressLayout).setVisibility(View.GONE);
    }

    /**
     * Gives the drawer and its toggle back, e.g. when a ride has ended.
     */
    public void enableABControls() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        drawerToggle.setDrawerIndicatorEnabled(true);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Closes and locks the drawer and hides its toggle, so no other screen can be opened during a
     * ride.
     */
    public void disableABControls() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle.setDrawerIndicatorEnabled(false);
        // Home-as-up follows the lock state, so while the drawer is locked the home icon is
        // neither shown nor clickable.
        getActionBar().setDisplayHomeAsUpEnabled(false);
    }
}
