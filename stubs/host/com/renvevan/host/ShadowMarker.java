/*
 * create builds a Marker on an inert delegate and ties its shadow to the map shadow and the given
 * MarkerOptions, which the setters edit in place; remove and isRemoved use that map's marker list.
 */
package com.renvevan.host;

// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model.Marker), a Robolectric
// shadow: the marker keeps its options (position, title, snippet, icon, anchor, tag) and leaves
// its map's markers on remove(). Runs read it with ShadowMarker.of(marker).
// Registration: see ShadowLocationServices.

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;

@Implements(Marker.class)
public class ShadowMarker {

    @RealObject
    private Marker real;
    private ShadowGoogleMap map;
    private MarkerOptions options;
    private String id;
    private Object tag;

    static Marker create(ShadowGoogleMap map, MarkerOptions options) {
        try {
            // the real constructor takes the marker's delegate (Robolectric adds one without)
            Constructor<?> c = null;
            for (Constructor<?> k : Marker.class.getConstructors()) {
                c = k.getParameterCount() == 1 ? k : c;
            }
            Marker marker = (Marker) c.newInstance(ShadowGoogleMap.inert(c.getParameterTypes()[0]));
            ShadowMarker s = of(marker);
            s.map = map;
            s.options = options;
            s.id = "m" + map.markers.size();
            return marker;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ShadowMarker of(Marker marker) {
        return Shadow.extract(marker);
    }

    /** The drawable id of BitmapDescriptorFactory.fromResource, or 0. */
    public int getIcon() {
        return ShadowBitmapDescriptorFactory.resourceOf(options.getIcon());
    }

    public float getAnchorV() {
        return options.getAnchorV();
    }

    public boolean isRemoved() {
        return !map.markers.contains(real);
    }

    @Implementation
    protected String getId() {
        return id;
    }

    @Implementation
    protected LatLng getPosition() {
        return options.getPosition();
    }

    /**
     * Here the setters change the very MarkerOptions passed to addMarker, while Google Maps'
     * marker leaves that object as it was.
     */
    @Implementation
    protected void setPosition(LatLng position) {
        options.position(position);
    }

    @Implementation
    protected String getTitle() {
        return options.getTitle();
    }

    @Implementation
    protected void setTitle(String title) {
        options.title(title);
    }

    @Implementation
    protected String getSnippet() {
        return options.getSnippet();
    }

    @Implementation
    protected void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    @Implementation
    protected void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    @Implementation
    protected void setAnchor(float u, float v) {
        options.anchor(u, v);
    }

    @Implementation
    protected Object getTag() {
        return tag;
    }

    @Implementation
    protected void setTag(Object tag) {
        this.tag = tag;
    }

    @Implementation
    protected void remove() {
        map.markers.remove(real);
    }

    @Implementation
    public boolean equals(Object other) {
        return real == other;
    }

    @Implementation
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
