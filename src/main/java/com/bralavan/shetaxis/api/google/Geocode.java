/*
 * Turns a latitude/longitude pair into an Address by calling the Google reverse-geocoding web
 * service on a background thread. requestAddress cancels the previous Worker and then starts a new
 * one. The Worker downloads the JSON reply, reads the first result's address components into an
 * Address, stores it as the last retrieved address and hands it to the listener. Cancellation is a
 * flag checked between steps, so a cancelled worker may still finish its HTTP request without
 * delivering a result. The listener runs on the worker thread, not on the caller's thread.
 */
package com.bralavan.shetaxis.api.google;

import android.util.Log;

import com.bralavan.shetaxis.api.Address;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Geocode {

    /**
     * Refers to the most recently started worker. Starting a new one replaces this reference, so
     * only the latest worker can be cancelled through cancelWorker.
     */
    private Worker mWorker;

    /**
     * Set by a worker that finishes without being cancelled; it stays null until the first such
     * result.
     */
    private Address mLastRetrievedAddress;

    public interface OnAddressRetrievedListener {
        public void onAddressRetrieved(Address address);
    }

    public void requestAddress(double latitude, double longitude, OnAddressRetrievedListener callback) {
        // Cancelling first stops an older request from delivering its address after this one, as
        // long as that worker has not yet passed its final cancellation check.
        cancelWorker();
        startGeocoding(latitude, longitude, callback);
    }

    private void startGeocoding(double latitude, double longitude, OnAddressRetrievedListener callback) {
        mWorker = new Worker(latitude, longitude, callback);
        mWorker.start();
    }

    /**
     * Only sets the flag; it neither interrupts the thread nor aborts an HTTP call already in
     * progress.
     */
    public void cancelWorker() {
        if (mWorker != null) {
            mWorker.cancel();
        }
    }

    /**
     * Returns true if the given type string contains any of the entries in types.
     */
    private boolean containsType(JSONArray types, String type) {
            // Matching tests whether type contains the candidate, not equality. For types
            // ["locality", "political"] and type "locality", the first candidate matches and true
            // is returned.
            int stop = types.length();
            String candidate;
            for(int i=0; i<stop; i++){
                candidate = types.optString(i);
                if (type.contains(candidate)) {
                    return true;
                }
            }
        return false;
    }

    /**
     * Runs a single lookup for one coordinate pair and one listener; each request creates a new
     * instance.
     */
    private class Worker extends Thread {
        private double latitude;
        private double longitude;
        private OnAddressRetrievedListener callback;
        /**
         * Volatile so that a cancel() from another thread is seen by run() and the helper methods
         * without further synchronisation.
         */
        private volatile boolean cancelled;

        public Worker(double latitude, double longitude, OnAddressRetrievedListener callback) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.callback = callback;
        }

        @Override
        public void run() {
            super.run();
            // Checked both before and after the network work, so a cancel during the request drops
            // the result instead of overwriting mLastRetrievedAddress or calling back.
            if (!cancelled) {
                Address address = getAddress(latitude, longitude);
                if (!cancelled) {
                    mLastRetrievedAddress = address;
                    callback.onAddressRetrieved(address);
                }
            }
        }

        public void cancel() {
            cancelled = true;
        }

        private Address getAddress(double latitude, double longitude) {
            // build the "lat,lng" string and get everything from google API
            String latLng = new StringBuilder()
                    .append(latitude).append(",").append(longitude)
                    .toString();
            // This is null if the worker was cancelled during the request, and getCityAddress then
            // returns null because cancelled is already set.
            JSONObject result = getLocationFromGoogle(latLng);

            return getCityAddress(result);
        }

        /**
         * Requests the Google geocoding API to resolve the given coordinates.
         *
         * @param latLng the coordinates as "lat,lng"
         * @return the json the google API returns, or null if cancelled
         */
        private JSONObject getLocationFromGoogle(String latLng) {
            // Only latlng is sent. For example, 12.5 and -3.25 give the query latlng=12.5,-3.25.
            String apiRequest = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
                    + latLng;
            Log.e(getClass().getName(), "apiRequest: " + apiRequest);
            HttpGet httpGet = new HttpGet(apiRequest);
            HttpClient client = new DefaultHttpClient();
            HttpResponse response;
            StringBuilder stringBuilder = new StringBuilder();

            try {
                if (!cancelled) {
                    response = client.execute(httpGet);
                    if (!cancelled) {
                        HttpEntity entity = response.getEntity();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(entity.getContent()));
                        String line;
                        // Lines are joined without separators; this is harmless for JSON because
                        // newlines between tokens are only whitespace.
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line);
                        }
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Preset to an empty object so that a parse failure still yields a non-null value.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(stringBuilder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject;
        }

        /**
         * Parses the address parts from the first result of the google maps API response.
         *
         * @param result - raw json data returned by the geocoding API
         * @return an Address with the parsed parts, or null if cancelled
         */
        private Address getCityAddress(JSONObject result) {
            if (cancelled) {
                return null;
            }

            // Returned even when nothing matches, so an empty or error reply gives an Address with
            // unset parts rather than null.
            Address address = new Address();

            Log.e(getClass().getName(), "result: " + result);
            if (result != null && result.has("results")) {
                JSONArray jResults = result.optJSONArray("results");
                if (jResults != null && jResults.length() > 0) {
                    JSONObject jFirstObject = jResults.optJSONObject(0);
                    address.setFormattedAdress(jFirstObject.optString("formatted_address"));
                    JSONArray jAddressComponents = jFirstObject
                            .optJSONArray("address_components");

                    if (jAddressComponents != null) {
                        int numComponents = jAddressComponents.length();
                        // Every component is checked against all five types, and a later match
                        // overwrites an earlier one.
                        for (int i = 0; i < numComponents; i++) {
                            JSONObject object = jAddressComponents.optJSONObject(i);
                            if (containsType(object.optJSONArray("types"), "street_number")) {
                                // Each component goes through every check, so a component listing
                                // several types can fill more than one part.
                                address.setStreetNumber(object.optString("long_name"));
                            }
                            if (containsType(object.optJSONArray("types"), "locality")) {
                                address.setCityName(object.optString("long_name"));
                            }
                            // The first-level administrative area supplies the state code (short
                            // form).
                            if (containsType(object.optJSONArray("types"), "administrative_area_level_1")) {
                                address.setStateCode(object.optString("short_name"));
                            }
                            if (containsType(object.optJSONArray("types"), "postal_code")) {
                                address.setPostalCode(object.optString("long_name"));
                            }
                            if (containsType(object.optJSONArray("types"), "route")) {
                                address.setStreetName(object.optString("long_name"));
                            }
                        }
                    }
                }
            }
            return address;
        }
    }

    /**
     * Returns null until a worker completes without being cancelled; after that it keeps the
     * latest such address.
     */
    public Address getLastRetrievedAddress() {
        return mLastRetrievedAddress;
    }
}
