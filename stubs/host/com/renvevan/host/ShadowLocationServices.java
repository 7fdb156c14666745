package com.renvevan.host;

// Stand-in for Google Play services' location (com.google.android.gms.location.LocationServices):
// a Robolectric shadow that hands the app a fused location client and a settings client whose
// device location is the one the run chooses. Runs register it with the map shadows:
//   @Config(shadows = {ShadowLocationServices.class, ShadowMapView.class, ShadowGoogleMap.class,
//           ShadowMarker.class, ShadowCameraUpdateFactory.class, ShadowBitmapDescriptorFactory.class})
// grant the location permission as the device's user does
//   (shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)),
// and set the location: ShadowLocationServices.setLocation(21.0285, 105.8542). Until then (each test
// starts so) there is no fix: getLastLocation answers null. getLastLocation answers the location; requestLocationUpdates
// delivers it to the callback on its looper now and after each setLocation until
// removeLocationUpdates; checkLocationSettings finds location switched on.

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    private static Location location;
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();
    private static Object test;

    /** The device is now at this place. */
    public static void setLocation(double lat, double lng) {
        fresh();
        location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        callbacks.forEach(ShadowLocationServices::deliver);
    }

    /** A new test (Robolectric resets only its own shadows) starts without a fix. */
    private static void fresh() {
        if (test != RuntimeEnvironment.getApplication()) {
            test = RuntimeEnvironment.getApplication();
            location = null;
            callbacks.clear();
        }
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(FusedLocationProviderClient.class);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(FusedLocationProviderClient.class);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return client(SettingsClient.class);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return client(SettingsClient.class);
    }

    private static void deliver(LocationCallback callback, Looper looper) {
        if (location != null) {
            Location fix = new Location(location);
            new Handler(looper).post(() -> callback.onLocationResult(LocationResult.create(Collections.singletonList(fix))));
        }
    }

    private static <T> T client(Class<T> type) {
        fresh();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getLastLocation":
                    if (args == null) {
                        return Tasks.forResult(location == null ? null : new Location(location));
                    }
                    break;
                case "requestLocationUpdates":
                    if (args[1] instanceof LocationCallback && args[2] instanceof Looper) {
                        callbacks.put((LocationCallback) args[1], (Looper) args[2]);
                        deliver((LocationCallback) args[1], (Looper) args[2]);
                        return Tasks.forResult(null);
                    }
                    break;
                case "removeLocationUpdates":
                    callbacks.remove(args[0]);
                    return Tasks.forResult(null);
                case "checkLocationSettings":
                    return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
            }
            throw new UnsupportedOperationException("not in the location stand-in: " + method);
        }));
    }
}
