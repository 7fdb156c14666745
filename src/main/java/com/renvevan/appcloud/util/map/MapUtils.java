/*
 * Wraps one activity's fused location client and map camera helpers for the map screens. The
 * constructor builds a single high-accuracy request that is reused both for location updates and
 * for the settings check, so the system dialog asks for what the updates need. Updates are stopped
 * with the same LocationCallback that started them. Task listeners are registered with the
 * activity, so they are removed when it stops.
 */
package com.renvevan.appcloud.util.map;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The fused location client and map camera helpers shared by the map screens.
 */
public class MapUtils {
    /**
     * Request code of the settings dialog; the activity's onActivityResult receives the user's
     * answer under it.
     */
    public static final int REQUEST_CHECK_SETTINGS = 100;
    /**
     * In milliseconds, so an update is asked for every 10 s.
     */
    private static final long UPDATE_INTERVAL = 10000;
    private static final float ZOOM = 16f;

    private final Activity activity;
    private final FusedLocationProviderClient fusedLocationClient;
    private final LocationRequest locationRequest;

    public MapUtils(Activity activity) {
        this.activity = activity;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL).build();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates(LocationCallback locationCallback) {
        // Needs a location permission granted beforehand; the lint check is suppressed, and
        // without the permission the call throws SecurityException. Callbacks run on the main
        // looper, so they may touch views.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public void stopLocationUpdates(LocationCallback locationCallback, OnCompleteListener<Void> onCompleteListener) {
        // Only a callback object passed to startLocationUpdates is removed; the completion
        // listener runs whether the removal succeeded or failed.
        fusedLocationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(activity, onCompleteListener);
    }

    /**
     * Checks that location is switched on; when it is off the system dialog that turns it on is
     * shown, and the listener runs only once the settings are satisfied.
     */
    public void displayLocationSettingsRequest(OnSuccessListener<LocationSettingsResponse> onSuccessListener) {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
                .addOnSuccessListener(activity, onSuccessListener)
                .addOnFailureListener(activity, e -> {
                    // Only a ResolvableApiException can show the enable dialog; other failures end
                    // the check with no callback. When the user accepts the dialog, the outcome
                    // arrives in onActivityResult with REQUEST_CHECK_SETTINGS, not in
                    // onSuccessListener.
                    if (e instanceof ResolvableApiException) {
                        try {
                            ((ResolvableApiException) e).startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException ignored) {
                        }
                    }
                });
    }

    @SuppressLint("MissingPermission")
    public void getLastLocation(OnSuccessListener<Location> onSuccessListener) {
        // The last known location can be null, for example right after location was turned on, so
        // the listener has to handle null.
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, onSuccessListener);
    }

    public void moveCameraView(GoogleMap googleMap, LatLng latLng) {
        // Animates to latLng at zoom 16 rather than jumping.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * Drops the marker onto its place with a short bounce.
     */
    public void dropPinEffect(final Marker marker) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // uptimeMillis is read both here and on each frame, so wall-clock changes do not disturb
        // the elapsed time.
        final long start = SystemClock.uptimeMillis();
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // t falls from 1 to 0 as the bounce interpolation rises over 1500 ms. Past the
                // duration the interpolation goes above 1, and the max clamps t at 0. At 0 ms the
                // anchor's y is 15, which draws the pin 14 of its heights above its point. When t
                // reaches 0, y is 1, putting the pin's bottom on its point.
                float t = Math.max(1 - interpolator.getInterpolation((float) (SystemClock.uptimeMillis() - start) / duration), 0);
                marker.setAnchor(0.5f, 1.0f + 14 * t);
                // Schedules the next frame about 15 ms later until t reaches 0.
                if (t > 0.0) {
                    handler.postDelayed(this, 15);
                }
            }
        });
    }
}
