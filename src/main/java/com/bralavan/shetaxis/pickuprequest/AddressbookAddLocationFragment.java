/*
 * Lets the user find a place and save it as a named entry in the local address book. Typed text
 * sends Places autocomplete requests along with the visible map center; picking a suggestion
 * fetches its details, sets location and moves the map there. The first my-location fix also sets
 * location. The create button needs both a name and a location before it writes an Address row
 * through ORMLite, tells the address book to refresh and pops back. Network replies are moved onto
 * the UI thread and dropped once the fragment has no activity or is no longer alive.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.google.places.GoogleCitiesAutocompleteResult;
import com.bralavan.shetaxis.api.google.places.GoogleDetailsAutocompleteResult;
import com.bralavan.shetaxis.api.google.places.PlaceDetails;
import com.bralavan.shetaxis.api.google.places.Places;
import com.bralavan.shetaxis.db.DatabaseHelper;
import com.bralavan.shetaxis.db.entities.Address;
import com.bralavan.shetaxis.navigation.Navigation;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class AddressbookAddLocationFragment extends BaseFragment {

	public static AddressbookAddLocationFragment newInstance() {
		AddressbookAddLocationFragment fragment = new AddressbookAddLocationFragment();
		return fragment;
	}

	/**
	 * Taken once from the activity's mapFragment in setUpMapIfNeeded.
	 */
	private GoogleMap mMap;

	private Places places;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_addressbook_add_location, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		setHasOptionsMenu(true);

		initView();
	}

	/**
	 * Coordinates the create button saves: set by the first my-location fix, then replaced by each
	 * picked suggestion's details. It stays null until one of these arrives, and the button
	 * refuses to save while it is null.
	 */
	private LatLng location;
	/**
	 * False from picking a suggestion until the user's next edit, so that a reply still on its way
	 * doesn't reopen the list.
	 */
	private boolean showDropDown = true;

	private void initView() {
		places = new Places();
		setUpMapIfNeeded();

		final AutoCompleteTextView autocomplete = (AutoCompleteTextView) getView().findViewById(R.id.autoCompleteTextView);
		autocomplete.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// The text a picked suggestion writes into the field is not searched.
				if (!autocomplete.isPerformingCompletion()) {
					// A real edit turns the list back on, undoing the flag set when a suggestion
					// was picked.
					showDropDown = true;
					// The center of the visible map region goes with the query, so the search
					// point follows wherever the user has panned.
					LatLng center = mMap.getProjection().getVisibleRegion().latLngBounds.getCenter();
					places.requestPlaces(center.latitude, center.longitude, editable.toString(), onAddressRetrievedListener);
				}
			}
		});
		autocomplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Called once the dropdown has written the chosen text into the field.
				showDropDown = false;
				autocomplete.dismissDropDown();

				hideKeyboard();

				// The adapter holds Prediction objects, so the clicked item is cast back to read
				// its reference for the details request.
				retrieveDetails((GoogleCitiesAutocompleteResult.Prediction) adapterView.getItemAtPosition(i));
			}
		});

		getView().findViewById(R.id.btnCreatePresetLocation).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						EditText etPresetName = (EditText) getView().findViewById(R.id.presetName);
						// The name is checked before the location, so an empty name is reported
						// first even when no place is known yet.
						if (TextUtils.isEmpty(etPresetName.getText().toString())) {
							Toast.makeText(getActivity(), "Please, enter preset name", Toast.LENGTH_LONG).show();
						} else if (location == null) {
							Toast.makeText(getActivity(), "Please, search for a place", Toast.LENGTH_LONG).show();
						} else {
							saveLocation(etPresetName.getText().toString());
							hideKeyboard();
						}
					}
				});
	}

	private void saveLocation(String name) {
		try {
			// On a failed insert a toast is shown and the method returns before any result is
			// sent, so the screen stays open for another try.
			Dao<Address, Integer> addressDao = DatabaseHelper.getInstance().createDao(Address.class);
			addressDao.create(new Address(name, location.latitude, location.longitude));
		} catch (SQLException e) {
			e.printStackTrace();
			Toast.makeText(getActivity(), "The place could not be saved", Toast.LENGTH_LONG).show();
			return;
		}

		// The result goes to the address book by its tag before popping, so the address book
		// reloads its grid.
		Bundle data = new Bundle();
		data.putString(Navigation.TAG_EXTRA, AddressbookFragment.class.toString());
		data.putString(Navigation.ACTION_EXTRA, AddressbookFragment.REFRESH_ACTION);
		Navigation.deliverResult(getActivity(), data);
		// Returns to the address book, which was kept beneath this screen by the ADD navigation
		// with back stack.
		getActivity().getFragmentManager().popBackStack();
	}

	private void setUpMapIfNeeded() {
		// Looked up only once; later calls do nothing while mMap is set.
		if (mMap == null) {
			mMap = ((MapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapFragment)).getMap();
			if (mMap != null) {
				setUpMap();
			}
		}
	}

	private void setUpMap() {
		mMap.setMyLocationEnabled(true);
		mMap.getUiSettings().setZoomControlsEnabled(false);

		mMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
			@Override
			public void onMyLocationChange(Location myLocation) {
				focusMap(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
				location = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
				// The listener removes itself after the first fix, so later updates neither
				// recenter the map nor overwrite a place the user has searched for.
				mMap.setOnMyLocationChangeListener(null);
			}
		});
	}

	private void focusMap(LatLng latLng) {
		// Move the camera instantly to the position, then animate to a zoom of 15.
		CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
		CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
		mMap.moveCamera(center);
		mMap.animateCamera(zoom);
	}

	private void retrieveDetails(GoogleCitiesAutocompleteResult.Prediction item) {
		PlaceDetails placeDetails = new PlaceDetails();
		placeDetails.requestPlaceDetails(item.getReference(), new PlaceDetails.OnAddressRetrievedListener() {
			@Override
			public void onAddressRetrieved(final GoogleDetailsAutocompleteResult address) {
				// Posted to the UI thread because it touches the map and location; nothing comes
				// of a failed lookup or one that ends after the screen has gone.
				Activity activity = getActivity();
				if (activity == null || address == null)
					return;
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!isAlive)
							return;
						location = new LatLng(address.getLocation().getLatitude(), address.getLocation().getLongitude());
						focusMap(new LatLng(address.getLocation().getLatitude(), address.getLocation().getLongitude()));
					}
				});
			}
		});
	}

	/**
	 * Passed to every requestPlaces call; each reply swaps in a fresh ArrayAdapter of its
	 * predictions, whose toString gives the row text.
	 */
	private Places.OnAddressRetrievedListener onAddressRetrievedListener = new Places.OnAddressRetrievedListener() {
		@Override
		public void onAddressRetrieved(final GoogleCitiesAutocompleteResult address) {
			Activity activity = getActivity();
			if (activity == null || address == null)
				return;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Checked again, so a response arriving after a suggestion was picked, or after
					// the screen has gone, does not reopen the list.
					if (showDropDown && isAlive) {
						ArrayAdapter<GoogleCitiesAutocompleteResult.Prediction> adapter = new ArrayAdapter<GoogleCitiesAutocompleteResult.Prediction>(getActivity(),
								android.R.layout.simple_list_item_1, address.getListPredictions());

						AutoCompleteTextView autocomplete = (AutoCompleteTextView) getView().findViewById(R.id.autoCompleteTextView);
						autocomplete.setAdapter(adapter);
						autocomplete.showDropDown();
					}
				}
			});
		}
	};

	@Override
	public void onDetach() {
		// The map fragment lives in the activity's FragmentManager rather than this fragment, so
		// it is removed here on detach; commitAllowingStateLoss lets the removal run even after
		// the activity's state has been saved.
		getActivity().getFragmentManager().beginTransaction().remove(getActivity().getFragmentManager().findFragmentById(R.id.mapFragment)).commitAllowingStateLoss();
		super.onDetach();
	}
}
