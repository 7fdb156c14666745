/*
 * Runs a single-input form against PersonalPresenter: onCreate reads mode, company id and name
 * from the arguments, onViewCreated labels the field for either a phone number or a company name,
 * and the add button trims the input and sends one request. The presenter is attached in onAttach
 * and detached in onDetach, and answers through the PersonalView callbacks: onError and
 * onCheckInternet unlock the form, and onCheckError(false) pops back. Views are bound in
 * onCreateView and released in onDestroyView, so they exist only between those two calls.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.util.ContextUtils;
import com.victor.loading.rotate.RotateLoading;

/**
 * One-field form. Created with no arguments it creates a company from the entered name; created
 * through switcher with mode 0 it adds the entered phone number as a member of that company. A
 * successful request returns to the previous screen, which reloads its lists.
 */
public class AddFragment extends Fragment implements PersonalView {
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.btnAdd)
    TextView btnAdd;
    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    /**
     * Mode of switcher that adds a member by phone.
     */
    private static final int MODE_ADD_MEMBER = 0;

    private Unbinder unbinder;
    /**
     * A new presenter per fragment instance; it reaches this view only between onAttach and
     * onDetach.
     */
    private PersonalPresenter presenter = new PersonalPresenter();
    /**
     * Stays -1 without arguments, which means creating a company.
     */
    private int mode = -1;
    /**
     * Company id as a string; it is parsed to an int only when a member is added.
     */
    private String idCompany;
    private String name;

    public AddFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the values in the arguments Bundle so they survive recreation, and onCreate reads them
     * back; for example switcher(0, "12", name) opens the add-member form for company 12.
     */
    public static AddFragment switcher(int mode, String idCompany, String name) {
        AddFragment addFragment = new AddFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("id_company", idCompany);
        args.putString("name", name);
        addFragment.setArguments(args);
        return addFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mode keeps -1, and idCompany and name stay null, which the
        // create-company branch never reads.
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
            idCompany = getArguments().getString("id_company");
            name = getArguments().getString("name");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only mode 0 switches to the phone form; any other value, including the default -1, shows
        // the company form.
        if (mode == MODE_ADD_MEMBER) {
            tvCategory.setText("Thêm thành viên vào " + name);
            edtName.setHint("Số điện thoại");
            // The phone input type brings up the phone keypad.
            edtName.setInputType(InputType.TYPE_CLASS_PHONE);
        } else {
            tvCategory.setText("Tạo doanh nghiệp");
            edtName.setHint("Tên doanh nghiệp");
        }
    }

    @OnClick({R.id.btnBack, R.id.btnAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                ContextUtils.hiddenKeyboard(getContext());
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnAdd:
                // Surrounding spaces are dropped, so "  0901 " is sent as "0901" and an input of
                // only spaces counts as empty.
                String value = edtName.getText().toString().trim();
                if (value.isEmpty()) {
                    Toast.makeText(getContext(), mode == MODE_ADD_MEMBER ? "Vui lòng nhập số điện thoại" : "Vui lòng nhập tên doanh nghiệp", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The keyboard is hidden and the form locked before the request, so the reply
                // finds the button disabled and setLoading(false) unlocks it.
                ContextUtils.hiddenKeyboard(getContext());
                setLoading(true);
                if (mode == MODE_ADD_MEMBER) {
                    // The company id is parsed here, so for "12" the presenter gets 12.
                    presenter.onAddUser(Integer.parseInt(idCompany), value);
                } else {
                    presenter.onCreatBusiness(value);
                }
                break;
        }
    }

    /**
     * While a request runs the button is disabled, so the form cannot be sent twice.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            rotateloading.start();
            btnAdd.setEnabled(false);
        } else {
            rotateloading.stop();
            btnAdd.setEnabled(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; the fragment may outlive its view on the back
        // stack.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the presenter from calling back into a detached fragment.
        presenter.detachView();
    }

    @Override
    public void onError(String err) {
        setLoading(false);
        // The presenter also sends the server message of a successful request through here.
        if (!err.equals("")) {
            Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckInternet(String err) {
        // A connection failure always shows its message and unlocks the form, unlike onError,
        // which skips an empty message.
        setLoading(false);
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCheckError(boolean is) {
        // false: the company or member was saved, so go back to the list it belongs to.
        if (!is) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * PersonalView is shared with the list screens; this form uses none of their list results.
     */
    @Override
    public void onResultListBusiness(ListPersonalAcc listPersonalAcc) {

    }

    @Override
    public void onResultListWait(ListPersonalAcc listPersonalAcc) {

    }

    @Override
    public void onResultListRun(ListPersonalAcc listPersonalAcc) {

    }

    @Override
    public void onResultListMember(ListMember member) {

    }

    @Override
    public void onResultListMemberMore(ListMember member) {

    }

    @Override
    public void onResultListCheckWait(ListMemberWait member) {

    }

    @Override
    public void onResultListCheckWaitMore(ListMemberWait member) {

    }
}
