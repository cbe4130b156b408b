// Stand-in for Google Play services' MapFragment: a plain view and one GoogleMap, handed out once the view is up.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapFragment extends Fragment {

    private static final int MAP_BACKGROUND = Color.rgb(0xE8, 0xE6, 0xDF);

    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private GoogleMap map;

    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public MapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(getActivity().getApplicationContext());
        }
        FrameLayout view = new FrameLayout(getActivity());
        view.setBackgroundColor(MAP_BACKGROUND);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    /**
     * The callback runs on the main thread after the view is created.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        // No main-thread check here; the real fragment throws IllegalStateException when this is
        // called off the main thread.
        if (getView() != null) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    /**
     * Null until the view is created.
     */
    public GoogleMap getMap() {
        return map;
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap readyMap = map;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(readyMap);
            }
        });
    }
}
