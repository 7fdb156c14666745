/*
 * Collects an individual customer's details and asks CrmPresenter to create a CRM user of type
 * "invidual". It follows the same flow as the enterprise form, but the six enterprise-only values
 * are sent as empty strings. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView. The presenter is attached in onViewCreated and detached in onDestroy. A
 * successful create shows the response message, sets result code 2 and finishes the host activity.
 */
package com.renvevan.appcloud.ui.crm;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.ui.crm.presenter.CrmPresenter;
import com.renvevan.appcloud.ui.crm.presenter.CrmView;
import com.victor.loading.rotate.RotateLoading;

public class PersonalFragment extends Fragment implements CrmView {


    @BindView(R.id.edtTitleCustomer)
    EditText edtTitleCustomer;
    @BindView(R.id.edtPositionContact)
    EditText edtPositionContact;
    @BindView(R.id.edtAndessCustomer)
    EditText edtAndessCustomer;
    @BindView(R.id.edtPhoneCustomer)
    EditText edtPhoneCustomer;
    @BindView(R.id.edtCmt)
    EditText edtCmt;
    @BindView(R.id.edtNoteCustomer)
    EditText edtNoteCustomer;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.edtEmailContact)
    EditText edtEmailContact;
    /**
     * Created with the fragment and shared by every view the fragment creates.
     */
    private CrmPresenter presenter = new CrmPresenter();
    /**
     * Assigned in onCreateView and consumed in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here rather than in onAttach means the presenter gets this view only after the
        // views are bound. Detaching happens only in onDestroy.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * The position field is the only one checked. If it is empty, the field shows an error and
     * nothing is sent.
     */
    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        String position = edtPositionContact.getText().toString();
        String staffTitle = edtTitleCustomer.getText().toString();
        String phoneStaff = edtPhoneCustomer.getText().toString();
        String comment = edtCmt.getText().toString();
        String emailContact = edtEmailContact.getText().toString();
        String dessHome = edtNoteCustomer.getText().toString();
        String dessCompany = edtAndessCustomer.getText().toString();

        if (TextUtils.isEmpty(position)) {
            edtPositionContact.setError("hãy nhập đủ thông tin");
        } else {
            rotateloading.start();


            // The six "" values fill the enterprise slots: title, email, tax code, phone, note and
            // address. This keeps the same positional order that EnterpriseFragment uses.
            presenter.onCreatCrmUser("invidual", "0", position, staffTitle, emailContact, phoneStaff, dessHome, dessCompany, "", "", "", "", "", "", comment);

        }

    }

    /**
     * The null check covers errors that arrive after onDestroyView has cleared rotateloading while
     * the presenter is still attached.
     */
    @Override
    public void onError(String msg) {
        if (!TextUtils.isEmpty(msg))
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        if (rotateloading != null)
            rotateloading.stop();
    }

    @Override
    public void onResultCreatCrmUser(ResponeBase base) {
        // An error response makes no change to the screen here. Success hands result code 2 to the
        // activity before finishing it.
        if (!base.isError()) {
            Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
            getActivity().setResult(2);
            getActivity().finish();

        }
    }

    @Override
    public void onResultListCrmUser(CrmListUserModel base) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultDetailCrmUser(DetailUserCrmModel model) {

    }
}
