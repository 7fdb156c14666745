/*
 * Lets the user create a work report for one customer at the current map location. On create it
 * asks the presenter for the customer list, which fills the spinner, and it loads the map after a
 * short delay. Location callbacks fill lat and lng and place a single marker. Report checks the
 * three text fields and the location, then asks the presenter to reverse-geocode "lat,lng"; an OK
 * answer sends the report with the first formatted address. A successful send finishes with result
 * 1, and the back button finishes with result 2.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.map.MapUtils;
import com.stfalcon.chatkit.utils.DateFormatter;
import com.victor.loading.rotate.RotateLoading;

import java.util.Arrays;
import java.util.List;

public class AddWorkActivity extends BaseActivityJava implements OnMapReadyCallback, WorkView {

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnReport)
    TextView btnReport;
    @BindView(R.id.edtResult)
    EditText edtResult;
    @BindView(R.id.edtSituation)
    EditText edtSituation;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.snPercent)
    Spinner snPercent;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.edtNameWork)
    EditText edtNameWork;
    @BindView(R.id.rotateloadingCus)
    RotateLoading rotateloadingCus;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;

    private Location locationCurrent;
    private LocationCallback mLocationCallback;
    private GoogleMap mGoogleMap;
    private Marker markerClient, myMarker;
    /**
     * lat and lng stay null until a location fix arrives, and Report refuses to send while either
     * is null. timeNow is set once in onCreate, so the report carries the time the screen was
     * opened, not the time of sending.
     */
    private String lat, lng, percent, customer_id,timeNow;
    /**
     * Customer id taken from the spinner; it stays 0 until a selection is reported.
     */
    private int finalId;
    /**
     * Lets the drop animation play only for the first marker placed.
     */
    private boolean markerEffect = true;
    private Handler handler;
    private WorkPresenter presenter;
    private MapUtils mapUtils;

    public AddWorkActivity() {
        presenter = new WorkPresenter();
    }

    public static void start(Context ct) {
        ct.startActivity(new Intent(ct, AddWorkActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work);
        ButterKnife.bind(this);
        tvCategory.setText("Thêm mới công việc");
        ContextUtils.setUI(ctLayout, this);
        presenter.attachView(this);
        mapUtils = new MapUtils(this);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        onSetMap();
        // Requests the customer list. The answer arrives in onResultListWork or onError, and
        // either one stops the rotateloadingCus spinner started below.
        presenter.onListCus();
        timeNow=DateFormatter.convertDateUtcToString(DateFormatter.getDateUtcNow());
        rotateloadingCus.start();
        ContextUtils.setUI(parent, this);

    }
    //#region map
    private void onSetMap() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                locationCurrent = locationResult.getLastLocation();
            }
        };

        handler = new Handler();
        // The map is requested 700 ms after creation. onDestroy removes this pending call, so it
        // cannot run on a destroyed activity.
        handler.postDelayed(() -> mapView.getMapAsync(AddWorkActivity.this), 700L);
    }

    @OnClick({R.id.btnBack, R.id.btnReport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Result code 2 marks leaving without saving; a saved report returns 1 from
                // onResultSendWork.
                setResult(2);
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;

            case R.id.btnReport:
                // Asks for a fresh fix, while the null check below still accepts a location stored
                // by any earlier callback.
                getMyLocation();
                if (TextUtils.isEmpty(edtNameWork.getText().toString())) {
                    edtNameWork.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (TextUtils.isEmpty(edtResult.getText().toString())) {
                    edtResult.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (TextUtils.isEmpty(edtSituation.getText().toString())) {
                    edtSituation.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (lat == null || lng == null) {
                    Toast.makeText(this, "Chưa xác định được vị trí, vui lòng thử lại", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button stays disabled until onError, onResultSendWork or a non-OK geocoding
                // status enables it again, which keeps a second tap from sending the same report
                // twice.
                btnReport.setEnabled(false);
                // For example, lat 21.0285 and lng 105.8542 give "21.0285,105.8542". Both values
                // come from String.valueOf on doubles, so they hold no format specifiers.
                String latLng=String.format(lat+","+lng);
                presenter.getAddressMap(latLng,getString(R.string.key_google));
                rotateloading.start();

                ContextUtils.hiddenKeyboard(this);

                break;
        }
    }

    @OnClick({R.id.btnMyLocation})
    public void onbtnMyLocation() {
        getMyLocation();
    }

    private String getEdt(EditText e) {
        return e.getText().toString();
    }


    /**
     * name and id are parallel arrays: the label at a spinner position and the id at the same
     * index belong to one customer.
     */
    public void CustumSpinner( String[] name, String[] id) {
        List<String> id_ = Arrays.asList(id);
        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.view_custum_spinner, name);
        adapter.setDropDownViewResource(R.layout.view_dropdow_spinner);

        snPercent.setAdapter(adapter);
        snPercent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The id string must parse as a long, or parseLong throws. It is then narrowed to
                // int, so for example "57" gives finalId 57.
                long longid = Long.parseLong(id_.get(position));
                finalId = (int) longid;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed getMapAsync before the map is destroyed.
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Without either location permission, both permissions are requested with code 1 and the
        // method returns, so nothing below runs for this map callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        // The built-in location layer and its button are turned off; the custom marker from
        // addMyMarker shows the position instead.
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.setMyLocationEnabled(false);
        // The first fix is fetched from the callback of the location-settings request, not
        // directly.
        mapUtils.displayLocationSettingsRequest(locationSettingsResponse -> {
            getMyLocation();
        });
    }

    /**
     * Keeps at most one own-position marker by removing the previous one first. Any exception is
     * printed and the marker is skipped; for example, mGoogleMap is still null if the map is not
     * ready, and addMarker then throws a NullPointerException.
     */
    private void addMyMarker(double lati, double longi) {
        try {
            if (myMarker != null)
                myMarker.remove();
            myMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location2))
                    .position(new LatLng(lati, longi)));
            if (markerEffect)
                mapUtils.dropPinEffect(myMarker);
            markerEffect = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getMyLocation() {
        mapUtils.getLastLocation(location -> {
            // A null location leaves lat, lng and the marker as they were.
            if (location != null) {
                Log.e("getLastLocation", "lat" + location.getLatitude() + "lng" + location.getLongitude());
                locationCurrent = location;
                mapUtils.moveCameraView(mGoogleMap, new LatLng(location.getLatitude(), location.getLongitude()));
                lat=String.valueOf(location.getLatitude());
                lng=String.valueOf(location.getLongitude());
                addMyMarker(location.getLatitude(), location.getLongitude());
            }
        });
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String message) {
        // An empty message shows no toast but still resets the loading state; message must not be
        // null.
        if (!message.equals(""))
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        btnReport.setEnabled(true);
        rotateloadingCus.stop();
        rotateloading.stop();
    }

    /**
     * The customer list becomes the spinner's labels and ids, kept in the same order.
     */
    @Override
    public void onResultListWork(ListWork listWork) {
        rotateloadingCus.stop();
        String[] name = new String[listWork.getItems().size()];
        String[] id = new String[listWork.getItems().size()];
        for(int i=0;i<listWork.getItems().size();i++){
            name[i]=listWork.getItems().get(i).getTitle();
            id[i]=listWork.getItems().get(i).getId();
        }
        CustumSpinner(name, id);

        // With no customers, the dialog's button closes the screen. The dialog is cancelable, so
        // dismissing it any other way leaves the screen open.
        if(listWork.getItems().size()==0){
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            // set title dialog
            alertDialogBuilder.setTitle("Thông báo");

            // set pesan dari dialog
            alertDialogBuilder
                    .setMessage("Danh sách khách hàng của bạn trống, vui lòng thêm khách hàng !")
                    .setCancelable(true)

                    .setNeutralButton("Thoát",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            // jika tombol diklik, maka akan menutup activity ini

                            dialog.dismiss();
                            finish();

                        }
                    })
            ;

            // membuat alert dialog dari builder
            AlertDialog alertDialog = alertDialogBuilder.create();

            // menampilkan alert dialog
            alertDialog.show();
        }

    }

    @Override
    public void onResultListWorkLoad(ListWork listWork) {

    }

    @Override
    public void onResultSendWork(boolean list) {
        // false means the send succeeded, so the screen closes with result 1 for the caller. In
        // either case the button and the spinner are reset.
        if(!list){
            setResult(1);
            finish();
            ContextUtils.hiddenKeyboard(this);
        }
        btnReport.setEnabled(true);
        rotateloading.stop();
    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle listAdressGoogle) {
        // Only an "OK" status sends the report, using the first result's address. With an OK
        // status, results must hold at least one entry, or get(0) throws. Any other status only
        // enables Report again.
        if(listAdressGoogle.getStatus().equals("OK")){
            String address=listAdressGoogle.results.get(0).getFormatted_address();
            presenter.onAddListWork(finalId,getEdt(edtNameWork),getEdt(edtResult),getEdt(edtSituation),lat,lng,address,timeNow);

        } else {
            btnReport.setEnabled(true);
            rotateloading.stop();
        }

    }

    @Override
    public void onResultSendGoogle(boolean s) {

    }
}
