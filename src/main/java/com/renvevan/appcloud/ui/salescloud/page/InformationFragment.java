/*
 * Shows the details of one sales opportunity or one cared-for customer, as chosen by the tag
 * argument, from an item passed in as JSON. For an opportunity it fills the title, contact and
 * revenue texts and builds a status spinner and a percent spinner, whose user changes are sent to
 * the shared presenter. onResultUpdateOpp then copies the confirmed values back into itemsOpp. For
 * a customer it fills the title, address and note texts. Each edit button opens an edit screen for
 * a result; result code 1 redraws the opportunity from the returned JSON or refetches the
 * customer, whose data returns through onResultDeatailCus.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.salescloud.carecustomers.UpdateCustomerActivity;
import com.renvevan.appcloud.ui.salescloud.potential.AddPotentialActivity;
import com.renvevan.appcloud.util.MoneyUtils;
import com.renvevan.appcloud.util.view.TextUtils;
import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends Fragment implements PageView {

    @BindView(R.id.PotentialFragment)
    ConstraintLayout PotentialFragment;

    @BindView(R.id.CskhFragment)
    ConstraintLayout CskhFragment;

    @BindView(R.id.tvContac)
    TextView tvContac;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.snPercent)
    Spinner snPercent;

    @BindView(R.id.snStatus)
    Spinner snStatus;

    @BindView(R.id.rotateloading)
    RotateLoading rotateloading;

    @BindView(R.id.tvContac2)
    TextView tvContac2;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvNote)
    TextView tvNote;

    @BindView(R.id.btnUpdate)
    TextView btnUpdate;

    @BindView(R.id.textView34)
    TextView textView34;

    public String item,data;
    /**
     * Working copy of the opportunity. The spinner listeners compare each pick against its status
     * and percent, so it must hold the last confirmed values.
     */
    public ListOpp.Items itemsOpp;
    public ListCareCustomers.Items itemsCus;
    private Unbinder unbinder;
    private PagelPresenter presenter = new PagelPresenter();
    /**
     * Set once an update has been sent and cleared when onResultUpdateOpp arrives. While it is
     * set, picking the stored value again also sends an update, so going back to that value before
     * the reply still reaches the server.
     */
    private boolean checkSn = false;
    private String tag,opp_id,customer_id;
    /**
     * Public flag set to true by onResultSend and never cleared in this class.
     */
    public boolean checkReload = false;


    /**
     * Stores the tag and the item JSON in the argument bundle under the keys onViewCreated reads.
     */
    public static InformationFragment switcher(String tag,String item) {

        // tao fragmet
        InformationFragment fragment = new InformationFragment();

        // tao bundle
        Bundle bundle = new Bundle();

        // them tham so cho bundle
        bundle.putString("tag",tag);
        bundle.putString("item",item);

        // dat tham so cho fragment
        fragment.setArguments(bundle);

        // tra ket qua ve
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached before any spinner listener can send an update; detached in both onDestroyView
        // and onDetach.
        presenter.attachView(this);
        tag = getArguments().getString("tag");
        // Chooses the panel. The PotentialFragment tag shows the opportunity layout and parses the
        // item as ListOpp.Items. CareCustomersFragment shows the customer layout and parses
        // ListCareCustomers.Items. Any other tag leaves both layouts as inflated and parses
        // nothing.
        if (tag.equals("PotentialFragment")){
            // The opportunity texts are blanked before setDataOpp fills them from the parsed item.
            TextUtils.setTextView(tvContac,"");
            TextUtils.setTextView(tvTitle,"");
            TextUtils.setTextView(tvMoney,"");

            PotentialFragment.setVisibility(View.VISIBLE);
            CskhFragment.setVisibility(View.GONE);
            itemsOpp = ListOpp.Items.fromJson(getArguments().getString("item"));
            opp_id = itemsOpp.getOpportunities_id();
            setDataOpp(itemsOpp,true);
        }else if (tag.equals("CareCustomersFragment")){
            PotentialFragment.setVisibility(View.GONE);
            CskhFragment.setVisibility(View.VISIBLE);
            itemsCus = ListCareCustomers.Items.fromJson(getArguments().getString("item"));
            // Kept so the customer can be fetched again by id after an edit.
            customer_id = itemsCus.getCustomer_id();
            setDataCus(itemsCus,true);
        }
    }

    @OnClick(R.id.textView34)
    public void onClick() {
        // Opens the opportunity editor in update mode with the current itemsOpp serialized.
        // onActivityResult reads the edited item back from the item extra.
        Intent intent = new Intent(getContext(), AddPotentialActivity.class);
        intent.putExtra("checkupdate",true);
        intent.putExtra("item",new Gson().toJson(itemsOpp));
        startActivityForResult(intent,0);
    }

    @OnClick(R.id.btnUpdate)
    public void onBtnUpdate() {
        // Opens the customer editor with itemsCus. On result code 1 the customer is fetched again
        // by id rather than read from the result.
        Intent intent = new Intent(getContext(), UpdateCustomerActivity.class);
        intent.putExtra("item",new Gson().toJson(itemsCus));
        startActivityForResult(intent,0);
    }


    /**
     * Builds both opportunity spinners from the stored values. The percent slot is the first digit
     * of Percent, and a value starting with 100 maps to the last slot: "30%" gives 3 and "100%"
     * gives 10. Status code s selects slot s-1, so codes 1 to 8 map onto the eight names. With
     * complete false, picks are shown but never sent.
     */
    public void spinner(String Percent, int status,boolean complete) {

        // khoi tao
        List<String> listPercent = new ArrayList<>();

        // Eleven entries from 0% to 100% in steps of ten, so slot i stands for i*10 percent.
        for (int i = 0; i <=10; i++) {
            listPercent.add(0+i*10+"%");
        }

        //lay vi tri
        int pos_snPercent = Percent.startsWith("100") ? 10 : Integer.parseInt(Percent.substring(0,1));
        int pos_status=status-1;

        // khoi tao spinner
        List<String> listNames = new ArrayList<>();
        listNames.add("Đang chờ gặp");
        listNames.add("Đang đã gặp - đang thương thảo");
        listNames.add("Tỷ lệ thành công thấp");
        listNames.add("Tỷ lệ thành công cao");
        listNames.add("Đang đàm phán giá");
        listNames.add("Kí hợp đồng chờ tạm ứng");
        listNames.add("Thành công");
        listNames.add("Thất bại");

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.view_spinner_percent, listNames);
        adapter.setDropDownViewResource(R.layout.view_dropdow_spinner2);
        snStatus.setAdapter(adapter);
        snStatus.setSelection(pos_status);
        snStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // setSelection makes the spinner report its starting position once. That position
                // equals the current status while checkSn is false, so no update is sent for it.
                int posision = i;
                // Compared with the stored status rather than the spinner's previous slot, so the
                // value in itemsOpp decides whether a pick counts as a change.
                int cur_status = itemsOpp.getStatus_code()-1;
                if (complete){
                    if (cur_status != posision){
                        rotateloading.start();
                        // Slot i is sent as status code i+1, the inverse of pos_status.
                        presenter.onUpDateSttOpp(opp_id,(posision+1));
                        checkSn = true;
                    }
                    if (cur_status == posision && checkSn){
                        presenter.onUpDateSttOpp(opp_id,(posision+1));
                        rotateloading.start();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // khoi tao spinner phan tram
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(), R.layout.view_spinner_percent, listPercent);
        adapter2.setDropDownViewResource(R.layout.view_dropdow_spinner2);
        snPercent.setAdapter(adapter2);
        snPercent.setSelection(pos_snPercent);
        snPercent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String posision = String.valueOf(i);
                String cur_percentText = itemsOpp.getPercent();
                // Same first-digit parse as pos_snPercent, applied to the current stored percent.
                int cur_percent = cur_percentText.startsWith("100") ? 10 : Integer.parseInt(cur_percentText.substring(0,1));
                if (complete){
                    if (cur_percent != i){
                        // Appending a zero turns the slot into a percent: slot 4 becomes "40" and
                        // then 40, and slot 0 becomes "00" and then 0.
                        presenter.onUpDatePercentOpp(opp_id,Integer.parseInt(posision+"0"));
                        checkSn = true;
                        rotateloading.start();
                    }
                    if (cur_percent == i && checkSn){
                        presenter.onUpDatePercentOpp(opp_id,Integer.parseInt(posision+"0"));
                        rotateloading.start();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 redraws an opportunity from the returned JSON with complete true, so
        // the spinners keep sending user changes. A customer is fetched again by id instead.
        if (resultCode == 1){
            if (tag.equals("PotentialFragment")){
                itemsOpp = ListOpp.Items.fromJson(data.getStringExtra("item"));
                setDataOpp(itemsOpp,true);}
            else if (tag.equals("CareCustomersFragment")){
                presenter.onGetDeatailCareCustomers(customer_id);
            }
        }
    }

    @Override
    public void onError(String error) {
        // Shows the error and stops the indicator. checkSn is not cleared here, unlike in
        // onResultUpdateOpp.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        rotateloading.stop();
    }

    @Override
    public void onResultListDiary(ListDiaryOpp listDiaryOpp) {

    }

    @Override
    public void onResultListDiaryLoad(ListDiaryOpp listDiaryOpp) {

    }

    @Override
    public void onResultListContact(ListContactOpp listContacsOpp) {

    }

    @Override
    public void onResultListContactLoad(ListContactOpp listContacsOpp) {

    }

    @Override
    public void onResultUpdateOpp(ListOpp listOpps) {
        // Ends the pending update by stopping the indicator and clearing checkSn.
        rotateloading.stop();
        checkSn = false;

        if (listOpps.item != null){
            // Only fields present in the reply are copied. A status code of 0 or a null percent
            // leaves the local value, so a reply carrying only a status keeps the old percent.
            if (listOpps.getItem().getStatus_code() != 0) itemsOpp.setStatus_code(listOpps.getItem().getStatus_code());
            if (listOpps.getItem().getPercent() != null) itemsOpp.setPercent(listOpps.getItem().getPercent());
        }

    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle adressGoogle) {

    }

    @Override
    public void onResultDeatailCus(DetailCareCustomers deatailCareCustomers) {
        // Copies the refetched title, address, phone and note into itemsCus, so the next edit
        // starts from fresh values, then redraws the texts.
        itemsCus.setCustomer_title(deatailCareCustomers.getItems().getTitle());
        itemsCus.setCustomer_address(deatailCareCustomers.getItems().getAddress());
        itemsCus.setCustomer_phone(deatailCareCustomers.getItems().getPhone());
        itemsCus.setCustomer_note(deatailCareCustomers.getItems().getNote());
        setDataCus(itemsCus,false);
    }

    @Override
    public void onResultSend(boolean send) {
        checkReload=true;
    }


    /**
     * complete is passed through to the spinner listeners, and both callers pass true.
     */
    private void setDataOpp(ListOpp.Items data, boolean complete ){
        TextUtils.setTextView(tvContac,data.getOpportunities_title());
        TextUtils.setTextView(tvTitle,data.getContact_title());
        TextUtils.setTextView(tvMoney,MoneyUtils.formatString(data.getRevenue(),0));
        spinner(data.getPercent(),data.getStatus_code(),complete);
    }

    /**
     * Shows only title, address and note. The phone copied in onResultDeatailCus is not displayed
     * here.
     */
    private void setDataCus(ListCareCustomers.Items data, boolean complete ){
        TextUtils.setTextView(tvContac2,data.getCustomer_title());
        TextUtils.setTextView(tvAddress,data.getCustomer_address());
        TextUtils.setTextView(tvNote,data.getCustomer_note());
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the bound view fields are cleared by unbind.
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }


}
