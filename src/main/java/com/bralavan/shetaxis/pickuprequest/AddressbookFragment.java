/*
 * Shows the saved addresses from the local database in a grid, followed by one extra add cell.
 * Tapping an address sends its coordinates with FOCUS_MAP_ACTION through Navigation.deliverResult
 * and pops back. Tapping the add cell pushes AddressbookAddLocationFragment, which later sends
 * REFRESH_ACTION so that onNewData reloads the grid from the database.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.db.DatabaseHelper;
import com.bralavan.shetaxis.db.entities.Address;
import com.bralavan.shetaxis.navigation.NavType;
import com.bralavan.shetaxis.navigation.Navigation;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class AddressbookFragment extends BaseFragment {

	/**
	 * Sent by the add-location screen in ACTION_EXTRA; onNewData reloads the grid only for this
	 * value.
	 */
	public static final String REFRESH_ACTION = "action.refresh";
	/**
	 * Sent together with latitude and longitude extras when an address is picked.
	 */
	public static final String FOCUS_MAP_ACTION = "action.focus.map";

	public static Fragment newInstance() {
		AddressbookFragment fragment = new AddressbookFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_addressbook, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setHasOptionsMenu(true);

		refreshData();
	}

	private void refreshData() {
		try {
			Dao<Address, Integer> addressDao = DatabaseHelper.getInstance().getDao(Address.class);
			// On a failed query the error is only logged and the grid is left as it was.
			final List<Address> addresses = addressDao.queryForAll();
			initGrid(addresses);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private void initGrid(final List<Address> addresses) {
		GridView gridview = (GridView) getView().findViewById(R.id.grid);
		gridview.setAdapter(new AddressBookAdapter(getActivity(), addresses));

		gridview.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent,
					                        View v, int position, long id) {
						// Positions below size are addresses, and position size is the add cell
						// the adapter appends; with 3 addresses, position 3 opens the add screen.
						if (position < addresses.size()) {
							selectedItem(addresses.get(position));
						} else {
							Bundle data = new Bundle();
							Fragment fragment = AddressbookAddLocationFragment.newInstance();
							fragment.setArguments(data);
							// ADD with back stack keeps this fragment underneath, so it is still
							// found by tag for the refresh and shown again after the pop.
							Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
						}
					}
				});
	}

	private void selectedItem(Address address) {
		Bundle data = new Bundle();
		data.putString(Navigation.TAG_EXTRA, PickupRequestFragment.class.getName());
		data.putDouble("latitude", address.getLatitude());
		data.putDouble("longitude", address.getLongitude());
		data.putString(Navigation.ACTION_EXTRA, FOCUS_MAP_ACTION);
		Navigation.deliverResult(getActivity(), data);
		// The result is delivered before the pop, while this screen is still on top.
		getActivity().getFragmentManager().popBackStack();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clears the items already placed in the menu, so this screen shows none.
		menu.clear();
	}

	public class AddressBookAdapter extends BaseAdapter {

		private Context mContext;
		private LayoutInflater inflater;
		private List<Address> addresses;

		public AddressBookAdapter(Context c, List<Address> addresses) {
			mContext = c;
			this.inflater = LayoutInflater.from(this.mContext);
			this.addresses = addresses;
		}

		public int getCount() {
			// One more than the list, for the trailing add cell.
			return addresses.size() + 1;
		}

		public Object getItem(int position) {
			// Defined only for positions below addresses.size(); the add cell has no backing
			// Address.
			return addresses.get(position);
		}

		public long getItemId(int position) {
			// -1 marks the add cell; address cells use their database id.
			return position < addresses.size() ? addresses.get(position).getId() : -1;
		}


		// The last cell is the "add" item; the others show an address name
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled views are reused as they come; both branches below reset the name and icon
			// visibility, so a view moved between an address cell and the add cell displays
			// correctly.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.addressbook_grid_item, null);
			}

			TextView tvName = (TextView) convertView.findViewById(R.id.text);
			ImageView imageAdd = (ImageView) convertView.findViewById(R.id.imageAdd);

			if (position < addresses.size()) {
				tvName.setText(addresses.get(position).getName());
				tvName.setVisibility(View.VISIBLE);
				imageAdd.setVisibility(View.GONE);
			} else {
				tvName.setVisibility(View.GONE);
				imageAdd.setVisibility(View.VISIBLE);
			}

			return convertView;
		}
	}

	@Override
	public void onNewData(Bundle data) {
		// Other actions, such as FOCUS_MAP_ACTION, are ignored by this fragment.
		if (REFRESH_ACTION.equals(data.getString(Navigation.ACTION_EXTRA))) {
			refreshData();
		}
	}
}
