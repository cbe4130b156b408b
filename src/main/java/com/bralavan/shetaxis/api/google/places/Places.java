/*
 * Asks the Google Places Autocomplete web service for suggestions that match a typed keyword near
 * a given position, working on a background thread. requestPlaces flags any running Worker as
 * cancelled and starts a new one, so a worker that sees its flag drops its result. The Worker
 * joins latitude and longitude into one location string and URL-encodes the keyword. It requests
 * matches within a 5000 m radius, reads the body line by line and parses it with Gson. It stores
 * the result in lastRetrievedAddress and calls the listener from the worker thread. Network and
 * I/O errors become a null result.
 */
package com.bralavan.shetaxis.api.google.places;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Places {

	private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
	private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    private static final String OUT_JSON = "/json";

	/**
	 * The latest worker; cancelWorker can flag only this one.
	 */
	private Worker worker;
	/**
	 * Set by the worker thread just before each listener call; null until a worker completes
	 * without being cancelled, or after a failed request.
	 */
	private GoogleCitiesAutocompleteResult lastRetrievedAddress;

	/**
	 * Typical use is one call per keystroke: each call cancels the previous search, so a slow
	 * earlier response does not replace a newer one once the flag is seen.
	 */
	public void requestPlaces(double lat, double lng, String keyword, OnAddressRetrievedListener callback) {
        cancelWorker();
		startGeocoding(lat, lng, keyword, callback);
	}

	private void startGeocoding(double lat, double lng, String keyword, OnAddressRetrievedListener callback) {
		worker = new Worker(lat, lng, keyword, callback);
		worker.start();
	}

	/**
	 * Sets the flag only; an HTTP call in progress is not interrupted.
	 */
	public void cancelWorker() {
		if(worker != null) {
			worker.cancel();
		}
	}

    public GoogleCitiesAutocompleteResult getLastRetrieved() {
        return lastRetrievedAddress;
    }

	/**
	 * Runs on the Worker thread, so UI updates must be posted to the main thread; addr is null
	 * when the request failed.
	 */
	public interface OnAddressRetrievedListener {
		public void onAddressRetrieved(GoogleCitiesAutocompleteResult addr);
	}

    private class Worker extends Thread {

		private double latitude;
		private double longitude;
		private OnAddressRetrievedListener callback;
		/**
		 * Volatile so the worker thread sees cancel calls made from the caller's thread.
		 */
		private volatile boolean cancelled;
		private String keyword;

		public Worker(double lat, double lng, String keyword, OnAddressRetrievedListener callback) {
			this.latitude = lat;
			this.longitude = lng;
			this.callback = callback;
			this.keyword = keyword;
		}

		@Override
		public void run() {
			super.run();
			if(!cancelled) {
                GoogleCitiesAutocompleteResult result = null;
				try {
					result = getAddress(latitude, longitude, keyword);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// A cancel that arrives while the request was running drops the result here.
				if(!cancelled) {
					lastRetrievedAddress = result;
					callback.onAddressRetrieved(result);
				}
			}
		}

		public void cancel() {
			cancelled = true;
		}

        private GoogleCitiesAutocompleteResult getAddress(double lat, double lon, String keyword) throws UnsupportedEncodingException, MalformedURLException {
            // For example, lat 40.7 and lon -73.9 become "40.7,-73.9", which is the form the
            // location parameter takes.
            return getLocationFromGoogle(lat + "," + lon, keyword);
        }

        private GoogleCitiesAutocompleteResult getLocationFromGoogle(String latLng, String keyword) throws UnsupportedEncodingException, MalformedURLException {

            // Encodes spaces and symbols, e.g. "Main St" becomes "Main+St"; keyword must not be
            // null, since URLEncoder.encode throws NullPointerException on null.
            String input = "&input="+URLEncoder.encode(keyword,"utf8");

            String query = "&location="+ latLng;
            // The radius is in metres around the location, so suggestions are biased toward places
            // within 5 km.
            URL url = new URL(PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON +"?sensor=true"
                    +"&key="+ "YOUR_GOOGLE_PLACES_API_KEY"+input+query +"&radius=5000"
            );
            // the API key is left out of the log
            Log.e(getClass().getName(), "url: " + PLACES_API_BASE + TYPE_AUTOCOMPLETE + OUT_JSON + "?sensor=true" + input + query + "&radius=5000");

            HttpGet httpGet = new HttpGet(url.toString());
            HttpClient client = new DefaultHttpClient();
            StringBuilder stringBuilder = new StringBuilder();

            try {
                // Flag checks around the blocking execute; a null return after a cancel is never
                // delivered, because run checks the flag again.
                if (cancelled) return null;
                HttpResponse response = client.execute(httpGet);
                if (cancelled) return null;
                HttpEntity entity = response.getEntity();
                // Decodes with the platform default charset; readLine strips line breaks, which is
                // harmless for JSON because they only separate tokens.
                BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()));

                String newLine = null;
                // While the BufferedReader readLine is not null
                while ((newLine = reader.readLine()) != null) {
                    // Append the content to the string builder
                    stringBuilder.append(newLine);
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // Only fields annotated @Expose in GoogleCitiesAutocompleteResult are filled; other
            // JSON fields are ignored.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .setPrettyPrinting()
                    .create();

            // An empty body parses to null.
            return gson.fromJson(stringBuilder.toString(), GoogleCitiesAutocompleteResult.class);


        }
	}


}
