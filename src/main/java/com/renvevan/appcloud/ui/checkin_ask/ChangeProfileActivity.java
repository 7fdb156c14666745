/*
 * Screen for correcting the profile tied to a scanned code. On create it reads the "code" extra,
 * asks the presenter for the form and locks the submit button while the spinner runs.
 * onResultGetFrom fills ListChangeProfileAdapter and unlocks it. Submitting turns the adapter's
 * entries into JSON with Gson and sends them. A non-error reply closes the screen, and onError
 * unlocks the button and shows the message. The presenter is detached in onDestroy so late replies
 * are dropped.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.checkin_ask.QrcodeConnect;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.checkin_ask.adapter.ListChangeProfileAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

public class ChangeProfileActivity extends BaseActivityJava implements ListChangeProfileAdapter.CallBackProfile, AskView {
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvChangeProfile)
    RecyclerView rvChangeProfile;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.btnSigin)
    TextView btnSigin;

    private ListChangeProfileAdapter adapter;
    private QrcodeConnect qrcodeConnect;
    private String code;
    /**
     * Attached in onCreate before onGetFrom is called, because every presenter callback goes
     * through getView().
     */
    private AskPresenter presenter = new AskPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile2);
        ButterKnife.bind(this);
        tvCategory.setText("Cập nhật thông tin");
        presenter.attachView(this);

        code = getIntent().getStringExtra("code");
        // The adapter is created only after this request starts. That works because the reply is
        // delivered on the main thread, which is busy running onCreate until it returns.
        presenter.onGetFrom(code);
        setRotateloading(true);
        adapter = new ListChangeProfileAdapter(getApplicationContext(), this);
        rvChangeProfile.setLayoutManager(new LinearLayoutManager(this));
        rvChangeProfile.setAdapter(adapter);
    }

    /**
     * Spinner and submit button change together, so a second submit cannot start while a request
     * is pending.
     */
    private void setRotateloading(boolean status) {
        if (status) {
            rotateloading.start();
            btnSigin.setEnabled(false);
        } else {
            rotateloading.stop();
            btnSigin.setEnabled(true);
        }
    }

    @Override
    public void callBackSend(String confirm) {

    }

    @OnClick(R.id.btnSigin)
    public void btnSigin() {
        setRotateloading(true);
        String submit = new Gson().toJson(adapter.getInfos());
        presenter.onSubmitCustomer(submit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
        // Called after finish() so the keyboard opened while editing the fields is hidden as the
        // screen closes.
        ContextUtils.hiddenKeyboard(this);
    }


    @Override
    public void onError(String msg) {
        setRotateloading(false);
        // The presenter passes "" when an exception has no message, and no toast is shown in that
        // case.
        if (!msg.equals("")) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResultQrCode(QrcodeConnect connect) {

    }

    @Override
    public void onResultGetFrom(QrcodeConnect connect) {
        setRotateloading(false);
        // An empty info list leaves whatever rows the adapter already shows.
        if (connect.getInfo().size() != 0) {
            adapter.setItems(connect.getInfo());
        }
    }

    @Override
    public void onResultSubmit(QrcodeConnect connect) {
        // Closes the screen only when the reply is not flagged as an error.
        if (!connect.isError()) {
            finish();
        }
    }

    @Override
    public void onResultDone(boolean isSuccess) {

    }

    @Override
    public void onCheckInternet() {

    }
}
