/*
 * Collects an enterprise customer and one contact person from a form and asks CrmPresenter to
 * create a CRM user of type "enterprise". ButterKnife binds the form views in onCreateView, and
 * the returned Unbinder clears them in onDestroyView. The fragment registers as the presenter's
 * CrmView in onAttach and detaches in onDestroy, so results come back through onError and
 * onResultCreatCrmUser. A successful create shows the response message, sets result code 2 on the
 * host activity and finishes it. The list, detail and connectivity callbacks have empty bodies.
 */
package com.renvevan.appcloud.ui.crm;

import android.content.Context;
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

public class EnterpriseFragment extends Fragment implements CrmView {


    @BindView(R.id.edtTitleEnterprise)
    EditText edtTitleEnterprise;
    @BindView(R.id.edtCodetTax)
    EditText edtCodetTax;
    @BindView(R.id.edtAndessCustomer)
    EditText edtAndessCustomer;
    @BindView(R.id.edtEmailContact)
    EditText edtEmailContact;
    @BindView(R.id.edtPhoneContact)
    EditText edtPhoneContact;
    @BindView(R.id.edtNoteContact)
    EditText edtNoteContact;
    @BindView(R.id.edtTitleContact)
    EditText edtTitleContact;
    @BindView(R.id.edtEmailContactStaff)
    EditText edtEmailContactStaff;
    @BindView(R.id.edtPhoneContactStaff)
    EditText edtPhoneContactStaff;
    @BindView(R.id.edtPositionContact)
    EditText edtPositionContact;
    @BindView(R.id.edtNoteContactStaff)
    EditText edtNoteContactStaff;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;
    @BindView(R.id.edtCmt)
    EditText edtCmt;
    /**
     * Set in onCreateView and used in onDestroyView, so the view must have been created before it
     * is destroyed.
     */
    private  Unbinder unbinder ;
    /**
     * One presenter per fragment instance, built with the fragment and attached in onAttach.
     */
    private CrmPresenter presenter = new CrmPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise, container, false);
        unbinder =  ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);
    }

    /**
     * Only the enterprise title is required. An empty title gets an inline error on that field,
     * and no request is sent. Every other field is passed on as typed, including empty strings.
     */
    @OnClick(R.id.btnAdd)
    public void onViewClicked() {
        String titleEnterprise = edtTitleEnterprise.getText().toString();
        String emailEnterprise = edtEmailContact.getText().toString();
        String codeTax = edtCodetTax.getText().toString();
        String phoneEnterprise = edtPhoneContact.getText().toString();
        String noteEnterprise = edtNoteContact.getText().toString();
        String addressEnterprise = edtAndessCustomer.getText().toString();
        String positionStaff = edtPositionContact.getText().toString();
        String titleStaff = edtTitleContact.getText().toString();
        String emailStaff = edtEmailContactStaff.getText().toString();
        String phoneStaff = edtPhoneContactStaff.getText().toString();
        String cmt = edtCmt.getText().toString();
        String adddessHome = edtNoteContactStaff.getText().toString();
        String adddessComoany = edtNoteContactStaff.getText().toString();

        if (TextUtils.isEmpty(titleEnterprise)) {
            edtTitleEnterprise.setError("hãy nhập đủ thông tin");
        } else {
            // The spinner starts before the request; onError stops it.
            rotateloading.start();


            // Every argument is a String, so a call with the order changed still compiles. The
            // order here is type, "0", the six staff values, the six enterprise values, then the
            // comment. It must match the parameter order of onCreatCrmUser.
            presenter.onCreatCrmUser("enterprise", "0", positionStaff, titleStaff, emailStaff, phoneStaff, adddessHome, adddessComoany, titleEnterprise, emailEnterprise, codeTax, phoneEnterprise, noteEnterprise, addressEnterprise, cmt);

        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or blank message shows no toast.
     * rotateloading is null-checked because unbind clears it in onDestroyView, while the presenter
     * stays attached until onDestroy.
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
        // Only a response without an error triggers the toast, the result and the finish. Result
        // code 2 is the value the host activity reports to whatever started it.
        if (!base.isError()) {
            Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
            getActivity().setResult(2);
            getActivity().finish();

        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the button listener. A second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResultListCrmUser(CrmListUserModel base) {

    }

    @Override
    public void onResultDetailCrmUser(DetailUserCrmModel model) {

    }
    @Override
    public void onCheckInternet() {

    }
}
