/*
 * Screen for recording a work-diary entry tied to either an opportunity or a care customer, chosen
 * by the "tag" intent extra. A MapView shows the device's last known location, and getMyLocation
 * stores it as lat/lng strings and places a marker. Tapping btnReport checks the three text fields
 * and asks the presenter to reverse-geocode "lat,lng". The address that comes back in
 * onResultAdressGoogle goes to sendData, which calls the presenter's create method for the tag. Of
 * the PageView callbacks, only onError, onResultAdressGoogle and onResultSend act here.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.map.MapUtils;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageView so PagelPresenter can report back; the list, contact, opportunity and detail
 * callbacks are left empty because this screen only geocodes and saves.
 */
public class AddDiaryActivity extends BaseActivityJava implements OnMapReadyCallback, PageView{

    @BindView(R.id.mapView) MapView mapView;
    @BindView(R.id.btnBack) TextView btnBack;
    @BindView(R.id.tvCategory) TextView tvCategory;
    @BindView(R.id.edtNameWork) EditText edtNameWork;
    @BindView(R.id.edtResult) EditText edtResult;
    @BindView(R.id.edtSituation) EditText edtSituation;
    @BindView(R.id.btnReport) TextView btnReport;
    @BindView(R.id.btnMyLocation) ImageView btnMyLocation;
    @BindView(R.id.ctLayout) ConstraintLayout ctLayout;
    @BindView(R.id.snPercent) Spinner snPercent;
    @BindView(R.id.imageView35) ImageView imageView35;
    @BindView(R.id.textView36) TextView textView36;
    @BindView(R.id.rotateloading) RotateLoading rotateloading;

    /**
     * Ids arrive as strings from the intent and are parsed with Integer.parseInt in sendData:
     * customer_id in both modes, opp_id only in PotentialFragment mode, so a missing or
     * non-numeric id throws there.
     */
    private String customer_id;
    private String opp_id;
    /**
     * Picks the mode: "PotentialFragment" saves against an opportunity with a percent,
     * "CareCustomersFragment" saves against a customer and hides the percent controls, and any
     * other value makes sendData send nothing.
     */
    private String tag;
    /**
     * Progress percent as digits, "0" to "100", written by the spinner listener; it stays "0" when
     * nothing is picked.
     */
    private String percent="0";

    private GoogleMap mGoogleMap;
    /**
     * Last fix as decimal strings, filled by getMyLocation; while either is null, btnReport stops
     * after the field checks without sending.
     */
    private String lat;
    private String lng;
    private Marker myMarker;
    private Marker markerClient;

    private MapUtils mapUtils;
    /**
     * True until the first marker is placed, so the drop animation plays only once per screen.
     */
    private boolean markerEffect = true;
    private LocationCallback mLocationCallback;
    private Location locationCurrent;
    private Handler handler;
    private PagelPresenter presenter = new PagelPresenter();
    /**
     * Views must be bound before the presenter and map setup touch them, and mapView.onCreate must
     * get the saved state before onSetMap requests the map.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diary);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvCategory.setText("Thêm mới nhật ký làm việc");

        ContextUtils.setUI(ctLayout,this);

        opp_id = getIntent().getStringExtra("opp_id");
        customer_id = getIntent().getStringExtra("customer_id");
        tag = getIntent().getStringExtra("tag");

        mapUtils = new MapUtils(this);
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        onSetMap();

        // The "tag" extra is required here; a missing extra makes tag.equals throw.
        if(tag.equals("CareCustomersFragment")){
            snPercent.setVisibility(View.GONE);
            imageView35.setVisibility(View.GONE);
            textView36.setVisibility(View.GONE);
        }

        spinner();
    }

    /**
     * Fills the spinner with 11 labels, 0% to 100% in steps of 10, so position i stands for i*10
     * percent, e.g. position 10 is "100%".
     */
    public void spinner() {
        List<String> spinnerArray = new ArrayList<String>();
        for(int i = 0;i<=10;i++){
            spinnerArray.add(i*10 + "%");
        }

        ArrayAdapter<String> spinnerArrayAdapter= new ArrayAdapter<String>(this, R.layout.view_spinner_percent, spinnerArray);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.view_dropdow_spinner2);
        snPercent.setAdapter(spinnerArrayAdapter);
        snPercent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){


            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i stores the string i followed by "0", e.g. index 3 becomes "30", which
                // sendData parses to 30. Index 0 sets the value back to "0".
                if(i>0){
                    percent=String.valueOf(i)+"0";
                }else{
                    percent="0";
                }
                Log.e("percent",percent + " "+String.valueOf(i)+"0");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Returns the raw text without trimming, so the entry is sent exactly as typed.
     */
    private String getEdt(EditText editText){
        return editText.getText().toString();
    }

    /**
     * btnBack closes with RESULT_CANCELED; btnReport starts the chain of checks, geocoding and
     * save.
     */
    @OnClick({R.id.btnBack, R.id.btnReport})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                setResult(RESULT_CANCELED);
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;
            case R.id.btnReport:
                // Requests a fresh fix; the checks below read whatever lat and lng hold at this
                // moment, so with no earlier fix the tap can end at the log line.
                getMyLocation();
                // Fields are checked in order and only the first empty one is marked, e.g. with
                // all three empty only edtNameWork shows the error.
                if (TextUtils.isEmpty(edtNameWork.getText().toString())) {
                    edtNameWork.setError("hãy nhập đủ thông tin");
                } else if (TextUtils.isEmpty(edtResult.getText().toString())) {
                    edtResult.setError("hãy nhập đủ thông tin");
                } else if (TextUtils.isEmpty(edtSituation.getText().toString())) {
                    edtSituation.setError("hãy nhập đủ thông tin");
                } else if (lat == null || lng == null) {
                    Log.e("Location", "no location yet");
                } else {
                    // btnReport is disabled so repeated taps cannot start a second geocode;
                    // onError re-enables it.
                    rotateloading.start();
                    btnReport.setEnabled(false);

                    Log.e("Location",lat + " " +lng);
                    // Sends "lat,lng" with the key resource; the reply comes back in
                    // onResultAdressGoogle or onError.
                    presenter.getAddressMap(lat + "," + lng, getString(R.string.key_google));

                    ContextUtils.hiddenKeyboard(this);
                }
                break;
        }
    }

    /**
     * Called from onResultAdressGoogle with the resolved address. In PotentialFragment mode it
     * sends opp id, the three texts, coordinates, address, customer id and percent, e.g. spinner
     * position 3 gives "30" and the int 30. In CareCustomersFragment mode it sends the same
     * without opp id and percent.
     */
    private void sendData(String address) {
        if (tag.equals("PotentialFragment")){
            presenter.onCreateDiaryOpp(Integer.parseInt(opp_id),getEdt(edtNameWork),getEdt(edtResult),getEdt(edtSituation),lat,lng,address,Integer.parseInt(customer_id),Integer.parseInt(percent));
        }else if(tag.equals("CareCustomersFragment")){
            Log.e("onCreateDiaryCus ",customer_id);
            presenter.onCreateDiaryCus(Integer.parseInt(customer_id),getEdt(edtNameWork),getEdt(edtResult),getEdt(edtSituation),lat,lng,address);
        }
    }

    /**
     * Builds mLocationCallback, which stores each result's last location in locationCurrent, then
     * requests the map 700 ms later through handler; onDestroy clears the handler so the pending
     * request does not run after destruction.
     */
    private void onSetMap() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                locationCurrent = locationResult.getLastLocation();
            }
        };

        handler = new Handler();
        handler.postDelayed(() -> mapView.getMapAsync(this),700);
    }

    /**
     * Asks MapUtils for the last known location, and a null result changes nothing. Otherwise it
     * moves the camera, stores the coordinates in locationCurrent, lat and lng, and redraws the
     * user marker.
     */
    private void getMyLocation(){
        mapUtils.getLastLocation(task -> {
            if (task != null) {
                Log.e("getLastLocation","lat"+task.getLatitude()+"lng"+task.getLongitude());
                locationCurrent = task;
                mapUtils.moveCameraView(mGoogleMap,new LatLng(task.getLatitude(),task.getLongitude()));
                lat =String.valueOf(task.getLatitude());
                lng = String.valueOf(task.getLongitude());
                addMyMarker(task.getLatitude(),task.getLongitude());
            }
        });
    }

    /**
     * Removes the previous user marker so only one is shown. If mGoogleMap is still null because
     * the map has not arrived, the exception is caught and printed: no marker appears, though lat
     * and lng were already set by the caller.
     */
    private void addMyMarker(double lat,double lng){
        try{
            if (myMarker !=null){
                myMarker.remove();
            }
            myMarker = mGoogleMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location2))
                    .position(new LatLng(lat, lng)));
            if (markerEffect) mapUtils.dropPinEffect(myMarker);
            markerEffect = false;

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs when the MapView delivers the map and again after permission is granted. Without fine
     * or coarse location it requests both under code 1 and returns, leaving the settings check and
     * marker listener unset until onRequestPermissionsResult calls back here.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return;
        }
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.setMyLocationEnabled(false);
        // Once the location-settings request completes, the first fix is fetched and shown.
        mapUtils.displayLocationSettingsRequest(task -> getMyLocation());
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Log.e("IdMarker", "" + "id:" + marker.getId() + "/" + marker.getSnippet());
                marker.getSnippet();
                // Returning false keeps the Maps default behaviour of centering on the marker and
                // opening its info window.
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first permission result is checked. A denial leaves the map without
                // location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onMapReady(mGoogleMap);
                }
                break;
        }
    }

    /**
     * Clears pending handler work first so the delayed getMapAsync cannot fire, then destroys the
     * MapView and detaches the presenter.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        mapView.onDestroy();
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * MapView needs each host lifecycle call passed on to it; onResume, onPause, onStart and
     * onStop here do only that.
     */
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
    public void onStart() {
        mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @OnClick(R.id.btnMyLocation)
    public void onbtnMyLocation() {
        getMyLocation();
    }

    @Override
    public void onCheckInternet() {

    }

    /**
     * An empty message skips the toast but still stops the spinner and re-enables btnReport;
     * onResultAdressGoogle uses this for non-OK statuses.
     */
    @Override
    public void onError(String mError) {
        if(!mError.equals(""))
            Toast.makeText(this,  mError, Toast.LENGTH_SHORT).show();
        rotateloading.stop();
        btnReport.setEnabled(true);
    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle adressGoogle) {
        // Only status "OK" leads to a send, using the first result's formatted address. Any other
        // status sends nothing and stops the loading.
        if (adressGoogle.getStatus().equals("OK")){
            sendData(adressGoogle.results.get(0).getFormatted_address());
        }else{
            onError("");
        }
    }

    @Override
    public void onResultListDiary(ListDiaryOpp diaryOpp) {

    }

    @Override
    public void onResultListDiaryLoad(ListDiaryOpp diaryOpp) {

    }

    @Override
    public void onResultListContact(ListContactOpp contactOpp) {

    }

    @Override
    public void onResultListContactLoad(ListContactOpp contactOpp) {

    }

    @Override
    public void onResultUpdateOpp(ListOpp mOpp) {

    }

    /**
     * A false result closes the screen with result code 1 for the caller; a true result only stops
     * the spinner.
     */
    @Override
    public void onResultSend(boolean result) {
        rotateloading.stop();
        if(!result){
            setResult(1);
            finish();
        }
    }

    @Override
    public void onResultDeatailCus(DetailCareCustomers detailCus) {

    }
}
