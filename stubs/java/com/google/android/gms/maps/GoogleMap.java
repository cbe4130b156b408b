// Stand-in for Google Play services maps: keeps the camera, markers and listeners; draws nothing; "my location" comes from Android's LocationManager.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private static final long MY_LOCATION_INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleApiClient locationClient;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;

    /**
     * Reports the camera once it has stopped: moves made together in one main-thread task are
     * reported once, with the final position.
     */
    private final Runnable cameraChanged = new Runnable() {
        @Override
        public void run() {
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(getCameraPosition());
            }
        }
    };

    private final LocationListener myLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        }
    };

    GoogleMap(Context context) {
        locationClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        handler.removeCallbacks(cameraChanged);
        handler.post(cameraChanged);
    }

    /**
     * Nothing is drawn, so the camera jumps to the end of the animation.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(getCameraPosition());
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * Only markers are removed here; the real clear also removes polylines, polygons, circles and
     * overlays.
     */
    public void clear() {
        markers.clear();
    }

    /**
     * The markers on the map, oldest first.
     */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * No permission check here; the real map throws SecurityException when location permission is
     * not granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        watchMyLocation();
    }

    /**
     * The device's last known position, or null when it has none or the my-location layer is off.
     */
    public Location getMyLocation() {
        // Gives null when the layer is off, where the real map throws IllegalStateException.
        return myLocationEnabled ? LocationServices.FusedLocationApi.getLastLocation(locationClient) : null;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
        watchMyLocation();
    }

    /**
     * While the my-location layer is on and someone listens, the device's position is reported
     * as soon as it is known and then every second.
     */
    private void watchMyLocation() {
        LocationServices.FusedLocationApi.removeLocationUpdates(locationClient, myLocationListener);
        if (myLocationEnabled && onMyLocationChangeListener != null) {
            LocationRequest request = new LocationRequest()
                    .setInterval(MY_LOCATION_INTERVAL)
                    .setFastestInterval(MY_LOCATION_INTERVAL);
            LocationServices.FusedLocationApi.requestLocationUpdates(locationClient, request, myLocationListener);
        }
    }
}
