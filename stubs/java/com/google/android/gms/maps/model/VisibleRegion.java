// Stand-in for Google Play services maps: the region a camera shows, centred on its target.
package com.google.android.gms.maps.model;

public final class VisibleRegion {

    public final LatLngBounds latLngBounds;

    /**
     * The region shown by a square view 256 points wide: 360 degrees of longitude at zoom 0,
     * half as many at each further zoom level.
     */
    public VisibleRegion(CameraPosition camera) {
        // Latitude simply gets half this span; Google's map uses a Mercator projection.
        double span = 360 / Math.pow(2, camera.zoom);
        latLngBounds = new LatLngBounds(camera.target, span / 2, span);
    }
}
