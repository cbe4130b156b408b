// Stand-in for Google Play services maps: a marker on the map; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    /**
     * Keeps only position and title; the icon a Google marker shows is dropped.
     */
    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
