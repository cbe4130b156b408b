// Stand-in for Google Play services maps: the map's on-screen controls, of which none are drawn.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /**
     * The flag is dropped here; the real UiSettings keeps each flag and reports it through getters
     * such as isZoomControlsEnabled.
     */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
