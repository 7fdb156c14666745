package com.renvevan.host;

// Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps.GoogleMap), a Robolectric
// shadow: a map that draws nothing but keeps what the app puts on it. Runs read it back:
//   ShadowGoogleMap map = ShadowGoogleMap.of(mapView);
//   map.getMarkers()      markers on the map now (ShadowMarker.of(marker).getIcon() = drawable id)
//   map.getCameraMoves()  every camera target the app moved or animated to, in order
//   map.clickMarker(m)    the user taps a marker
// Calls the app does not make reach an inert delegate and do nothing.
// Registration: see ShadowLocationServices.

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@Implements(GoogleMap.class)
public class ShadowGoogleMap {

    final List<Marker> markers = new ArrayList<>();
    private final List<CameraPosition> cameraMoves = new ArrayList<>();
    private final UiSettings uiSettings = ReflectionHelpers.callConstructor(UiSettings.class,
            ReflectionHelpers.ClassParameter.from(IUiSettingsDelegate.class, inert(IUiSettingsDelegate.class)));
    private boolean myLocationEnabled;
    private GoogleMap.OnMarkerClickListener onMarkerClickListener;

    /** The map getMapAsync hands out for this view. */
    public static ShadowGoogleMap of(MapView view) {
        return Shadow.extract(((ShadowMapView) Shadow.extract(view)).map());
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public List<CameraPosition> getCameraMoves() {
        return new ArrayList<>(cameraMoves);
    }

    /** The user taps the marker: the app's listener runs, as on a device. */
    public boolean clickMarker(Marker marker) {
        return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = ShadowMarker.create(this, options);
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected void clear() {
        markers.clear();
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        cameraMoves.add(ShadowCameraUpdateFactory.positionOf(update));
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        cameraMoves.add(ShadowCameraUpdateFactory.positionOf(update));
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return cameraMoves.isEmpty() ? null : cameraMoves.get(cameraMoves.size() - 1);
    }

    @Implementation
    protected UiSettings getUiSettings() {
        return uiSettings;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Implementation
    protected boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** A delegate that does nothing and answers defaults (the real classes need one). */
    static <T> T inert(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) {
                return method.getName().equals("equals") && proxy == args[0];
            }
            if (r == int.class) {
                return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : 0;
            }
            if (r == float.class) {
                return 0f;
            }
            if (r == long.class) {
                return 0L;
            }
            if (r == double.class) {
                return 0d;
            }
            return r == String.class ? type.getSimpleName() : null;
        }));
    }
}
