package com.renvevan.host;

// Stand-in for Google Maps' BitmapDescriptorFactory
// (com.google.android.gms.maps.model.BitmapDescriptorFactory), a Robolectric shadow: on a device
// the maps initializer gives it a delegate; here an icon from a drawable carries the drawable's id,
// which ShadowMarker.getIcon() reads back. Registration: see ShadowLocationServices.

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {

    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }

    static int resourceOf(BitmapDescriptor icon) {
        return icon == null ? 0 : (Integer) ObjectWrapper.unwrap(icon.zza());
    }
}
