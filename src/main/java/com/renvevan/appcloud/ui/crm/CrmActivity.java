/*
 * Shows a searchable, paged customer list for the selected company and lets the user switch
 * company, open a customer's details or add a customer. It acts as the CrmView for a CrmPresenter
 * that it attaches in onCreate and detaches in onDestroy. Requests go out through onGetCrmList
 * with the search box text, and answers come back in onResultListCrmUser or onError. setSlLoading
 * switches between a shimmer placeholder and the list while a request is pending. When the stored
 * company id is "0", no list is requested until a company is picked in ListCompanyDialog, and that
 * choice is saved to shared preferences.
 */
package com.renvevan.appcloud.ui.crm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.ui.base.BaseActivityJava;
import com.renvevan.appcloud.ui.crm.adapter.CrmAdapter;
import com.renvevan.appcloud.ui.crm.presenter.CrmPresenter;
import com.renvevan.appcloud.ui.crm.presenter.CrmView;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

public class CrmActivity extends BaseActivityJava implements CrmView, CrmAdapter.ICallBackListCrm {
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.imageView9)
    ImageView imageView9;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.rvsaleCloud)
    RecyclerView rvsaleCloud;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.btnAddPotential)
    RelativeLayout btnAddPotential;

    private CrmAdapter adapter;
    private int index;
    /**
     * Holds the company id last chosen in the dialog; it starts as an empty string.
     */
    private String check_company_id = "";
    private NSRecyclerView nsRecyclerView;
    private int pos;



    private CrmPresenter presenter = new CrmPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm);
        ButterKnife.bind(this);
        // Every presenter request in this class is made after this attach; the matching detachView
        // is in onDestroy.
        presenter.attachView(this);
        tvCampaign.setText(App.title_company());
        adapter = new CrmAdapter(this, this);
        rvsaleCloud.setLayoutManager(new LinearLayoutManager(this));
        rvsaleCloud.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // NSRecyclerView receives the layout manager, the swipe-refresh layout and the search box,
        // and reports back through two callbacks. onLoadMore asks the presenter for the list again
        // with the current search text, and load restarts from scratch through onSearch.
        nsRecyclerView.NSRecyclerViewSearch(rvsaleCloud.getLayoutManager(), swRefresh, edtSearch,
                new NSRecyclerView.CallBackNSRecyclerView() {
                    @Override
                    public void onLoadMore(int page) {
                        presenter.onGetCrmList(edtSearch.getText().toString());
                    }

                    @Override
                    public void load() {
                        onSearch();
                    }
                });
        // Because it is added as a scroll listener, it receives every scroll event of the list.
        rvsaleCloud.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);

        // When the stored company id is "0", the company dialog opens and no list request is made
        // here. Otherwise the list for the stored company is requested at once, and the shimmer
        // shows until a result or an error arrives.
        if (App.company_id().equals("0")) {
            onPopupCampaign();
        }else {
            presenter.onGetCrmList(edtSearch.getText().toString());
            setSlLoading(1);
        }
    }

    @OnClick(R.id.tvCampaign)
    public void ontvCampaign() {
        onPopupCampaign();
    }

    private void onPopupCampaign() {
        ListCompanyDialog campaignDialog = new ListCompanyDialog();
        campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String campaign_id, String item) {
                // The chosen id and title are written to shared preferences and shown in the
                // header. A fresh search then starts with the shimmer visible, and the dialog is
                // dismissed only after all of this.
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id, campaign_id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company, item);
                tvCampaign.setText(item);
                check_company_id = campaign_id;
                setSlLoading(1);
                onSearch();
                campaignDialog.dismiss();
            }
        });
        campaignDialog.show(getSupportFragmentManager(), "ListCampaignDialog");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Restarts the list from its beginning: index is zeroed and nsRecyclerView reset before the
     * request. The presenter is then called with whatever the search box holds, which may be
     * empty.
     */
    public void onSearch() {
        index = 0;
        nsRecyclerView.reset();

        presenter.onGetCrmList(edtSearch.getText().toString());
    }

    /**
     * A value of 0 leaves the loading state: it stops the refresh spinner and the shimmer and
     * shows the list. Any other value enters it: it hides the empty notice, runs the shimmer and
     * hides the list. For example, setSlLoading(1) is called before requests and setSlLoading(0)
     * in the result and error callbacks.
     */
    private void setSlLoading(int a) {
        if (a == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvsaleCloud.setVisibility(View.VISIBLE);
        } else {
            tvNotification.setVisibility(View.GONE);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvsaleCloud.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onError(String err) {
        // A null or empty message shows no toast, but the loading state always ends so the shimmer
        // does not stay on.
        if (!TextUtils.isEmpty(err)) {
            Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        }
        setSlLoading(0);
    }

    @Override
    public void onResultListCrmUser(CrmListUserModel data) {
        // Loading ends first. A non-null result with at least one item replaces the adapter's
        // items and shows the list. A null result or an empty data list hides the list and shows
        // the notification text instead.
        setSlLoading(0);
        if (data != null) {
            if (data.data.size() != 0) {
                adapter.setItems(data.data);
                rvsaleCloud.setVisibility(View.VISIBLE);
                tvNotification.setVisibility(View.GONE);
            } else {
                rvsaleCloud.setVisibility(View.GONE);
                tvNotification.setVisibility(View.VISIBLE);
            }
        } else {
            rvsaleCloud.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callItemCrmList(CrmListUserModel.Data item) {
        // Passes the tapped customer's id under the extra key "id", which DetailCrmActivity reads
        // with getStringExtra.
        startActivity(new Intent(this, DetailCrmActivity.class)
                .putExtra("id", item.id));
    }


    /**
     * Required by CrmView; this screen takes no action on create or detail results.
     */
    @Override
    public void onResultCreatCrmUser(ResponeBase data) {

    }

    @Override
    public void onResultDetailCrmUser(DetailUserCrmModel data) {

    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.btnAddPotential)
    public void btnAddPotential() {
        // Request code 1 is passed, but onActivityResult below checks only the result code.
        startActivityForResult(new Intent(this, AddUserActivity.class), 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 triggers a reload with the current search text and shows the shimmer. Any
        // other result code, including a cancel, leaves the list as it is.
        if (resultCode == 2){
            presenter.onGetCrmList(edtSearch.getText().toString());
            setSlLoading(1);
        }
    }
}
