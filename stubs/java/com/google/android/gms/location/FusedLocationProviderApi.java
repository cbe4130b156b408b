// Stand-in for Google Play services' fused location API: positions come from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here, whereas the real FusedLocationProviderApi is an interface.
 */
public class FusedLocationProviderApi {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Map<LocationListener, Updates> updatesByListener = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * The newest position any provider knows, or null when none knows one.
     */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager locationManager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        for (String provider : PROVIDERS) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    /**
     * Delivers the last known position at once and then every interval, plus each fresh fix that
     * comes at least the fastest interval after the previous delivery, until the request's number of
     * updates is reached or the updates are removed.
     */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        // Neither this nor getLastLocation checks that the client is connected, and the request's
        // priority is never read. The real API throws IllegalStateException for an unconnected
        // client and picks its sources by priority.
        removeLocationUpdates(client, listener);
        Updates updates = new Updates(client, request, listener);
        updatesByListener.put(listener, updates);
        updates.start();
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        Updates updates = updatesByListener.remove(listener);
        if (updates != null) {
            updates.stop();
        }
    }

    private class Updates implements Runnable, android.location.LocationListener {
        private final GoogleApiClient client;
        private final LocationRequest request;
        private final LocationListener listener;
        private final LocationManager locationManager;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int delivered;
        private long lastDeliveryTime = Long.MIN_VALUE / 2;

        Updates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            this.client = client;
            this.request = request;
            this.listener = listener;
            locationManager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        }

        void start() {
            for (String provider : PROVIDERS) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0, this, Looper.getMainLooper());
                }
            }
            handler.post(this);
        }

        void stop() {
            handler.removeCallbacks(this);
            locationManager.removeUpdates(this);
        }

        @Override
        public void run() {
            deliverIfDue(getLastLocation(client));
            if (updatesByListener.get(listener) == this) {
                handler.postDelayed(this, request.getInterval());
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            deliverIfDue(location);
        }

        private void deliverIfDue(Location location) {
            long now = SystemClock.elapsedRealtime();
            if (location == null || now - lastDeliveryTime < request.getFastestInterval()) {
                return;
            }
            delivered++;
            lastDeliveryTime = now;
            if (delivered >= request.getNumUpdates()) {
                removeLocationUpdates(client, listener);
            }
            listener.onLocationChanged(location);
        }
    }
}
