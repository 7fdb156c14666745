/*
 * Shows one care customer's details for editing and sends the changes through
 * CareCustomersPresenter. onCreate parses the customer from the JSON intent extra "item" and fills
 * four text fields. onBtnUpdate validates those fields and starts the request. The presenter
 * answers through onError, which re-enables the button, and onResultCareCustomers, which closes
 * the screen with result 1, while back closes it with result 0.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.victor.loading.rotate.RotateLoading;

public class UpdateCustomerActivity extends BaseActivityJava implements CareCustomersView{

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtTitleCustomer)
    EditText edtTitleCustomer;
    @BindView(R.id.edtAndessCustomer)
    EditText edtAndessCustomer;
    @BindView(R.id.edtPhoneCustomer)
    EditText edtPhoneCustomer;
    @BindView(R.id.edtNoteCustomer)
    EditText edtNoteCustomer;
    @BindView(R.id.btnUpdate)
    TextView btnUpdate;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;

    /**
     * customer_id comes from the parsed item and is not editable on screen; it selects which
     * record the update changes.
     */
    private String data,customer_id;
    private Gson gson;
    private CareCustomersPresenter presenter;
    private ListCareCustomers.Items items;
    /**
     * The presenter is built here so it already exists when onCreate attaches this activity as its
     * view.
     */
    public UpdateCustomerActivity() {
        presenter = new CareCustomersPresenter();
        gson = new Gson();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_customer);
        ButterKnife.bind(this);
        presenter.attachView(this);
        tvCategory.setText("Thông tin khách hàng");
        ContextUtils.setUI(ctLayout,this);
       // The caller must put the customer's JSON under "item"; it is parsed before any field is
       // filled.
       items=ListCareCustomers.Items.fromJson(getIntent().getStringExtra("item"));
       customer_id=items.getCustomer_id();
        TextUtils.setTextView(edtAndessCustomer,items.getCustomer_address());
        TextUtils.setTextView(edtNoteCustomer,items.getCustomer_note());
        TextUtils.setTextView(edtPhoneCustomer,items.getCustomer_phone());
        TextUtils.setTextView(edtTitleCustomer,items.getCustomer_title());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnUpdate)
    public void onBtnUpdate() {
        // Fields are checked in the order address, title, phone, note; only the first empty one
        // gets an error, and nothing is sent.
        if (android.text.TextUtils.isEmpty(edtAndessCustomer.getText().toString())) {
            edtAndessCustomer.setError("Nhập đủ thộng tin của bạn");
            return;
        }
        if (android.text.TextUtils.isEmpty(edtTitleCustomer.getText().toString())) {
            edtTitleCustomer.setError("Nhập đủ thộng tin của bạn");
            return;
        }
        if (android.text.TextUtils.isEmpty(edtPhoneCustomer.getText().toString())) {
            edtPhoneCustomer.setError("Nhập đủ thộng tin của bạn");
            return;
        }
        if (android.text.TextUtils.isEmpty(edtNoteCustomer.getText().toString())) {
            edtNoteCustomer.setError("Nhập đủ thộng tin của bạn");
            return;
        }
        // Disabling the button blocks a second submit while the request is pending; onError
        // enables it again.
        btnUpdate.setEnabled(false);
        ContextUtils.hiddenKeyboard(this);
        presenter.onUpdateCus(getEdt(edtTitleCustomer),
                getEdt(edtAndessCustomer),getEdt(edtPhoneCustomer)
                ,getEdt(edtNoteCustomer),customer_id);
        rotateloading.start();
    }
    private String getEdt(EditText edt) {
        return edt.getText().toString();
    }
    @OnClick(R.id.btnBack)
    public void onbtnBack() {
        // Result 0 tells the caller nothing changed; a successful update returns 1 instead.
        setResult(0);
        finish();
        ContextUtils.hiddenKeyboard(this);
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String message) {
        // An empty message skips the toast but still stops the spinner and re-enables the button;
        // on a successful update this runs just before onResultCareCustomers.
        if(!message.equals("")) Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        rotateloading.stop();
        btnUpdate.setEnabled(true);
    }

    @Override
    public void onResultCareCustomers(ListCareCustomers listCareCustomers) {
        Log.e("listCareCustomers",""+listCareCustomers);
        rotateloading.stop();
        // Only a response without the error flag closes the screen; otherwise the user stays on it
        // and can retry.
        if(!listCareCustomers.isError())
        {
            setResult(1);
            finish();
            ContextUtils.hiddenKeyboard(this);
        }

    }

    @Override
    public void onResultCareCustomersLoad(ListCareCustomers listCareCustomers) {

    }

    @Override
    public void onChaneCareCustomers(boolean b) {

    }
}
