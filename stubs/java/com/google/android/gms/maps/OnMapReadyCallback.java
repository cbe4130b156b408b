// Stand-in for Google Play services maps: called on the main thread once a MapFragment's map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
