/*
 * Binds the activity_map_check_in layout: a location ImageView, a MapView, and an included top bar
 * wrapped in its own ViewBackgroundTopBinding. bind looks the three up in that order and throws a
 * NullPointerException naming the first id it cannot find; inflate only builds the tree and passes
 * its root to bind.
 */
package com.renvevan.appcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.renvevan.appcloud.R;

public final class ActivityMapCheckInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  /**
   * Holds the nested binding rather than the raw included View, so the top bar's inner views are
   * reached as fields of include.
   */
  @NonNull
  public final ViewBackgroundTopBinding include;

  @NonNull
  public final MapView mapView;

  private ActivityMapCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull ViewBackgroundTopBinding include,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.include = include;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapCheckInBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btnMyLocation;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View and null-checked here, so a missing include is reported under
      // R.id.include before any binding is built from it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewBackgroundTopBinding binding_include = ViewBackgroundTopBinding.bind(include);

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // class throws a ClassCastException rather than the missing-view error.
      return new ActivityMapCheckInBinding((ConstraintLayout) rootView, btnMyLocation,
          binding_include, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name of the missing id, such as package:id/mapView, for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
