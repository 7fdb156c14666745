/*
 * Screen for creating a new contact or editing an existing one, driven by intent extras. In edit
 * mode it parses the contact from a JSON extra, keeps its numeric id and pre-fills the form. On
 * submit it requires all six fields to be non-empty, disables the add button, starts the spinner
 * and asks the presenter to update the contact or to create one, chosen by the "tag" extra.
 * Replies come back through the PageView callbacks. onError re-enables the form, and onResultSend
 * closes the screen when its result is false. The presenter is attached in onCreate and detached
 * in onDestroy.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddContactActivity extends BaseActivityJava implements PageView {

    @BindView(R.id.tvCategory)
    TextView tvCategory;

    @BindView(R.id.edtTitleContact)
    EditText edtTitleContact;

    @BindView(R.id.edtEmailContact)
    EditText edtEmailContact;

    @BindView(R.id.edtPhoneContact)
    EditText edtPhoneContact;

    @BindView(R.id.edtPositionContact)
    EditText edtPositionContact;

    @BindView(R.id.edtBirthdayContact)
    MaskedEditText edtBirthdayContact;

    @BindView(R.id.edtNoteContact)
    EditText edtNoteContact;

    @BindView(R.id.btnAdd)
    TextView btnAdd;

    @BindView(R.id.btnBack)
    TextView btnBack;

    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;

    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    /**
     * Attached in onCreate after the views are bound and detached in onDestroy.
     */
    private PagelPresenter presenter = new PagelPresenter();
    /**
     * Only set in edit mode, parsed from the "items" extra.
     */
    private ListContactOpp.Items items;
    private String data;
    /**
     * Chooses between the update call and the create calls; it stays false when the extra is
     * absent.
     */
    private boolean ischeckUpdate = false;
    /**
     * Contact id taken from items; only the update call uses it.
     */
    private int id;
    private Gson gson = new Gson();
    /**
     * Chooses which create call runs; only "PotentialFragment" and "CareCustomersFragment" trigger
     * a request.
     */
    private String tag;
    private String opp_id;
    private String customer_id;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_contact);
        // Views must be bound before the presenter is attached and before any field below is
        // touched.
        ButterKnife.bind(this);
        presenter.attachView(this);

        data = getIntent().getStringExtra("items");
        tag = getIntent().getStringExtra("tag");
        opp_id = getIntent().getStringExtra("opp_id");
        customer_id = getIntent().getStringExtra("customer_id");
        // Passing the field as the default keeps false when the caller sends no flag.
        ischeckUpdate = getIntent().getBooleanExtra("ischeckUpdate", ischeckUpdate);
        if (ischeckUpdate) {
            tvCategory.setText("Sửa liên hệ");
            btnAdd.setText("Xác nhận");
            // Gson maps the JSON text into ListContactOpp.Items; contact_id is then parsed to int,
            // so a non-numeric id throws NumberFormatException here.
            items = gson.fromJson(data, ListContactOpp.Items.class);
            id = Integer.parseInt(items.getContact_id());
            Log.e("AddContactActivity", "" + id);
            TextUtils.setTextView(edtBirthdayContact, items.getContact_birth());
            TextUtils.setTextView(edtEmailContact, items.getContact_email());
            TextUtils.setTextView(edtNoteContact, items.getNote());
            TextUtils.setTextView(edtPhoneContact, items.getContact_phone());
            TextUtils.setTextView(edtTitleContact, items.getContact_title());
            TextUtils.setTextView(edtPhoneContact, items.getContact_phone());
            TextUtils.setTextView(edtPositionContact, items.getContact_jobtitle());

        } else {
            tvCategory.setText("Thêm mới liên hệ");
        }
        ContextUtils.setUI(ctLayout, this);
    }

    /**
     * Reads a field's current text as a String for the presenter calls.
     */
    private String getEdt(EditText edt) {
        return edt.getText().toString();
    }

    @OnClick({R.id.btnBack, R.id.btnAdd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAdd:
                // Checks run top to bottom and return at the first empty field; with both title
                // and phone empty, only the title shows an error.
                if (android.text.TextUtils.isEmpty(edtTitleContact.getText().toString())) {
                    edtTitleContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (android.text.TextUtils.isEmpty(edtPhoneContact.getText().toString())) {
                    edtPhoneContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (android.text.TextUtils.isEmpty(edtEmailContact.getText().toString())) {
                    edtEmailContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (android.text.TextUtils.isEmpty(edtBirthdayContact.getText().toString())) {
                    edtBirthdayContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (android.text.TextUtils.isEmpty(edtPositionContact.getText().toString())) {
                    edtPositionContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                if (android.text.TextUtils.isEmpty(edtNoteContact.getText().toString())) {
                    edtNoteContact.setError("hãy nhập đủ thông tin");
                    return;
                }
                // Disabled before the request so a second tap cannot send it twice; only onError
                // turns it back on.
                btnAdd.setEnabled(false);
                rotateloading.start();
                if (ischeckUpdate) {
                    // The update call takes title, phone, email, birthday, position and note,
                    // while both create calls put the birthday last, after the company id.
                    presenter.onupdateContactOpp(id, getEdt(edtTitleContact), getEdt(edtPhoneContact), getEdt(edtEmailContact),
                            getEdt(edtBirthdayContact), getEdt(edtPositionContact), getEdt(edtNoteContact));
                } else {
                    // Opportunity branch: opp_id is parsed to int and customer_id is passed as
                    // text; the customer branch below parses customer_id instead.
                    if (tag.equals("PotentialFragment")) {
                        presenter.onCreateContactOpp(Integer.parseInt(opp_id), getEdt(edtTitleContact), getEdt(edtPhoneContact), getEdt(edtEmailContact),
                                getEdt(edtPositionContact), getEdt(edtNoteContact),customer_id, App.company_id(), getEdt(edtBirthdayContact));
                    } else if (tag.equals("CareCustomersFragment")) {
                        presenter.onCreateContactCus(Integer.parseInt(customer_id), getEdt(edtTitleContact), getEdt(edtPhoneContact), getEdt(edtEmailContact),
                                getEdt(edtPositionContact), getEdt(edtNoteContact),App.company_id(), getEdt(edtBirthdayContact));
                    }
                }
                rotateloading.start();
                ContextUtils.hiddenKeyboard(this);
                break;
            case R.id.btnBack:
                // RESULT_CANCELED lets the calling screen tell a back press from a saved contact.
                setResult(RESULT_CANCELED);
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;
        }

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String error) {
        // An empty message skips the toast, but the spinner and the button are still reset.
        if (!error.equals("")) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        rotateloading.stop();
        btnAdd.setEnabled(true);

    }

    @Override
    public void onResultSend(boolean result) {

        // The screen closes with RESULT_FIRST_USER only when result is false; a true result just
        // stops the spinner.
        if (!result) {
            setResult(RESULT_FIRST_USER);
            finish();
        }
        rotateloading.stop();
    }

    @Override
    public void onResultUpdateOpp(ListOpp items) {

    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle adressGoogle) {

    }

    @Override
    public void onResultListContact(ListContactOpp items) {

    }

    @Override
    public void onResultListContactLoad(ListContactOpp items) {

    }

    @Override
    public void onResultListDiary(ListDiaryOpp items) {

    }

    @Override
    public void onResultListDiaryLoad(ListDiaryOpp items) {

    }

    @Override
    public void onResultDeatailCus(DetailCareCustomers items) {

    }
}
