/*
 * Drives the taxi booking map: a fixed pin over the map chooses first a pickup point and then a
 * drop-off point, and each point is reverse-geocoded into an address whenever the camera settles.
 * In pickup mode each resolved centre also starts a car-list web request, whose nearest-car
 * minutes, car markers and up to four car-class toggles are shown around the pin.
 * PickupRequestController holds the chosen points, their address objects, the car class and the
 * drop-off mode flag. Finishing both points leads through login, when no user is stored, to ride
 * confirmation; the result comes back through onNewData, is saved in JobStore and hands the map to
 * CarLocationController, which follows the driver. A job already in JobStore is resumed as soon as
 * the map becomes ready, and while one is stored, camera moves do not geocode.
 */
package com.bralavan.shetaxis.pickuprequest;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bralavan.shetaxis.BaseFragment;
import com.bralavan.shetaxis.OnFragmentInteractionListener;
import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.SheTaxiApp;
import com.bralavan.shetaxis.activity.MainActivity;
import com.bralavan.shetaxis.activity.SearchActivity;
import com.bralavan.shetaxis.api.Address;
import com.bralavan.shetaxis.api.CarClassID;
import com.bralavan.shetaxis.api.Config;
import com.bralavan.shetaxis.api.JobsWebServImpl;
import com.bralavan.shetaxis.api.WsdlEventsAdapter;
import com.bralavan.shetaxis.api.entities.Addr;
import com.bralavan.shetaxis.api.entities.Car;
import com.bralavan.shetaxis.api.entities.CarList;
import com.bralavan.shetaxis.api.entities.Credentials;
import com.bralavan.shetaxis.api.entities.VectorTipOption;
import com.bralavan.shetaxis.api.google.Geocode;
import com.bralavan.shetaxis.db.UserController;
import com.bralavan.shetaxis.model.JobStore;
import com.bralavan.shetaxis.navigation.NavType;
import com.bralavan.shetaxis.navigation.Navigation;
import com.bralavan.shetaxis.register.LoginOrRegisterFragment;
import com.bralavan.shetaxis.util.analytics.AnalyticHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A simple {@link android.app.Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link com.bralavan.shetaxis.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link PickupRequestFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PickupRequestFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set in onAttach, which throws if the activity lacks the interface, and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Created in onViewCreated before initView runs, because setUpMapIfNeeded asks this fragment
     * for the map.
     */
    private MapFragment mapFragment;
    /**
     * Null until the getMapAsync callback delivers the map; onResume uses this null state to start
     * the fused location client instead of reading the map's own location.
     */
    private GoogleMap mMap;
    private LocationRequest mLocationRequest;
    /**
     * Tracks the driver of a confirmed job; while it is in car-location mode, camera moves do not
     * trigger geocoding.
     */
    private CarLocationController carLocationController;
    /**
     * Built only from onResume, so it can stay null; both places that remove location updates
     * check for that.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created in setUpMap; its last retrieved address is taken as the address under the pin when a
     * point is chosen.
     */
    private Geocode geocoder;
    private PickupRequestController pickupRequestController;
    /**
     * Coordinates of the newest car-list request; success and failure callbacks whose coordinates
     * differ are dropped, so a slow reply for an old pin position cannot overwrite the current
     * one.
     */
    private double lastCarsLatitude;
    private double lastCarsLongitude;
    /**
     * Set when SearchActivity is launched so that the resume following its return does not pull
     * the camera back to the user's own location.
     */
    private boolean skipMoveMap;

    /**
     * Each fused fix recentres the map; with the request from createLocationRequest this happens
     * at most twice per request, and focusMap ignores fixes that arrive before the map exists.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
                if (location!=null) {
                    Log.e(PickupRequestFragment.class.getName(), "location - " + location.getProvider() + " : " + location.getAccuracy() + " : " + location.getAltitude());
                    PickupRequestFragment.this.focusMap(new LatLng(location.getLatitude(), location.getLongitude()));
                }
        }
    };

    public static PickupRequestFragment newInstance() {
        PickupRequestFragment fragment = new PickupRequestFragment();
        return fragment;
    }

    public PickupRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pickup_request, container, false);
    }

    /**
     * Order matters: mapFragment must be assigned before initView, because setUpMapIfNeeded calls
     * getMapAsync on it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Enables the address-book menu item; disableABControls turns it off during a ride and
        // enableABControls restores it.
        setHasOptionsMenu(true);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        mapFragment = MapFragment.newInstance();
        ft.replace(R.id.mapContainer, mapFragment, MapFragment.class.getName()).commit();

        initView();
    }

    /**
     * Wires the map callback and three click targets; pickupRequestController is created after the
     * pin listener is attached, but before any click can reach it.
     */
    private void initView() {
        setUpMapIfNeeded();

        getView().findViewById(R.id.btnFocusOnMyLocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the fix of the map's my-location layer; with no fix yet, the button does
                // nothing.
                Location location = mMap.getMyLocation();
                if (location != null) {
                    focusMap(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            }
        });

        // The pin acts in two stages: outside drop-off mode it stores the pickup point, and in
        // drop-off mode it confirms both points.
        getView().findViewById(R.id.imagePin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!pickupRequestController.isDropOffMode()) {
                    showCarsFound(false, 0);
                    // The pickup point is the centre of the visible region, not a tapped position.
                    pickupRequestController.pickUpLocationSelected(mMap.getProjection().getVisibleRegion().latLngBounds.getCenter());
                    // Pairs the point with the geocoder's most recent result, the one that
                    // onAddressDecoded last showed for this centre.
                    pickupRequestController.setPickUpLocationStr(geocoder.getLastRetrievedAddress());
                    getView().findViewById(R.id.imageArrowPink).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.imageArrowPink).setClickable(true);
                    // The pink arrow undoes the choice: resetView clears both controllers and the
                    // overlay, then onCenterChanged geocodes the current centre again so that the
                    // address and the car list refresh.
                    getView().findViewById(R.id.imageArrowPink).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getView().findViewById(R.id.imageArrowPink).setClickable(false);
                            resetView();
                            onCenterChanged();
                        }
                    });
                    // Hides the car-class toggles left from the pickup search.
                    hideCarType();
                    // Stops the fused fixes once a pickup is chosen, since each fix would move the
                    // camera away from the drop-off being searched.
                    if (mGoogleApiClient!=null && locationListener!=null)
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
                } else if (geocoder.getLastRetrievedAddress() != null && pickupRequestController.getDropOffLocation() != null) {
                    // Proceeds only when an address has been resolved and onAddressDecoded has
                    // stored a drop-off point.
                    onLocationsSelected(pickupRequestController.getPickUpLocation(), pickupRequestController.getDropOffLocation());
                }
            }
        });

        // The controller wraps the pin layout, the same view the click listener above is attached
        // to.
        pickupRequestController = new PickupRequestController((LinearLayout) getView().findViewById(R.id.imagePin));
        carLocationController = new CarLocationController(getActivity());

        // Tapping the address bar opens place search, biased to the user's fix when one exists.
        getView().findViewById(R.id.addressLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                // Without a fix yet, the search is not placed.
                Location myLocation = mMap.getMyLocation();
                if (myLocation != null) {
                    intent.putExtra("lat", myLocation.getLatitude());
                    intent.putExtra("lon", myLocation.getLongitude());
                }

                // The chosen place returns through onActivityResult.
                startActivityForResult(intent, 101);
                // Android delivers onActivityResult before onResume, so this flag keeps onResume
                // from recentring on the user and overriding the place just focused.
                skipMoveMap = true;
            }
        });
    }

    @Override
    public void onResume() {
        // Recentring happens only with no stored job and outside drop-off mode: with no map yet,
        // the fused client is started; otherwise the map's own fix is used.
        super.onResume();
        if (!skipMoveMap && new JobStore(getActivity()).isJobStoreEmpty()) {
            if (!pickupRequestController.isDropOffMode()&&mMap ==null) {
                buildGoogleApiClient();
            }else if (!pickupRequestController.isDropOffMode()) {
                moveToMyLocation();
            }
        }
        // Cleared on every resume, so only the one resume right after the search is skipped.
        skipMoveMap = false;
    }

    /**
     * The drop-off address string is taken from the last geocoded result here; the two points are
     * only logged, because the controller already holds them.
     */
    private void onLocationsSelected(LatLng pickUp, LatLng dropOff) {
        pickupRequestController.setDropOffLocationStr(geocoder.getLastRetrievedAddress());

        Log.e(getClass().getName(), pickUp + " : " + dropOff);

        // Without a stored user, login comes first; its success action brings control back to
        // onNewData, which then opens ride confirmation.
        if (UserController.getUser() == null)
            openLogin();
        else {
            openConfirmRide();
        }
    }

    /**
     * Connection results arrive in onConnected, which requests fixes, or in onConnectionFailed,
     * which falls back to the map's fix.
     */
    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Focusing moves the camera, and the camera change listener then geocodes the chosen
            // place as it would after a manual pan.
            LatLng location = new LatLng(data.getFloatExtra("lat", 0), data.getFloatExtra("lon", 0));
            focusMap(location);
        }
    }

    private void openLogin() {
        Bundle args = new Bundle();
        // This action string matches the onNewData branch that continues to openConfirmRide.
        args.putString("action.extra", "notify.success.login.action");
        args.putString("tag.extra", getClass().getName());

        Fragment fragment = LoginOrRegisterFragment.newInstance();
        fragment.setArguments(args);
        Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
    }
    public void openConfirmRide() {
        Bundle args = new Bundle();
        // This action string matches the onNewData branch that saves the job and starts tracking.
        args.putString("action.extra", "ride.confirmed.map");
        args.putString("tag.extra", getClass().getName());
        args.putParcelable("pickUpLocation", pickupRequestController.getPickUpLocation());
        args.putParcelable("dropOffLocation", pickupRequestController.getDropOffLocation());
        args.putSerializable("pickUpLocationStr", pickupRequestController.getPickUpLocationStr());
        args.putSerializable("dropOffLocationStr", pickupRequestController.getDropOffLocationStr());
        // Carries the class chosen by the car-class toggles, or by the default selection in
        // showCarClasses.
        args.putString("carClassId", pickupRequestController.getCarClassId());

        Fragment fragment = ConfirmRideFragment.newInstance();
        fragment.setArguments(args);
        Navigation.navigate(getActivity(), NavType.ADD, true, fragment);
    }

    /**
     * Requests the map only while mMap is null; setUpMap then runs once, when the map is
     * delivered.
     */
    private void setUpMapIfNeeded() {
        if (mMap == null) {
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap map) {
                    mMap = map;
                    if (mMap != null) {
                        setUpMap();
                    }
                }
            });
        }
    }

    private void setUpMap() {
        // The geocoder exists only from this point on, so address lookups and pin taps depend on
        // the map being ready.
        geocoder = new Geocode();

        // Enables the my-location layer whose fix getMyLocation reads throughout this class; its
        // built-in button is hidden because btnFocusOnMyLocation does the same job.
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        mMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Skips geocoding while a car is tracked or a job is stored, so following the
                // driver does not refresh addresses or car lists.
                if (!carLocationController.isCarLocationMode() && new JobStore(SheTaxiApp.getContext()).isJobStoreEmpty()) {
                    onCenterChanged();
                }
            }
        });

        // Restore an ongoing ride
        JobStore jobStore = new JobStore(getActivity());
        // The address strings must be set before rideConfirmed, which writes their formatted text
        // into the trip panel.
        if (!jobStore.isJobStoreEmpty()) {
            pickupRequestController.setPickUpLocationStr(jobStore.getPickupLocationPref());
            pickupRequestController.setDropOffLocationStr(jobStore.getDropoffLocationPref());
            rideConfirmed(jobStore.getJobId(), jobStore.getToll());
        }
    }

    /**
     * In pickup mode the pin stays disabled until showCarsFound(true) re-enables it, so a pickup
     * cannot be chosen before the car list for the new centre arrives.
     */
    private void onCenterChanged() {
        if (getView() != null) {
            if (!pickupRequestController.isDropOffMode())
                getView().findViewById(R.id.imagePin).setEnabled(false);
            showAddress(false, null);
            showLoading(true);
            showCarsFound(false, 0);

            // Reads the centre at the moment the camera settles; that point is the one later
            // checked against the car-list reply.
            LatLng latLng = mMap.getProjection().getVisibleRegion().latLngBounds.getCenter();

            searchForLocation(latLng.latitude, latLng.longitude);
        }
    }

    private void searchForLocation(final double lat, final double lon) {
        geocoder.requestAddress(lat, lon, new Geocode.OnAddressRetrievedListener() {
            @Override
            public void onAddressRetrieved(final Address address) {
                // Cars are requested only in pickup mode and only for a resolved address; the UI
                // update below runs in every case, so a null address just hides the loading row.
                if (address!= null && !pickupRequestController.isDropOffMode())
                    retrieveCarList(lat, lon);
                PickupRequestFragment.this.onAddressDecoded(address);
            }
        });
    }

    private void onAddressDecoded(final Address address) {
        // Posts all view and map work to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading(false);
                if (address != null) {
                    showAddress(true, address);
                    if (pickupRequestController.isDropOffMode()) {
                        // In drop-off mode the resolved centre becomes the drop-off point; the
                        // spinner is hidden here because no car list is fetched to stop it.
                        pickupRequestController.setDropOffLocation(mMap.getProjection().getVisibleRegion().latLngBounds.getCenter());
                        getView().findViewById(R.id.progressCarsLoading).setVisibility(View.INVISIBLE);
                        getView().findViewById(R.id.imageArrowPink).setVisibility(View.VISIBLE);
                    }
                }
                Log.e(getClass().getName(), "Address: " + address);
            }
        });
    }

    private void showLoading(boolean show) {
        View lookingAddressLayout = getView().findViewById(R.id.lookingAddressLayout);
        if (show) {
            lookingAddressLayout.setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.address)).setText("");
        } else {
            lookingAddressLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void showAddress(boolean show, Address address) {
        View addressView = getView().findViewById(R.id.address);
        if (show) {
            // Looking up R.id.address inside the view that already has that id returns that same
            // view.
            TextView tvAddress = (TextView) addressView.findViewById(R.id.address);

            String addressStr = "";

            // Street number 12 and street "Main St" give "12, Main St"; a number alone gives "12,
            // ", and with neither field the text is empty.
            if (address.getStreetNumber()!= null)
                addressStr = address.getStreetNumber() + ", ";

            addressStr += ((address.getStreetName()!=null)?address.getStreetName():"");

            tvAddress.setText(addressStr);
            addressView.setVisibility(View.VISIBLE);
        } else {
            addressView.setVisibility(View.GONE);
        }
    }

    /**
     * True shows the nearest car, for example 3 as "3" over "min", and re-enables the pin; false
     * shows the spinner while a lookup is pending.
     */
    private void showCarsFound(boolean show, int minutesAway) {
        if (show) {
            ((TextView)getView().findViewById(R.id.textPinTitle)).setText("Set Pickup Location");
            getView().findViewById(R.id.progressCarsLoading).setVisibility(View.INVISIBLE);
            TextView textCarsFound = ((TextView) getView().findViewById(R.id.textMins));
            textCarsFound.setVisibility(View.VISIBLE);
            textCarsFound.setText(minutesAway + "\nmin");
            getView().findViewById(R.id.imagePin).setEnabled(true);
        } else {
            TextView textCarsFound = (TextView) getView().findViewById(R.id.textMins);
            textCarsFound.setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.progressCarsLoading).setVisibility(View.VISIBLE);
        }
        // The pink arrow is hidden in both cases; onAddressDecoded shows it again in drop-off
        // mode.
        getView().findViewById(R.id.imageArrowPink).setVisibility(View.INVISIBLE);
    }

    private void retrieveCarList(final double latitude, final double longitude) {

        // Recorded before the request is sent, so any earlier request still in flight no longer
        // matches.
        lastCarsLatitude = latitude;
        lastCarsLongitude = longitude;

        JobsWebServImpl webService = new JobsWebServImpl(new WsdlEventsAdapter() {
            @Override
            public void Wsdl2CodeFinished(String methodName, Object Data) {
                final CarList carList = (CarList) Data;
                // Ignore responses for a pickup point other than the latest request
                if (carList.valid && isAlive && (carList.addrPu.latitude== lastCarsLatitude && carList.addrPu.longitude==lastCarsLongitude))
                    onCarListRetrieved(carList);
            }

            @Override
            public void Wsdl2CodeFinishedWithException(Exception ex) {
                ex.printStackTrace();
                // Called on the request's thread; only the latest pickup's failure is shown.
                if (isAlive) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the UI thread, because a newer request may have
                            // replaced the coordinates since the failure was posted.
                            if (isAlive && latitude == lastCarsLatitude && longitude == lastCarsLongitude) {
                                getView().findViewById(R.id.progressCarsLoading).setVisibility(View.INVISIBLE);
                                ((TextView) getView().findViewById(R.id.textPinTitle)).setText("Connection error. Try again.");
                            }
                        }
                    });
                }
            }
        }, "https://taxi-service.example:8093/JobsWebServ_v1_06/services/JobsWebServImpl?wsdl");

        Credentials credentials = Config.getBaseCredentials(getActivity());
        try {
            Addr addr = new Addr();
            addr.latitude = latitude;
            addr.longitude = longitude;

            // Runs in the background; an exception while starting the call is only printed, and
            // the spinner stays visible.
            webService.getCarListByPickUpAddressAsync(credentials, addr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes the previous centre's toggles while the new list is pending.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideCarType();
            }
        });
    }

    private void onCarListRetrieved(final CarList carList) {
        // Only a nearest car between 1 and 19 minutes away counts: 5 shows cars, while 0 or 20
        // show "No cars available" and leave the pin disabled.
        if (carList.closestCar > 0 && carList.closestCar<20) {
            showCarsFound(true, carList.closestCar);
            getView().findViewById(R.id.imagePin).setClickable(true);
            getView().findViewById(R.id.imageArrow).setVisibility(View.VISIBLE);
            showCarsOnMap(carList);
        } else {
            getView().findViewById(R.id.progressCarsLoading).setVisibility(View.INVISIBLE);
            ((TextView)getView().findViewById(R.id.textPinTitle)).setText("No cars available");
        }
    }

    private void showCarsOnMap(CarList carList) {
        // Removes the markers of the previous list before drawing the new one.
        mMap.clear();
        // The set keeps each class once, however many cars of that class are present.
        Set<String> carTypes = new HashSet<>();

        if (carList.carListSedan!=null)
            for (Car car: carList.carListSedan) {
                carTypes.add(car.carClassIDField);
                showCar(car);
            }

        if (carList.carListMiniVan!=null)
            for (Car car: carList.carListMiniVan) {
                carTypes.add(car.carClassIDField);
                showCar(car);
            }

        showCarClasses(carTypes);
    }

    /**
     * Cars without a location get no marker, but their class still produces a toggle.
     */
    private void showCar(Car car) {
        com.bralavan.shetaxis.api.entities.Location location = car.location;
        if (location!=null) {
            mMap.addMarker(new MarkerOptions().position(new LatLng(location.latitude, location.longitude)).title("Driver").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car)));
        }
    }

    /**
     * Hides all toggles, then fills them in order for each class that CarClassID recognises, using
     * a running index so that unknown classes leave no gaps.
     */
    private void showCarClasses(Set<String> carTypes) {

        final List<ToggleButton> buttons = new ArrayList<>();
        boolean isChecked = false;

        hideCarType();
        int carTypeIndex = 0;
        String[] types = new String[carTypes.size()];
        // HashSet order is unspecified, so which toggle shows which class can vary between lists.
        carTypes.toArray(types);

        for (int i=0; i<types.length; i++) {
            final String type = types[i];
            final CarClassID classID = CarClassID.createType(type);

            if(classID!=null) {
                ToggleButton tb = getToggleButton(carTypeIndex, classID, buttons);

                // The controller takes each class in turn until a checked toggle appears; because
                // only "SD" starts checked, [MV, SD] ends on SD, while [MV, XL] ends on XL and is
                // then overridden below.
                if (!isChecked) {
                    isChecked = tb.isChecked();
                    pickupRequestController.setCarClassId(classID.getCarClass());
                }

                carTypeIndex ++;
            }
        }

        // Select the first class if none was checked by default
        if (!isChecked && buttons.size()>0) {
            // Picks the first filled toggle; in the [MV, XL] example that means MV is checked and
            // stored.
            buttons.get(0).setChecked(true);
            pickupRequestController.setCarClassId((String) buttons.get(0).getTag());
        }
    }

    /**
     * Fills the toggle at the given slot with the class label and stores the class id as its tag,
     * which the fallback in showCarClasses reads.
     */
    private ToggleButton getToggleButton(int index, final CarClassID classID, final List<ToggleButton> buttons) {
        ToggleButton tb = getToggleButtonByIndex(index);
        tb.setVisibility(View.VISIBLE);
        tb.setBackgroundResource(R.drawable.car_type_btn);
        tb.setTextOn(classID.getCarClassLabel());
        tb.setTextOff(classID.getCarClassLabel());
        tb.setText(classID.getCarClassLabel());
        tb.setTag(classID.getCarClass());

        buttons.add(tb);

        // All listeners share one button list, so a click unchecks every toggle from the same
        // refresh and checks the clicked one, as in a radio group.
        tb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleButton btn = (ToggleButton) v;

                for (ToggleButton button: buttons) {
                    button.setChecked(false);
                }

                btn.setChecked(true);
                pickupRequestController.setCarClassId(classID.getCarClass());
            }
        });
        // Sedan is the checked default whenever it is offered.
        if ("SD".equals(classID.getCarClass())) {
            tb.setChecked(true);
        }
        return tb;
    }

    /**
     * Slots 0 to 3 map to tb1 to tb4; any other index gives null.
     */
    private ToggleButton getToggleButtonByIndex(int index) {
        ToggleButton button;
        switch (index) {
            case 0:
                button = (ToggleButton) getView().findViewById(R.id.tb1);
                break;
            case 1:
                button = (ToggleButton) getView().findViewById(R.id.tb2);
                break;
            case 2:
                button = (ToggleButton) getView().findViewById(R.id.tb3);
                break;
            case 3:
                button = (ToggleButton) getView().findViewById(R.id.tb4);
                break;
            default:
                button = null;
        }
        return button;
    }

    /**
     * Hides and unchecks all four toggles, so every refresh of the classes starts with nothing
     * checked.
     */
    private void hideCarType() {
        getView().findViewById(R.id.tb1).setVisibility(View.GONE);
        ((ToggleButton)getView().findViewById(R.id.tb1)).setChecked(false);

        getView().findViewById(R.id.tb2).setVisibility(View.GONE);
        ((ToggleButton)getView().findViewById(R.id.tb2)).setChecked(false);

        getView().findViewById(R.id.tb3).setVisibility(View.GONE);
        ((ToggleButton)getView().findViewById(R.id.tb3)).setChecked(false);

        getView().findViewById(R.id.tb4).setVisibility(View.GONE);
        ((ToggleButton)getView().findViewById(R.id.tb4)).setChecked(false);
    }

    @Override
    public void onNewData(Bundle bundle) {
        // Dispatches on the action string set by openLogin, openConfirmRide or other screens that
        // hand data to this fragment.
        if ("action.focus.map".equals(bundle.getString("action.extra"))) {
            focusMap(new LatLng(bundle.getDouble("latitude"), bundle.getDouble("longitude")));
        } else if ("notify.success.login.action".equals(bundle.getString("action.extra"))) {
            openConfirmRide();
        } else if ("ride.confirmed.map".equals(bundle.getString("action.extra"))) {
            int jobId = bundle.getInt("jobId");
            double toll = bundle.getDouble("toll");
            // Saves the job id, toll and both address objects first, so that setUpMap can restore
            // the ride after a restart.
            new JobStore(getActivity()).saveJob(jobId, toll);
            new JobStore(getActivity()).saveLocation(pickupRequestController.getPickUpLocationStr(), pickupRequestController.getDropOffLocationStr());
            rideConfirmed(jobId, toll);
        } else if ("action.ride.completed".equals(bundle.getString("action.extra"))
                || "ride.failed.map".equals(bundle.getString("action.extra"))) {
            // A completed or failed ride goes back to pickup search and clears the stored job,
            // which turns geocoding on camera moves back on.
            resetView();
            moveToMyLocation();
            enableABControls();
            new JobStore(getActivity()).clear();
        }
    }

    /**
     * Gives back the options menu and the activity's action bar controls; this requires the host
     * to be MainActivity.
     */
    public void enableABControls() {
        setHasOptionsMenu(true);
        ((MainActivity)getActivity()).enableABControls();
    }

    /**
     * Hides the options menu and the action bar controls while a ride is in progress.
     */
    public void disableABControls() {
        setHasOptionsMenu(false);
        ((MainActivity)getActivity()).disableABControls();
    }

    /**
     * Hands the screen over to following the driver: tracking starts first, then the trip panel is
     * filled and the pickup overlay is hidden.
     */
    private void rideConfirmed(final int jobId, final double toll) {
        carLocationController.startTrackingCar(jobId, new CarLocationController.OnRideListener() {
            @Override
            public void onRideCancelled() {
                // A cancelled ride resets the screen the same way onNewData does for a completed
                // or failed ride.
                resetView();
                moveToMyLocation();
                enableABControls();
                new JobStore(getActivity()).clear();
            }

            @Override
            public void onRideCompleted(final VectorTipOption tipOptions, final double fare) {
                // Tip options receive the fare, the toll recorded when the ride was confirmed, and
                // the job id.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Fragment fragment = TipOptionsFragment.newInstance();
                        Bundle args = new Bundle();
                        args.putSerializable("tipOptions", tipOptions);
                        args.putDouble("fare", fare);
                        args.putDouble("toll", toll);
                        args.putInt("jobId", jobId);
                        fragment.setArguments(args);
                        Navigation.navigate(getActivity(), NavType.ADD, true, fragment);

                        AnalyticHelper.tripCompleted();
                    }
                });
            }

            @Override
            public void onCarLocationChanged(final Car car) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only valid positions update the map; each update draws just the current
                        // driver marker and recentres on it.
                        if (car.valid) {
                            getView().findViewById(R.id.imagePin).setVisibility(View.GONE);
                            PickupRequestFragment.this.focusMap(new LatLng(car.location.latitude, car.location.longitude));
                            mMap.clear();
                            showCar(car);
                        }
                    }
                });
            }
        }, getView().findViewById(R.id.driverInfoBottomLayout));

        ((TextView) getView().findViewById(R.id.textPickUp)).setText(pickupRequestController.getPickUpLocationStr().getFormattedAdress());
        ((TextView) getView().findViewById(R.id.textDropOff)).setText(pickupRequestController.getDropOffLocationStr().getFormattedAdress());

        // Hides the search overlay; resetView makes it visible again.
        getView().findViewById(R.id.addressLayout).setVisibility(View.GONE);
        getView().findViewById(R.id.imagePin).setVisibility(View.GONE);
        getView().findViewById(R.id.lookingAddressLayout).setVisibility(View.GONE);

        hideCarType();
        showAddress(false, null);
        showLoading(false);
        showCarsFound(false, 0);

        // Removes the pickup-search car markers; driver markers come from onCarLocationChanged.
        mMap.clear();
        disableABControls();

        AnalyticHelper.tripStarted();
    }

    /**
     * Brings back the pickup search layout and clears both controllers and all markers; it does
     * not touch JobStore, so callers clear that themselves.
     */
    private void resetView() {
        pickupRequestController.clear();
        carLocationController.clear();

        getView().findViewById(R.id.addressLayout).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.imagePin).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.lookingAddressLayout).setVisibility(View.GONE);
        getView().findViewById(R.id.driverInfoBottomLayout).setVisibility(View.GONE);

        hideCarType();
        showAddress(false, null);
        showLoading(false);
        showCarsFound(false, 0);
        // A null mMap at this point would throw, so this relies on being called only after the map
        // is ready.
        mMap.clear();
    }

    private void moveToMyLocation() {
        // Uses the fix of the map's my-location layer; with no fix yet, nothing moves.
        Location myLocation = mMap.getMyLocation();
        if (myLocation!=null) {
            focusMap(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
        }
    }

    /**
     * Returns false, without moving the camera, when the map is not ready yet.
     */
    private boolean focusMap(LatLng latLng) {

        CameraUpdate center =
                CameraUpdateFactory.newLatLng(latLng);
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);
        boolean moved;
        if (mMap!=null) {
            // Jumps to the target at once, then animates the zoom to street level 15.
            mMap.moveCamera(center);
            mMap.animateCamera(zoom);
            moved = true;
        } else
            moved = false;

        return moved;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.pickup_request, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the address-book item is handled here; every item still passes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_addressbook:
                Navigation.navigate(getActivity(), NavType.ADD, true, AddressbookFragment.newInstance());
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        // Stops pending address lookups so that their callbacks do not reach a detached fragment.
        if (geocoder!=null)
            geocoder.cancelWorker();
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // Car tracking and location updates stop with the view, because their callbacks touch views
        // and the map.
        carLocationController.stopTrackingCar();
        if (mGoogleApiClient != null)
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
        super.onDestroyView();
    }

    protected void createLocationRequest() {
        // Asks for high-accuracy fixes every 5 seconds and stops after 2, enough to centre the map
        // without ongoing updates.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setNumUpdates(2);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    }

    @Override
    public void onConnected(Bundle connectionHint) {
        createLocationRequest();
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
       // The client is not connected, so the last location comes from the map, once it is ready.
       Location lastLocation = mMap != null ? mMap.getMyLocation() : null;
       if (lastLocation != null) {
           PickupRequestFragment.this.focusMap(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
       }
    }
}
