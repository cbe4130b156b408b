// Stand-in for Google Play services maps: a rectangle of latitudes/longitudes around a centre.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;
    private final LatLng center;

    /**
     * Nothing checks that southwest lies south of northeast, which Google's LatLngBounds
     * constructor enforces.
     */
    LatLngBounds(LatLng center, double latitudeSpan, double longitudeSpan) {
        this.center = center;
        southwest = new LatLng(center.latitude - latitudeSpan / 2, center.longitude - longitudeSpan / 2);
        northeast = new LatLng(center.latitude + latitudeSpan / 2, center.longitude + longitudeSpan / 2);
    }

    public LatLng getCenter() {
        return center;
    }
}
