/*
 * Collects a new customer and contact, checks that every field is filled, and sends the values
 * with App.company_id() through CareCustomersPresenter.onCreateCareCustomers. The presenter
 * answers through the CareCustomersView callbacks. On success, onChaneCareCustomers closes the
 * screen with RESULT_FIRST_USER (value 1), which the list fragment treats as a signal to reload.
 * On failure, onError or onChaneCareCustomers stops the spinner and enables Add again. The
 * presenter is attached in onCreate after binding and detached in onDestroy.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.util.ContextUtils;
import com.vicmikhailau.maskededittext.MaskedEditText;
import com.victor.loading.rotate.RotateLoading;

public class AddCustomerActivity extends BaseActivityJava implements CareCustomersView {
  /**
   * One presenter per activity; it must be attached before a click can send a request, which
   * onCreate guarantees.
   */
  private CareCustomersPresenter presenter = new CareCustomersPresenter();

  @BindView(R.id.ctLayout)
  ConstraintLayout ctLayout;
  @BindView(R.id.btnBack)
  TextView btnBack;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.btnAdd)
  TextView btnAdd;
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
  @BindView(R.id.edtNoteContact)
  EditText edtNoteContact;
  @BindView(R.id.rotateloading)
  RotateLoading rotateloading;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_customer);
    // Binding must follow setContentView, because the single-argument binding looks views up in
    // the window's decor view.
    ButterKnife.bind(this);
    presenter.attachView(this);
    tvCategory.setText("Thêm mới khách hàng");
    ContextUtils.setUI(ctLayout, this);
  }

  /**
   * Returns the raw text without trimming, so a field of spaces passes the TextUtils.isEmpty
   * checks and is sent as is.
   */
  private String getEdt(EditText edt){
    return edt.getText().toString();
  }

  @OnClick({R.id.btnBack, R.id.btnAdd})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnBack:
        // RESULT_CANCELED matches neither result code the caller reacts to, so going back changes
        // nothing in the list.
        setResult(RESULT_CANCELED);
        finish();
        ContextUtils.hiddenKeyboard(AddCustomerActivity.this);
        break;
      case R.id.btnAdd:
        // Fields are checked in this fixed order, and only the first empty one gets an error per
        // tap; the contact title is checked last even though it sits earlier in the form.
        if(TextUtils.isEmpty(edtTitleCustomer.getText().toString())){
          edtTitleCustomer.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtAndessCustomer.getText().toString())){
          edtAndessCustomer.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtPhoneCustomer.getText().toString())){
          edtPhoneCustomer.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtNoteCustomer.getText().toString())){
          edtNoteCustomer.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtEmailContact.getText().toString())){
          edtEmailContact.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtPhoneContact.getText().toString())){
          edtPhoneContact.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtPositionContact.getText().toString())){
          edtPositionContact.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtBirthdayContact.getText().toString())){
          edtBirthdayContact.setError("hãy nhập đủ thông tin");
        }else if(TextUtils.isEmpty(edtNoteContact.getText().toString())){
          edtNoteContact.setError("hãy nhập đủ thông tin");
        } else if(TextUtils.isEmpty(edtTitleContact.getText().toString())){
          edtTitleContact.setError("hãy nhập đủ thông tin");
        }else {
          // Disabled before the request so a second tap cannot send a duplicate. onError or a
          // failed change callback enables it again; on success the activity finishes instead.
          btnAdd.setEnabled(false);
          // Every argument is a String, so a swapped position still compiles; keep this order
          // matched to the presenter's parameter list when adding or moving a field.
          presenter.onCreateCareCustomers(App.company_id(), getEdt(edtTitleCustomer), getEdt(edtAndessCustomer), getEdt(edtPhoneCustomer), getEdt(edtTitleContact),
                  getEdt(edtPhoneContact), getEdt(edtEmailContact), getEdt(edtBirthdayContact), getEdt(edtPositionContact), getEdt(edtNoteCustomer), getEdt(edtNoteContact) );
          // The spinner starts after the request is handed off; both result callbacks stop it.
          rotateloading.start();
          ContextUtils.hiddenKeyboard(AddCustomerActivity.this);
        }
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * Left empty because this screen only issues the create request, never a list request.
   */
  @Override
  public void onResultCareCustomers(ListCareCustomers data) {

  }

  @Override
  public void onResultCareCustomersLoad(ListCareCustomers data) {

  }

  /**
   * A true flag means the create failed: the screen stays open with Add enabled again.
   */
  @Override
  public void onChaneCareCustomers(boolean error) {
    rotateloading.stop();
    if (!error) {
      setResult(RESULT_FIRST_USER);
      finish();
      ContextUtils.hiddenKeyboard(AddCustomerActivity.this);
    } else {
      btnAdd.setEnabled(true);
    }
  }

  @Override
  public void onError(String error) {

    // An empty message suppresses the toast, but the spinner and button are still reset.
    if (!error.equals("")) {
      Toast.makeText(AddCustomerActivity.this, error, Toast.LENGTH_SHORT).show();
    }
    rotateloading.stop();
    btnAdd.setEnabled(true);
  }

  @Override
  public void onCheckInternet() {

  }
}
