/*
 * Gson fills only the fields marked @Expose and named as in the JSON. A list built from
 * getListPredictions shows each row through Prediction.toString, and the chosen row's getReference
 * feeds the place details lookup.
 */
package com.bralavan.shetaxis.api.google.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson shape of a place autocomplete reply: its predictions, each with the text to show and the
 * reference that place details are asked for.
 */
public class GoogleCitiesAutocompleteResult {

    @Expose
    @SerializedName("predictions")
    private List<Prediction> predictions;

    /**
     * Null when the reply had no predictions list.
     */
    public List<Prediction> getListPredictions() {
        return predictions;
    }

    public static class Prediction {

        /**
         * Both fields are filled by Gson only; there are no setters.
         */
        @Expose
        @SerializedName("description")
        private String description;

        @Expose
        @SerializedName("reference")
        private String reference;

        /**
         * Null when the prediction had no reference.
         */
        public String getReference() {
            return reference;
        }

        /**
         * The description, so a list adapter shows it as the row text.
         */
        @Override
        public String toString() {
            return description;
        }
    }
}
