/*
 * Fetches one place's details from the Google Places Details web service on a background thread
 * and hands the parsed result to a listener. requestPlaceDetails flags any running Worker as
 * cancelled, then starts a new one. A cancelled worker can still finish its HTTP call, but once it
 * sees its flag it drops its result. The Worker builds the URL from the reference, reads the whole
 * JSON body and parses it with Gson. It then stores the result in lastRetrievedAddress and calls
 * the listener on the worker thread. Network and I/O errors are printed and passed on as a null
 * result.
 */
package com.bralavan.shetaxis.api.google.places;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class PlaceDetails {

	private static final String PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
	private static final String TYPE_DETAILS = "/details";
    private static final String OUT_JSON = "/json";

	/**
	 * The most recently started worker; cancelWorker can reach only this one, because earlier
	 * workers are no longer referenced.
	 */
	private Worker worker;
	/**
	 * Written by the worker thread just before the listener call and read through
	 * getLastRetrieved; null until a worker finishes without being cancelled, and null again if
	 * that worker's request failed.
	 */
	private GoogleDetailsAutocompleteResult lastRetrievedAddress;

	/**
	 * Cancelling first means an earlier request that sees its flag will neither overwrite
	 * lastRetrievedAddress nor call its own listener after this newer one starts.
	 */
	public void requestPlaceDetails(String referenceID, OnAddressRetrievedListener callback) {
        cancelWorker();
		startGeocoding(referenceID, callback);
	}

	private void startGeocoding(String referenceID, OnAddressRetrievedListener callback) {
		worker = new Worker( referenceID, callback);
		worker.start();
	}

	/**
	 * Only sets a flag; a request already inside client.execute keeps running until the worker
	 * reaches its next flag check.
	 */
	public void cancelWorker() {
		if(worker != null) {
			worker.cancel();
		}
	}

    public GoogleDetailsAutocompleteResult getLastRetrieved() {
        return lastRetrievedAddress;
    }

	/**
	 * Called on the Worker thread, not the UI thread, and with null when the request or its
	 * parsing produced nothing.
	 */
	public interface OnAddressRetrievedListener {
		public void onAddressRetrieved(GoogleDetailsAutocompleteResult addr);
	}

    private class Worker extends Thread {

		private String  reference;
		private OnAddressRetrievedListener callback;
		/**
		 * Volatile so that a cancel made on the caller's thread is seen by the worker thread at
		 * its checks.
		 */
		private volatile boolean cancelled;

		public Worker(String referenceID, OnAddressRetrievedListener callback) {
			this.callback = callback;
            this.reference = referenceID;
		}

		@Override
		public void run() {
			super.run();
			if(!cancelled) {
                GoogleDetailsAutocompleteResult result = null;
				try {
					result = getAddress( reference);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
				// Second check: a cancel that arrives during the network call drops the result
				// instead of delivering it.
				if(!cancelled) {
					lastRetrievedAddress = result;
					callback.onAddressRetrieved(result);
				}
			}
		}

		public void cancel() {
			cancelled = true;
		}

        private GoogleDetailsAutocompleteResult getAddress(String referenceID) throws UnsupportedEncodingException, MalformedURLException {
            return getLocationFromGoogle(referenceID);
        }

        private GoogleDetailsAutocompleteResult getLocationFromGoogle(String referenceID) throws UnsupportedEncodingException, MalformedURLException {

            String referenceQuery = "&reference=" +referenceID;
            // Produces ".../place/details/json?sensor=true&key=...&reference=<id>", with the
            // reference appended as given.
            URL url = new URL(PLACES_API_BASE + TYPE_DETAILS + OUT_JSON +"?sensor=true"
                    +"&key="+ "YOUR_GOOGLE_PLACES_API_KEY" +referenceQuery
            );
            // the API key is left out of the log
            Log.e(getClass().getName(), "url: " + PLACES_API_BASE + TYPE_DETAILS + OUT_JSON + "?sensor=true" + referenceQuery);

            HttpGet httpGet = new HttpGet(url.toString());
            HttpClient client = new DefaultHttpClient();
            StringBuilder stringBuilder = new StringBuilder();

            try {

                // Checks on either side of the blocking execute; returning null after a cancel is
                // harmless, since run sees the flag and skips the callback.
                if (cancelled) return null;
                HttpResponse response = client.execute(httpGet);
                if (cancelled) return null;
                HttpEntity entity = response.getEntity();

                // The body is UTF-8 text, read a char at a time.
                InputStreamReader stream = new InputStreamReader(entity.getContent(), "UTF-8");
                int b;
                // read() returns -1 at the end of the stream; otherwise each value is a single
                // UTF-16 char.
                while ((b = stream.read()) != -1) {
                    stringBuilder.append((char) b);
                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // Only fields marked @Expose in the result class are filled; pretty printing affects
            // only output and has no effect on parsing.
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .setPrettyPrinting()
                    .create();

            // An empty body parses to null.
            return gson.fromJson(stringBuilder.toString(), GoogleDetailsAutocompleteResult.class);


        }
	}


}
