/*
 * Drawer menu. It derives its rows from whether a user is stored, maps each row to a new screen
 * fragment, and swaps that screen into the activity's container after clearing the back stack. The
 * items list is the single source of truth and list positions index it directly, so rebuilding it
 * after login or logout shifts every row after the map. Results routed through onNewData trigger
 * the rebuild and an optional jump.
 */
package com.bralavan.shetaxis.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bralavan.shetaxis.OnNewDataListener;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.fragments.FeedbackFragment;
import com.bralavan.shetaxis.fragments.LostFoundFragment;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.pickuprequest.PickupRequestFragment;
import com.bralavan.shetaxis.register.LoginFragment;
import com.bralavan.shetaxis.register.SettingsFragment;
import com.bralavan.shetaxis.register.SignUpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's list of screens. Position 0 is always the pickup map. "Log in" and "Sign up" are
 * listed while no user is stored, "Settings" once one is.
 *
 * The login, sign-up and settings screens reach it by its id with "action.navigate.drawer": with
 * an int "position" it opens that item with a cleared back stack, without one it only rebuilds
 * its items for the stored user.
 */
public class NavigationDrawerFragment extends Fragment implements OnNewDataListener {

    /**
     * Only the presence of this key is checked; its value is ignored.
     */
    public static final String NAVIGATE_DRAWER_ACTION = "action.navigate.drawer";
    public static final String POSITION_EXTRA = "position";

    private enum Item {
        MAP(R.string.drawer_item_map),
        LOG_IN(R.string.drawer_item_log_in),
        SIGN_UP(R.string.drawer_item_sign_up),
        SETTINGS(R.string.drawer_item_settings),
        FEEDBACK(R.string.drawer_item_feedback),
        LOST_FOUND(R.string.drawer_item_lost_found);

        /**
         * String resource id, resolved against the activity each time the list is rebuilt.
         */
        private final int titleId;

        Item(int titleId) {
            this.titleId = titleId;
        }
    }

    private ListView listView;
    /**
     * List positions index this list directly. It is cleared and refilled in place, never replaced
     * by a new object.
     */
    private List<Item> items = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem(position);
            }
        });
        // Built here rather than earlier, because it needs listView, which is assigned just above.
        refreshItems();
        return listView;
    }

    /**
     * Rebuilds the items from the stored user. The checked row is kept by position.
     */
    private void refreshItems() {
        items.clear();
        items.add(Item.MAP);
        // With no user the rows are MAP, LOG_IN, SIGN_UP, FEEDBACK, LOST_FOUND (5 rows). With a
        // user they are MAP, SETTINGS, FEEDBACK, LOST_FOUND (4 rows), so FEEDBACK moves from 3 to
        // 2.
        if (UserController.getUser() == null) {
            items.add(Item.LOG_IN);
            items.add(Item.SIGN_UP);
        } else {
            items.add(Item.SETTINGS);
        }
        items.add(Item.FEEDBACK);
        items.add(Item.LOST_FOUND);

        List<String> titles = new ArrayList<>();
        for (Item item : items) {
            titles.add(getActivity().getString(item.titleId));
        }
        // A new adapter clears the checked row, so it is checked again.
        int checked = listView.getCheckedItemPosition();
        listView.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.drawer_list_item, titles));
        // After a login, a checked row 4 (LOST_FOUND) is dropped because only 4 rows remain. A
        // checked row 3 stays checked but now marks LOST_FOUND instead of FEEDBACK.
        if (checked != ListView.INVALID_POSITION && checked < items.size()) {
            listView.setItemChecked(checked, true);
        }
    }

    /**
     * Opens the screen of the given item in place of whatever the container holds, with the back
     * stack cleared, and closes the drawer. Each screen is tagged with its class name, the tag
     * under which results for the map are addressed (PickupRequestFragment.class.getName()).
     */
    public void selectItem(int position) {
        listView.setItemChecked(position, true);
        ((DrawerLayout) getActivity().findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);

        // A new fragment is made every time, even if the same screen is already shown. A position
        // outside items throws IndexOutOfBoundsException.
        Fragment screen = newScreen(items.get(position));
        // Cleared before the replace, so no earlier screens remain stacked under the new one.
        Navigation.clearBackStack(getActivity());
        getFragmentManager().beginTransaction()
                .replace(R.id.container, screen, screen.getClass().getName())
                .commit();
    }

    private Fragment newScreen(Item item) {
        switch (item) {
            case LOG_IN:
                return LoginFragment.newInstance();
            case SIGN_UP:
                return SignUpFragment.newInstance();
            case SETTINGS:
                return SettingsFragment.newInstance();
            case FEEDBACK:
                return FeedbackFragment.newInstance();
            case LOST_FOUND:
                return LostFoundFragment.newInstance();
            default:
                // MAP has no case of its own. The default covers it, so any item without a case
                // also opens the map.
                return PickupRequestFragment.newInstance();
        }
    }

    @Override
    public void onNewData(Bundle data) {
        if (data.containsKey(NAVIGATE_DRAWER_ACTION)) {
            // The items are rebuilt before selecting, so the position is read against the new
            // list. For example, after a sign-up, position 1 means SETTINGS, not LOG_IN.
            refreshItems();
            if (data.containsKey(POSITION_EXTRA)) {
                selectItem(data.getInt(POSITION_EXTRA));
            }
        }
    }
}
