// Stand-in for Google Play services maps: the region a camera position shows.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition camera;

    Projection(CameraPosition camera) {
        this.camera = camera;
    }

    /**
     * Only the visible region is offered; the real Projection also converts between screen points
     * and positions.
     */
    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(camera);
    }
}
