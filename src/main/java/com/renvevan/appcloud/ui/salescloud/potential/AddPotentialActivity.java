/*
 * A screen for creating a sales opportunity together with its customer and contact, or for editing
 * an existing opportunity's deal fields. The checkupdate intent flag chooses the mode: in edit
 * mode the item arrives as JSON, the deal fields are prefilled and the customer and contact
 * sections are hidden. btnAdd checks the visible fields in order and sends them through
 * PotentialPresenter. It then starts the spinner and disables itself until a PotentialView
 * callback resets them. The caller gets setResult 1 after a successful create, 1 with the updated
 * item JSON after an edit, and 0 on back.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSEdittextMoney;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.editor.util.Utils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddPotentialActivity extends BaseActivityJava implements PotentialView {

    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.edtTitleCustomer)
    EditText edtTitleCustomer;
    @BindView(R.id.edtAndessCustomer)
    EditText edtAndessCustomer;
    @BindView(R.id.edtPhoneCustomer)
    EditText edtPhoneCustomer;
    @BindView(R.id.edtNoteCustomer)
    EditText edtNoteCustomer;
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
    @BindView(R.id.linearLayout8)
    LinearLayout linearLayout8;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.edtTitle)
    EditText edtTitle;
    @BindView(R.id.edtMoneyBusiness)
    NSEdittextMoney edtMoneyBusiness;
    @BindView(R.id.edtRatioBusiness)
    EditText edtRatioBusiness;
    @BindView(R.id.edtNoteBusiness)
    EditText edtNoteBusiness;
    @BindView(R.id.linearLayout9)
    LinearLayout linearLayout9;
    @BindView(R.id.btnAdd)
    TextView btnAdd;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.edtNoteContact)
    EditText edtNoteContact;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.contran)
    ConstraintLayout contran;
    /**
     * Attached in onCreate and detached in onDestroy; its results come back through the
     * PotentialView methods below.
     */
    PotentialPresenter presenter = new PotentialPresenter();
    /**
     * Stays false unless the caller sets the checkupdate extra to true, which selects edit mode.
     */
    private boolean checkupdate = false;
    private String item;
    /**
     * Set only in edit mode, from the parsed item's opportunities id, and sent with the update
     * request.
     */
    private String opp_id;
    /**
     * Holds the opportunity being edited and is null in add mode. onResultUpdateOpp merges the
     * server's values into it and returns it to the caller.
     */
    private ListOpp.Items items;
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_potential);
        ButterKnife.bind(this);
        // The view is attached before any button can be clicked, so presenter calls made from
        // onClick have a view to report back to.
        presenter.attachView(this);
        // The default passed here is the field's initial value, false.
        checkupdate = getIntent().getBooleanExtra("checkupdate", checkupdate);
        ContextUtils.setUI(ctLayout, this);
        if (checkupdate) {
            // Edit mode requires the "item" extra to carry a ListOpp.Items serialized as JSON.
            items = ListOpp.Items.fromJson(getIntent().getStringExtra("item"));
            // String.valueOf turns the numeric id into the text form that onUpdateOpp takes.
            opp_id = String.valueOf(items.getOpportunities_id());
            TextUtils.setTextView(edtMoneyBusiness, items.getRevenue());
            TextUtils.setTextView(edtRatioBusiness, items.getPercent());
            TextUtils.setTextView(edtNoteBusiness, items.getNote());
            TextUtils.setTextView(edtTitle, items.getOpportunities_title());
            tvCategory.setText("Cập nhật thông tin deal");
            // Edit mode hides the customer and contact sections, so only the four deal fields stay
            // visible, and they are the only fields checked on submit.
            textView22.setVisibility(View.GONE);
            textView32.setVisibility(View.GONE);
            linearLayout8.setVisibility(View.GONE);
            linearLayout9.setVisibility(View.GONE);
            btnAdd.setText("Cập nhật");
        } else {
            tvCategory.setText("Thêm mới cơ hội kinh doanh");
        }
        ContextUtils.setUI(contran, this);

    }

    @OnClick({R.id.btnAdd, R.id.btnBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                // Validation stops at the first empty field, marks it with setError and returns,
                // so a request is sent only when every checked field has text.
                if (checkupdate) {
                    if (android.text.TextUtils.isEmpty(edtTitle.getText().toString())) {
                        edtTitle.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtMoneyBusiness.getText().toString())) {
                        edtMoneyBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtRatioBusiness.getText().toString())) {
                        edtRatioBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtNoteBusiness.getText().toString())) {
                        edtNoteBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else {
                        // strip the thousands separators before parsing
                        long money = Long.parseLong(getEdt(edtMoneyBusiness).replaceAll("[.]",""));
                        // money holds the value left after the dots are removed, so "1.500.000"
                        // gives 1500000. A value with other non-digit characters makes parseLong
                        // throw NumberFormatException before this call.
                        // The ratio is sent as text here.
                        presenter.onUpdateOpp(opp_id,getEdt(edtTitle),money
                                , getEdt(edtRatioBusiness), getEdt(edtNoteBusiness));
                        // The spinner and the disabled button stay until onError, onResultSendOpp
                        // or onResultUpdateOpp runs, which blocks a second submit while a request
                        // is pending.
                        rotateloading.start();
                        btnAdd.setEnabled(false);
                    }
                } else {
                    // Add mode checks the customer fields first, then the contact fields, then the
                    // deal fields. The email must also pass Utils.emailValidator.
                    if (android.text.TextUtils.isEmpty(edtTitleCustomer.getText().toString())) {
                        edtTitleCustomer.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtAndessCustomer.getText().toString())) {
                        edtAndessCustomer.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtPhoneCustomer.getText().toString())) {
                        edtPhoneCustomer.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtNoteCustomer.getText().toString())) {
                        edtNoteCustomer.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtTitleContact.getText().toString())) {
                        edtTitleContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtEmailContact.getText().toString())) {
                        edtEmailContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (!Utils.emailValidator(edtEmailContact.getText().toString())) {
                        edtEmailContact.setError("Vui lòng nhập đúng định dạng email");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtPhoneContact.getText().toString())) {
                        edtPhoneContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtPositionContact.getText().toString())) {
                        edtPositionContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtBirthdayContact.getText().toString())) {
                        edtBirthdayContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtTitle.getText().toString())) {
                        edtTitle.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtMoneyBusiness.getText().toString())) {
                        edtMoneyBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtRatioBusiness.getText().toString())) {
                        edtRatioBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtNoteBusiness.getText().toString())) {
                        edtNoteBusiness.setError("hãy nhập đủ thông tin");
                        return;
                    } else if (android.text.TextUtils.isEmpty(edtPositionContact.getText().toString())) {
                        edtPositionContact.setError("hãy nhập đủ thông tin");
                        return;
                    } else {
                        // strip the thousands separators before parsing
                        long money = Long.parseLong(getEdt(edtMoneyBusiness).replaceAll("[.]",""));
                        // Unlike the update path, the ratio is parsed to an int here, so "30"
                        // becomes 30 and any non-numeric ratio throws NumberFormatException before
                        // the request is made.
                        presenter.onaddOpp(getEdt(edtTitleCustomer),
                                getEdt(edtAndessCustomer), getEdt(edtPhoneCustomer), getEdt(edtNoteCustomer),
                                getEdt(edtTitleContact), getEdt(edtPhoneContact), getEdt(edtEmailContact),
                                getEdt(edtBirthdayContact), getEdt(edtTitle),
                                money,
                                Integer.parseInt(getEdt(edtRatioBusiness)), getEdt(edtNoteBusiness),
                                getEdt(edtPositionContact));
                        rotateloading.start();
                        btnAdd.setEnabled(false);
                    }
                }
                // Reached only after a request has been submitted, because a failed check returns
                // earlier and leaves the keyboard open.
                ContextUtils.hiddenKeyboard(this);
                break;
            case R.id.btnBack:
                // Result code 0 tells the caller that nothing was saved; successful saves return
                // 1.
                setResult(0);
                finish();
                ContextUtils.hiddenKeyboard(this);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view that was attached in onCreate.
        presenter.detachView();
    }

    /**
     * Returns the raw text without trimming, so a field holding only spaces passes the isEmpty
     * checks.
     */
    private String getEdt(EditText edt) {
        return edt.getText().toString();
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String message) {
        // An empty message shows no toast, but the spinner and the button are still reset so the
        // form can be sent again.
        if (!message.equals("")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        rotateloading.stop();
        btnAdd.setEnabled(true);
    }

    @Override
    public void onResultSendOpp(boolean check) {
        // Only check == false counts as a successful create, and the screen then closes with
        // result 1 and an empty intent. With true the screen stays open and the button is enabled
        // again.
        if (!check) {
            setResult(1, new Intent());
            finish();
        }
        btnAdd.setEnabled(true);
        rotateloading.stop();
    }

    @Override
    public void onChangeOpp(ListOpp listBase) {
    }

    @Override
    public void onChangeOppLoad(ListOpp listBase) {

    }

    @Override
    public void onResultUpdateOpp(ListOpp str) {
        // Each field from the server replaces the local value only when it is non-null, so any
        // field the response leaves out keeps the value the screen started with. The merged item
        // then goes back to the caller as JSON under "item" with result 1.
        if (str.getItem().getPercent()!=null)
            items.setPercent(str.getItem().getPercent());
        if (str.getItem().getRevenue()!=null)
            items.setRevenue(str.getItem().getRevenue());
        if (str.getItem().getNote()!=null)
            items.setNote(str.getItem().getNote());
        if (str.getItem().getOpportunities_title()!=null)
            items.setOpportunities_title(str.getItem().getOpportunities_title());
        Intent intent = new Intent();
        intent.putExtra("item", new Gson().toJson(items));
        setResult(1, intent);
        finish();
        btnAdd.setEnabled(true);
        rotateloading.stop();
    }
}
