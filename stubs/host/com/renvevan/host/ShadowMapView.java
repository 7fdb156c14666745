package com.renvevan.host;

// Stand-in for Google Maps' MapView (com.google.android.gms.maps.MapView), a Robolectric shadow:
// the view draws nothing, its lifecycle calls do nothing, and getMapAsync hands the callback (on
// the main looper) this view's GoogleMap, which is ready at once. Runs read the map back with
// ShadowGoogleMap.of(mapView).
// Registration: see ShadowLocationServices.

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    private GoogleMap map;

    GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(ShadowGoogleMap.inert(IGoogleMapDelegate.class));
        }
        return map;
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onStart() {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onStop() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }
}
