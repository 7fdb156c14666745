/*
 * Shows on a map the check-in position passed as the string extras "lat" and "log". onCreate
 * forwards lifecycle events to the MapView and, 700 ms later, requests the map asynchronously.
 * onMapReady then checks location permission: if it is missing it asks for it, and otherwise it
 * runs a location-settings request followed by getMyLocation. getMyLocation needs a non-null last
 * device location, but it places the camera and marker at the intent's coordinates. The marker's
 * drop animation plays only on the first placement.
 */
package com.renvevan.appcloud.ui.checkin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.map.MapUtils;

public class MapCheckInActivity extends BaseActivityJava implements OnMapReadyCallback {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;

    @BindView(R.id.btnMyLocation)
    ImageView btnMyLocation;


    private Handler handler;


    private Location locationCurrent;

    private MapUtils mapUtils;

    private LocationCallback mLocationCallback;

    private GoogleMap mGoogleMap;

    private Marker myMarker;

    private boolean markerEffect = true;
    private String lat = "";
    private String log = "";

    /**
     * vido is stored under "lat" and kinhdo under "log". Both are later parsed with
     * Double.parseDouble, so they must be numeric strings; null throws NullPointerException and
     * other text throws NumberFormatException.
     */
    public static void start(Context context,String vido,String kinhdo) {
        Intent intent = new Intent(context, MapCheckInActivity.class);
        intent.putExtra("lat", vido);
        intent.putExtra("log", kinhdo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_check_in);
        ButterKnife.bind(this);
        tvCategory.setText("Vị trí check-in");
        lat = getIntent().getStringExtra("lat");
        log = getIntent().getStringExtra("log");
        Log.e("MapCheckInActivity"," "+lat+" "+log);

        mapUtils = new MapUtils(this);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        onSetMap();
    }

    private void onSetMap() {


        // Keeps locationCurrent at the latest location delivered to this callback.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                locationCurrent = locationResult.getLastLocation();
            }
        };
        // Kept as a field so onDestroy can remove the delayed getMapAsync. Otherwise it could
        // still run after the activity is destroyed.
        handler = new Handler();
        handler.postDelayed(() -> mapView.getMapAsync(this), 700);
    }

    private void getMyLocation() {


        mapUtils.getLastLocation(location -> {
            // A null last location means the camera does not move and no marker is placed.
            if (location != null) {
                locationCurrent = location;

                // The marker shows the check-in position passed in the intent, not the device location
                mapUtils.moveCameraView(mGoogleMap, new LatLng(Double.parseDouble(lat), Double.parseDouble(log)));
                addMyMarker(Double.parseDouble(lat), Double.parseDouble(log));
            }
        });
    }

    private void addMyMarker(double v, double v1) {
        try {
            // Removing the old marker keeps exactly one on the map when btnMyLocation is tapped
            // repeatedly.
            if (myMarker != null) {
                myMarker.remove();
            }

            myMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location2))
                    .position(new LatLng(v, v1)));
            // markerEffect starts true and is cleared after the first placement, so later
            // placements skip the animation.
            if (markerEffect)
                mapUtils.dropPinEffect(myMarker);
            markerEffect = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;


        // The request is made only when both fine and coarse permission are missing; holding
        // either one lets setup continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

            return;

        }

        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Turns off the built-in my-location dot and button; btnMyLocation handles that role
        // instead.
        mGoogleMap.setMyLocationEnabled(false);

        // getMyLocation runs only from the callback, once the settings request succeeds.
        mapUtils.displayLocationSettingsRequest(locationSettingsResponse -> getMyLocation());

        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                Log.e("IdMarker","id:"+marker.getId()+"/"+marker.getSnippet());
                String data=marker.getSnippet();

                // Returning false keeps the map's default marker behaviour of centring the camera
                // and showing the info window.
                return false;
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // grantResults[0] is the fine-location entry, because it was listed first in the
            // request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the settings request and location lookup run here. The UI settings and
                // marker listener set in onMapReady are not applied on this path.
                mapUtils.displayLocationSettingsRequest(locationSettingsResponse -> getMyLocation());

            } else {
                // A denial leaves the map without the device location.

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onStart() {
        // Each lifecycle callback is forwarded to the MapView, which the Maps SDK requires for the
        // map to draw and release its resources.
        mapView.onStart();
        super.onStart();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Cancels the delayed getMapAsync if it has not run yet.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.btnMyLocation)
    public void onbtnMyLocation() {
        getMyLocation();
    }

    @OnClick(R.id.btnBack)
    public void onbtnBack() {
        // finish only schedules the activity to close, so hiding the keyboard afterwards still has
        // a live activity to work with.
        finish();
        ContextUtils.hiddenKeyboard(this);
    }

}
