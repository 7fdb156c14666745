/*
 * Runs the attendance screen: it shows a live clock and a map, finds the device's position and
 * sends check-in or check-out requests for the selected company through CheckInPresenter. Results
 * come back through the CheckInView callbacks. Control starts in onCreate, which asks for the map
 * 700 ms later. onMapReady then checks location permission, runs the location settings check and
 * loads both the user's position and the company's GPS check-in points. The field code holds the
 * shift state and decides whether the main button checks in or out, while lat and log hold the
 * rounded position that both requests send; setRotateloading locks the buttons while a request is
 * pending.
 */
package com.renvevan.appcloud.ui.checkin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import carbon.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.check_in.CheckIn;
import com.renvevan.appcloud.data.model.check_in.GPSLocationsModel;
import com.renvevan.appcloud.data.model.check_in.ListHistoryCheckIn;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.TimeUtils;
import com.renvevan.appcloud.util.map.MapUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.victor.loading.rotate.RotateLoading;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

public class CheckInActivity extends BaseActivityJava implements CheckInView, OnMapReadyCallback {

    @BindView(R.id.btnCheckNow)
    TextView btnCheckNow;

    @BindView(R.id.animationView)
    LottieAnimationView animationView;
    @BindView(R.id.btnVacation)
    TextView btnVacation;
    @BindView(R.id.btnHistory)
    TextView btnHistory;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.btnMyLocation)
    ImageView btnMyLocation;
    @BindView(R.id.mapView)
    MapView mapView;

    Unbinder unbinder;
    private MapUtils mapUtils;
    private GoogleMap mGoogleMap; //for tab map
    /**
     * Updated by both the location callback and getMyLocation; only getMyLocation also refreshes
     * lat, log and the user's marker.
     */
    private Location locationCurrent;  //vị trí hiện tại
    private String device_info, device_id;
    private CheckInPresenter presenter;
    private Dialog dialog;
    private LocationCallback mLocationCallback;
    private Handler handler;
    /**
     * Shift state: 1 means currently checked in, so the main button checks out; any other value
     * means it checks in.
     */
    private int code;
    /**
     * Latitude and longitude strings sent with check-in and check-out; they stay empty until
     * getMyLocation receives a non-null fix.
     */
    private String lat = "";
    private String log = "";
    private Timer timeUpdateMyLocation;
    private Boolean mRequestingLocationUpdates = false;
    /**
     * Counts status responses; onResultStt stops the spinner only from the second one on.
     */
    private int count_sloading;

    @BindView(R.id.tvHours)
    TextView tvHours;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.viewNotifyCheckInSuccess)
    LinearLayout viewNotifyCheckInSuccess;
    private Marker myMarker;
    /**
     * Cleared in onDestroy to end the clock thread's loop; volatile so the background thread sees
     * the change.
     */
    private volatile boolean run = true;
    private Marker markerCheckIn;
    /**
     * Dotted IPv4 address of the Wi-Fi connection, filled by checkNetwork; it stays empty on other
     * networks and is hashed into the check-in token.
     */
    private String ip_wifi = "";
    private List<String> locationList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CheckInPresenter();
        locationList = new ArrayList<>();
        timeUpdateMyLocation = new Timer();
        setContentView(R.layout.activity_check_in);
        ButterKnife.bind(this);
        presenter.attachView(this);
        mapUtils = new MapUtils(this);
        // The MapView must receive onCreate before onSetMap schedules getMapAsync; onResume is
        // forwarded here at once as well as in the activity's onResume.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        // Must run before the activity's onResume, which registers the mLocationCallback created
        // here.
        onSetMap();
        initView();
    }

    @SuppressLint("HardwareIds")
    private void initView() {
        // Starts the clock thread, which keeps running until onDestroy clears run.
        getTime(run);
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        device_info = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
        // Company id "0" means none is chosen yet, so the user must pick one before any status
        // request; otherwise the stored company's status is fetched with the buttons locked.
        if (App.company_id().equals("0")) {
            onPopupCampaign();
        } else {
            setRotateloading(true);
            presenter.onCheckIn_Stt(App.company_id());
        }
        // Called for its side effect of filling ip_wifi before a check-in token is built.
        checkNetwork();
        animationView.setAnimation("animation_success.json");
    }

    /**
     * Stores and returns the Wi-Fi IP only when the active network is Wi-Fi. With no active
     * network or a mobile connection it returns "" and leaves ip_wifi unchanged.
     */
    private String checkNetwork() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();

        if (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
            ip_wifi = ip;
            return ip_wifi;
        }
        return "";
    }

    private void onPopupCampaign() {
        ListCompanyDialog dialog = new ListCompanyDialog();
        dialog.setCancelable(false);
        // The dialog can't be cancelled, so this callback is the only way out: it saves the chosen
        // company, resets the state to not checked in and loads that company's status.
        dialog.setCampaignDialogCallback((id, name) -> {
            SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id);
            SharePreferencesManager.getInstance().setValue(SPEnum.title_company, name);
            setRotateloading(true);
            code = 0;
            presenter.onCheckIn_Stt(id);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "ListCampaignDialog");
    }

    @OnClick({R.id.btnCheckNow, R.id.btnMyLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCheckNow:
                setRotateloading(true);
                checkIn();
                break;

            case R.id.btnMyLocation:
                onUpdateMyLocation(0);
                break;
        }
    }

    //Checkin vô ca làm việc
    private void checkIn() {
        // With code 1 the user is on shift, so the current position is sent as a check-out.
        // Otherwise an MD5 token is built over the user token, company id, Wi-Fi IP, latitude,
        // longitude and device id, in that order, plus a fixed suffix; changing any value, the
        // order or the suffix gives a different hash.
        if (code == 1) {
            presenter.onCheckOut(lat, log);
        } else {
            String token = ContextUtils.md5(App.tokenUser() + App.company_id() + ip_wifi + lat + log + device_id + "CHECKIN_SALT_PLACEHOLDER");
            presenter.onCheckIn(lat, log, device_info, device_id, token);
        }
    }

    /**
     * Locks the check and history buttons while the spinner runs, so a second request can't start
     * before the first one answers; result and error callbacks call it with false to unlock them.
     */
    private void setRotateloading(boolean enable) {
        if (enable) {
            rotateloading.start();
            btnCheckNow.setEnabled(false);
            btnHistory.setEnabled(false);
        } else {
            rotateloading.stop();
            btnCheckNow.setEnabled(true);
            btnHistory.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer, detaches the presenter, ends the clock thread and drops a pending
        // getMapAsync post before the MapView is destroyed.
        if (timeUpdateMyLocation != null) {
            timeUpdateMyLocation.cancel();
        }
        presenter.detachView();
        run = false;
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        // Location updates are stopped only if onResume started them and onStop has not already
        // stopped them.
        if (mRequestingLocationUpdates) {
            mapUtils.stopLocationUpdates(mLocationCallback, task -> mRequestingLocationUpdates = false);
            mRequestingLocationUpdates = false;
        }
    }


    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
        // The flag keeps the callback from being registered twice when onResume runs again without
        // an onStop in between.
        if (!mRequestingLocationUpdates) {
            mapUtils.startLocationUpdates(mLocationCallback);
            mRequestingLocationUpdates = true;
        }
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
        if (timeUpdateMyLocation != null) {
            timeUpdateMyLocation.cancel();
        }
        if (mRequestingLocationUpdates) {
            mapUtils.stopLocationUpdates(mLocationCallback, task -> { });
            mRequestingLocationUpdates = false;
        }
    }

    //lay thời gian hiện tại
    public void getTime(boolean run) {

        // Background thread that refreshes the clock every 500 ms. The loop checks both the
        // argument and the field, so either one being false stops it. Each tick posts the view
        // update to the UI thread, because views may only be touched there.
        @SuppressLint("SimpleDateFormat") Thread t = new Thread() {

            @Override
            public void run() {
                while (run && CheckInActivity.this.run) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(() -> {
                        Calendar instance = Calendar.getInstance();
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String currentDateandTime = sdf.format(instance.getTime());
                        // The pattern contains one space, so arrDate[0] gets the dd/MM/yyyy part
                        // and arrDate[1] the HH:mm:ss part, for example "14:07:09" for the hours
                        // label.
                        String[] arrDate = currentDateandTime.split(" ");
                        try {
                            tvHours.setText(arrDate[1]);
                            tvDate.setText(arrDate[0]);
                        } catch (Exception e) {

                        }

                    });
                }
            }

        };

        t.start();

    }

    @Override
    public void onError(String msg) {
        // Shows the server message and unlocks the buttons.
        showNotification(0, msg, null);
        setRotateloading(false);
    }

    private void onPopup(int check_id, String time, String note) {
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_notification_check_in);
        TextView tvTitle = dialog.findViewById(R.id.textView47);
        EditText edtNote = dialog.findViewById(R.id.edtNote);
        TextView btnSigin = dialog.findViewById(R.id.btnSigin);
        RotateLoading rotateloading = dialog.findViewById(R.id.rotateloading);
        // time is split as hours:minutes, so "01:25" puts 01 hours and 25 minutes into the title,
        // which reads "you are late … hours … minutes".
        String[] arr = time.split(":");
        tvTitle.setText("Bạn đã muộn " + arr[0] + " giờ " + arr[1] + " phút");
        // Sends the check id, the kind passed in note ("late" or "ot") and the typed text; the
        // dialog stays open until onResultUpdate reports status false.
        btnSigin.setOnClickListener(v -> {
            setRotateloading(true);
            presenter.onUpdateNote(check_id, note, edtNote.getText().toString());
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }

        // 95% of the screen width; for example, 1080 px gives 1026 px.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }


    //xử lí GPS mở và tắt
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 98 handles the GPS on/off result. On OK, with a location permission granted, the
        // map's own my-location layer is turned on and the position is refreshed. On cancel, the
        // last known fix is still read.
        switch (requestCode) {
            case 98:
                if (resultCode == Activity.RESULT_OK) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                    mGoogleMap.setMyLocationEnabled(true);
                    Log.e("CallCareer", "RESULT_OK");
                    onUpdateMyLocation(4);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    onUpdateMyLocation(4);
                }
                break;
        }

        // Request code 1 is also the permission request code; an OK result here refreshes the
        // position too.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onUpdateMyLocation(4);
            }
        }
    }

    //Xử lý quyền truy cập vị trí
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // On grant, the settings check calls getMyLocation once it succeeds, and a separate
        // refresh also runs after 100 ms. If permission is denied but the system still allows a
        // rationale, both permissions are requested again, which returns here. Otherwise nothing
        // more happens.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mapUtils.displayLocationSettingsRequest(locationSettingsResponse -> {
                    getMyLocation();
                });
                TimeUtils.delay(100, new TimeUtils.DelayCallback() {
                    @Override
                    public void afterDelay() {
                        onUpdateMyLocation(4);
                    }
                });
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            }
        }
    }


    //set Map default
    private void onSetMap() {
        // Keeps only locationCurrent up to date; lat, log and the marker change only through
        // getMyLocation.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                locationCurrent = locationResult.getLastLocation();
            }
        };
        handler = new Handler();
        // The map is requested 700 ms later; onDestroy removes this post if the screen closes
        // first.
        handler.postDelayed(() -> {
            mapView.getMapAsync(CheckInActivity.this);
        }, 700);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Without either location permission, the request's answer arrives in
        // onRequestPermissionsResult with code 1. With one, the settings check must succeed before
        // the position is read and the company's check-in points are requested; those points come
        // back in onResultGPSLocations.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        } else {
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
            // The built-in my-location layer stays off here; the position is shown by the custom
            // marker from addMyMarker.
            mGoogleMap.setMyLocationEnabled(false);

            mapUtils.displayLocationSettingsRequest(locationSettingsResponse -> {
                onUpdateMyLocation(4);
                presenter.onMobileLocations(device_info, device_id);
            });
        }

    }

    @SuppressLint("MissingPermission")
    private void getMyLocation() {

        // On a non-null last fix, this moves the camera and stores the position, rounded to 7
        // decimals, as the lat and log strings that check-in and check-out send. It then redraws
        // the user's marker. A null fix leaves everything unchanged.
        mapUtils.getLastLocation(location -> {
            if (location != null) {
                Log.e("LastLocation", "lat " + location.getLatitude() + " lng " + location.getLongitude());
                locationCurrent = location;
                LatLng myLocation = new LatLng(locationCurrent.getLatitude(), locationCurrent.getLongitude());
                mapUtils.moveCameraView(mGoogleMap, myLocation);
                lat = ContextUtils.round(String.valueOf(location.getLatitude()), 7);
                log = ContextUtils.round(String.valueOf(location.getLongitude()), 7);
                addMyMarker(location.getLatitude(), location.getLongitude());
            }
        });
    }

    //add marker vị trí của bạn
    private void addMyMarker(double lat, double log) {
        try {
            // Removing the previous marker keeps a single user marker on the map; any exception,
            // for example while mGoogleMap is still null, is only logged.
            if (myMarker != null) {
                myMarker.remove();
            }
            myMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location))
                    .position(new LatLng(lat, log)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addMyMarkerCheckIn(String lat, String log) {
        try {
            // Adds one company point per call without removing earlier ones; a coordinate that
            // fails to parse skips only that marker.
            markerCheckIn = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location2))
                    .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(log))));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onUpdateMyLocation(int source) {
        // The last location is read asynchronously, so the buttons are unlocked before the fix
        // arrives.
        getMyLocation();
        setRotateloading(false);
    }

    @Override
    public void onResultHistoryCheckInLoad(ListHistoryCheckIn model) {

    }

    //Lấy trạng thái check-in
    @Override
    public void onResultStt(int code) {
        // For example, the first status response after start keeps the spinner running and the
        // second one stops it.
        count_sloading++;
        if (count_sloading >= 2) {
            setRotateloading(false);
        }
        this.code = code;
        // Code 1 means on shift, so the button offers check-out; any other value offers check-in.
        if (code == 1) {
            btnCheckNow.setText("CheckOut ra khỏi ca");
        } else {
            btnCheckNow.setText("Checkin vào phiên làm việc");
        }
    }

    @Override
    public void onResultUpdate(boolean status) {
        // The note dialog is closed and the buttons unlocked only when status is false; with true,
        // both stay as they are.
        if (!status) {
            dialog.dismiss();
            setRotateloading(false);
        }

    }

    //Kết quả check-out ra khỏi ca làm việc
    @Override
    public void onResultCheckOut(CheckIn model) {
        try {
            setRotateloading(false);
            // On success the state returns to 0. When the overtime value has more than zero hours,
            // the note dialog opens for it. A check id that isn't a number is caught, and no
            // dialog opens.
            if (!model.isError()) {
                code = 0;
                btnCheckNow.setText("Checkin vào phiên làm việc");
                if (TimeUtils.getTimeToStringHours(model.getOT()) > 0) {
                    onPopup(Integer.parseInt(model.getCheck_id()), model.getOT(), "ot");
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    //Checkin vào phiên làm việc
    @Override
    public void onResultCheckIn(CheckIn model) {
        try {
            setRotateloading(false);
            // The location timer is cancelled on every check-in response, whether or not it is an
            // error.
            if (timeUpdateMyLocation != null) {
                timeUpdateMyLocation.cancel();
            }
            if (!model.isError()) {
                // Success sets the state to on shift and shows the success banner with its
                // animation for 2000 ms. A late time of more than zero hours opens the note
                // dialog.
                code = 1;
                viewNotifyCheckInSuccess.setVisibility(View.VISIBLE);
                animationView.playAnimation();
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(() -> viewNotifyCheckInSuccess.setVisibility(View.GONE), 2000);

                btnCheckNow.setText("CheckOut ra khỏi ca");
                if (TimeUtils.getTimeToStringHours(model.getBe_late()) > 0) {
                    onPopup(model.getId(), model.getBe_late(), "late");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResultHistoryCheckIn(ListHistoryCheckIn model) {

    }

    @Override
    public void onResultGPSLocations(GPSLocationsModel model) {
        // Adds one marker per returned check-in point.
        if (model.getItems().size() > 0) {
            for (GPSLocationsModel.Item item : model.getItems()) {
                addMyMarkerCheckIn(item.getLat(), item.getLng());
            }
        }
    }

    @OnClick(R.id.btnHistory)
    public void onbtnHistory() {
        startActivity(new Intent(this, HistoryCheckInActivity.class));
    }
}
