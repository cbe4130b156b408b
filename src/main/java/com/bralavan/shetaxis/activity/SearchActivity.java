/*
 * Search screen that wires a text field to a places autocomplete client and a list to a
 * place-details client. Each edit either cancels the autocomplete worker or starts a new request
 * around the start coordinates. Replies arrive on worker threads and are posted to the UI thread
 * before they touch the list. Tapping a suggestion looks up its details by reference: a located
 * result ends the activity with the coordinates, and a failed one leaves it open with a toast.
 */
package com.bralavan.shetaxis.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.bralavan.shetaxis.R;
import com.bralavan.shetaxis.api.google.places.GoogleCitiesAutocompleteResult;
import com.bralavan.shetaxis.api.google.places.GoogleDetailsAutocompleteResult;
import com.bralavan.shetaxis.api.google.places.PlaceDetails;
import com.bralavan.shetaxis.api.google.places.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search. Suggestions for the typed text come from the places autocomplete near the
 * "lat"/"lon" extras; picking one fetches its coordinates and returns them as float extras
 * "lat"/"lon" with RESULT_OK.
 */
public class SearchActivity extends Activity {

    private double latitude;
    private double longitude;
    private Places places;
    private PlaceDetails placeDetails;
    private ListView listSuggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // A missing extra gives 0, so searches are then centred on 0,0.
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lon", 0);
        places = new Places();
        placeDetails = new PlaceDetails();

        listSuggestions = (ListView) findViewById(R.id.listSuggestions);
        listSuggestions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The clicked item is the Prediction object itself, because the adapter holds
                // predictions rather than strings.
                retrieveDetails((GoogleCitiesAutocompleteResult.Prediction) adapterView.getItemAtPosition(position));
            }
        });

        ((EditText) findViewById(R.id.editSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change supersedes the previous request; an emptied field clears the list.
                if (TextUtils.isEmpty(editable)) {
                    places.cancelWorker();
                    showSuggestions(null);
                } else {
                    // Every request uses the same listener. It only replaces the list, so nothing
                    // else depends on which query a reply belongs to.
                    places.requestPlaces(latitude, longitude, editable.toString(), onPlacesRetrievedListener);
                }
            }
        });
    }

    /**
     * A null list (no reply, or a reply without predictions) shows an empty list.
     */
    private void showSuggestions(List<GoogleCitiesAutocompleteResult.Prediction> predictions) {
        if (predictions == null) {
            predictions = new ArrayList<>();
        }
        // With simple_list_item_1, ArrayAdapter shows each prediction through its toString(), and
        // the new adapter replaces the previous rows entirely.
        listSuggestions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, predictions));
    }

    private Places.OnAddressRetrievedListener onPlacesRetrievedListener = new Places.OnAddressRetrievedListener() {
        @Override
        public void onAddressRetrieved(final GoogleCitiesAutocompleteResult result) {
            // Called on the places worker thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSuggestions(result != null ? result.getListPredictions() : null);
                }
            });
        }
    };

    private void retrieveDetails(GoogleCitiesAutocompleteResult.Prediction prediction) {
        placeDetails.requestPlaceDetails(prediction.getReference(), new PlaceDetails.OnAddressRetrievedListener() {
            @Override
            public void onAddressRetrieved(final GoogleDetailsAutocompleteResult details) {
                // Called on the details worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null reply means the lookup failed. The screen stays open so another
                        // suggestion can be tried.
                        if (details != null) {
                            returnLocation(details.getLocation());
                        } else {
                            Toast.makeText(SearchActivity.this, "Connection error. Try again.", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    private void returnLocation(GoogleDetailsAutocompleteResult.Location location) {
        Intent data = new Intent();
        // The values are narrowed to float, so the caller must read them with getFloatExtra;
        // getDoubleExtra finds no double under these keys and returns its default.
        data.putExtra("lat", (float) location.getLatitude());
        data.putExtra("lon", (float) location.getLongitude());
        // Leaving by Back instead returns RESULT_CANCELED with no data.
        setResult(RESULT_OK, data);
        finish();
    }
}
