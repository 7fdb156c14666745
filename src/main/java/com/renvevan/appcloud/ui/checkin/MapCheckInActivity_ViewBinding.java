/*
 * Binds MapCheckInActivity's map, title, back button and my-location button from a root view, and
 * routes clicks on the two buttons to onbtnBack and onbtnMyLocation through debouncing listeners
 * that filter rapid repeated taps. unbind nulls the fields and removes both listeners, and a
 * second unbind throws.
 */
package com.renvevan.appcloud.ui.checkin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;

public class MapCheckInActivity_ViewBinding implements Unbinder {
  private MapCheckInActivity target;

  private View btnBackView;

  private View btnMyLocationView;

  public MapCheckInActivity_ViewBinding(MapCheckInActivity target) {
    // The decor view is the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MapCheckInActivity_ViewBinding(final MapCheckInActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a MapView.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onbtnBack'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", TextView.class);
    // Both button views are kept separately so their listeners can be removed in unbind after the
    // target fields are nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnBack();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    // The required-view lookup fails with an error naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "field 'btnMyLocation' and method 'onbtnMyLocation'");
    target.btnMyLocation = Utils.castView(view, R.id.btnMyLocation, "field 'btnMyLocation'", ImageView.class);
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnMyLocation();
      }
    });
  }

  @Override
  public void unbind() {
    MapCheckInActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.btnBack = null;
    target.tvCategory = null;
    target.btnMyLocation = null;

    // Removing the listeners drops the lambdas' references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
  }
}
