/*
 * Gson fills the nested result, geometry and location objects from a details reply, and
 * getLocation walks that chain to hand back latitude and longitude. Other parts of the reply have
 * no field here and are skipped.
 */
package com.bralavan.shetaxis.api.google.places;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson shape of a place details reply, of which only the place's coordinates are read.
 */
public class GoogleDetailsAutocompleteResult {

    @Expose
    @SerializedName("result")
    private Result result;

    /**
     * The coordinates under result.geometry.location.
     */
    public Location getLocation() {
        // Needs result and geometry to be present in the reply. The returned Location is the
        // object Gson built, not a copy.
        return result.geometry.location;
    }

    private static class Result {
        @Expose
        @SerializedName("geometry")
        private Geometry geometry;
    }

    private static class Geometry {
        @Expose
        @SerializedName("location")
        private Location location;
    }

    public static class Location {

        /**
         * Gson leaves a missing "lat" or "lng" at 0.0.
         */
        @Expose
        @SerializedName("lat")
        private double latitude;

        @Expose
        @SerializedName("lng")
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
