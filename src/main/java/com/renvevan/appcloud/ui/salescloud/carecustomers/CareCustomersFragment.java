/*
 * Shows the company's care-customer list with search, pull-to-refresh and paging, all fed by
 * CareCustomersPresenter through the CareCustomersView callbacks. A request at index 0 fills the
 * list through onResultCareCustomers. Later pages arrive through onResultCareCustomersLoad, and
 * the index each response returns is the cursor for the next page. check_company_id records which
 * company the list belongs to, so the list reloads when the fragment is shown again after the
 * company changed. Adding a customer or opening an item uses startActivityForResult; result 1
 * reloads the list, and result 2 replaces the item at pos.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.salescloud.carecustomers.adapter.ListCareCustomersAdapter;
import com.renvevan.appcloud.ui.salescloud.page.PageActivity;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.appcloud.util.view.ViewUtils;

public class CareCustomersFragment extends Fragment implements CareCustomersView, ListCareCustomersAdapter.CallItemCareCustomers {

  private CareCustomersPresenter presenter = new CareCustomersPresenter();

  @BindView(R.id.appBarLayout)
  AppBarLayout appBarLayout;

  @BindView(R.id.btnBack)
  TextView btnBack;
  @BindView(R.id.tvCampaign)
  TextView tvCampaign;
  @BindView(R.id.tvCategory)
  TextView tvCategory;
  @BindView(R.id.edtSearch)
  EditText edtSearch;
  @BindView(R.id.btnSearch)
  ImageView btnSearch;
  @BindView(R.id.rvsaleCloud)
  RecyclerView rvsaleCloud;
  @BindView(R.id.swRefresh)
  SwipeRefreshLayout swRefresh;
  @BindView(R.id.btnAddCus)
  RelativeLayout btnAddCus;
  @BindView(R.id.ctLayout)
  ConstraintLayout ctLayout;
  @BindView(R.id.tvNotification)
  TextView tvNotification;
  @BindView(R.id.slLoading)
  ShimmerFrameLayout slLoading;


  private ListCareCustomersAdapter adapter;
  private Unbinder unbinder;
  /**
   * Adapter position of the item last opened; used to replace that row when result code 2 comes
   * back.
   */
  private int pos;
  /**
   * Paging cursor taken from the last response's getIndex(); onSearch sets it back to 0.
   */
  private int index;
  /**
   * Company id the shown list was loaded for; compared with App.company_id() when the fragment
   * becomes visible.
   */
  private String check_company_id;
  private NSRecyclerView nsRecyclerView;


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden){
      tvCampaign.setText(App.title_company());
      // Reloads only when the company changed while hidden; otherwise the existing list and scroll
      // position stay.
      if (!check_company_id.equals(App.company_id())){
        setSlLoading(1);
        onSearch();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view;
    view = inflater.inflate(R.layout.fragment_care_customers, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attached before the first request below so the response has a view to report to.
    presenter.attachView(this);
    tvCategory.setVisibility(View.GONE);
    tvCampaign.setText(App.title_company());
    adapter = new ListCareCustomersAdapter(getContext(), this);
    rvsaleCloud.setLayoutManager(new LinearLayoutManager(getContext()));
    rvsaleCloud.setAdapter(adapter);
    nsRecyclerView = new NSRecyclerView();
    nsRecyclerView.NSRecyclerViewSearch(rvsaleCloud.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
      @Override
      public void onLoadMore(int page) {
        // The page number passed in is not used; the next page is chosen by index from the last
        // response.
        presenter.onGetListCareCustomers(edtSearch.getText().toString(), index);
      }
      @Override
      public void load() {
        onSearch();
      }
    });
    rvsaleCloud.addOnScrollListener(nsRecyclerView);
    nsRecyclerView.setSearch(true);
    ContextUtils.setUI(ctLayout, getActivity());
    // Recorded before the first load so a later onHiddenChanged does not reload the same company
    // again.
    check_company_id = App.company_id();
    setSlLoading(1);
    presenter.onGetListCareCustomers(edtSearch.getText().toString(), 0);
    ContextUtils.check_edt2(edtSearch, btnSearch, ctLayout, getContext());
    // The search button clears the query and reloads the unfiltered list from the start.
    btnSearch.setOnClickListener(v -> {
      edtSearch.setText("");
      onSearch();
    });
  }

  // 0 hides the shimmer placeholder and shows the list; any other value shows the placeholder.
  private void setSlLoading(int i){
    if (i == 0){
      swRefresh.setRefreshing(false);
      slLoading.stopShimmerAnimation();
      slLoading.setVisibility(View.GONE);
      rvsaleCloud.setVisibility(View.VISIBLE);
    }else {
      // Also hides the empty-list notice so it does not stay visible under the placeholder.
      tvNotification.setVisibility(View.GONE);
      ViewUtils.runLayoutAnimation(rvsaleCloud);
      slLoading.startShimmerAnimation();
      slLoading.setVisibility(View.VISIBLE);
      rvsaleCloud.setVisibility(View.GONE);
    }
  }

  /**
   * Restarts paging: index 0 and a reset scroll listener make the next request fetch the first
   * page for the current query.
   */
  public void onSearch(){
    index = 0;
    nsRecyclerView.reset();
    presenter.onGetListCareCustomers(edtSearch.getText().toString(), index);
  }

  @OnClick(R.id.btnBack)
  public void onViewClicked() {
    getActivity().getSupportFragmentManager().popBackStack();
    ContextUtils.hiddenKeyboard(getContext());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
    unbinder.unbind();
  }

  @OnClick(R.id.tvCampaign)
  public void onTvCskh() {
    ListCompanyDialog campaignDialog = new ListCompanyDialog();
    campaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
      @Override
      public void onResultCampaign(String compant_id, String title_company) {
        // The choice is stored in shared preferences, and check_company_id is set directly so
        // showing the fragment again does not trigger a second reload.
        SharePreferencesManager.getInstance().setValue(SPEnum.company_id, compant_id);
        SharePreferencesManager.getInstance().setValue(SPEnum.title_company, title_company);
        tvCampaign.setText(title_company);
        check_company_id = compant_id;
        setSlLoading(1);
        onSearch();
        campaignDialog.dismiss();
      }
    });
    campaignDialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    presenter.detachView();
  }

  @OnClick(R.id.btnAddCus)
  public void onBtnAdd(){
    Intent intent = new Intent(getContext(), AddCustomerActivity.class);
    // The request code is not checked in onActivityResult; only the result code decides what
    // happens.
    startActivityForResult(intent, 0);
  }

  @Override
  public void onCheckInternet() {

  }

  @Override
  public void onError(String error) {
    if(!error.equals("")){
      Toast.makeText(getContext(), error , Toast.LENGTH_SHORT).show();
    }
    setSlLoading(0);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1 is RESULT_FIRST_USER, which AddCustomerActivity returns after a successful create, so the
    // whole list is reloaded from index 0.
    if(resultCode == 1){
      setSlLoading(1);
      onSearch();
    }

    if(resultCode == 2){
      // Result 2 carries the edited item as JSON under "item"; only the row at pos is replaced,
      // without a reload.
      adapter.changeItems(ListCareCustomers.Items.fromJson(data.getStringExtra("item")), pos);
    }
  }

  @Override
  public void onResultCareCustomers(ListCareCustomers data) {
    check_company_id = App.company_id();
    setSlLoading(0);
    // An empty first page hides the list and shows tvNotification instead.
    if(data.getItems().size() != 0){
      ViewUtils.showHideShawdow(rvsaleCloud, appBarLayout);
      // Replaces the adapter contents, unlike the load-more path, which appends.
      adapter.setItems(data.getItems());
      index = data.getIndex();
      rvsaleCloud.setVisibility(View.VISIBLE);
      tvNotification.setVisibility(View.GONE);
    }else {
      rvsaleCloud.setVisibility(View.GONE);
      tvNotification.setVisibility(View.VISIBLE);
    }

  }

  @Override
  public void onResultCareCustomersLoad(ListCareCustomers data) {
    check_company_id = App.company_id();
    // Appends the next page and advances index, so repeated scrolling walks forward through the
    // results.
    adapter.addItems(data.getItems());
    index = data.getIndex();
    setSlLoading(0);
  }

  @Override
  public void onChaneCareCustomers(boolean error) {}

  @Override
  public void callBackItem(ListCareCustomers.Items category, int pos) {
    // Saved so the row can be updated when PageActivity returns result code 2.
    this.pos = pos;
    Intent intent = new Intent(getContext(), PageActivity.class);
    intent.putExtra("tag", "CareCustomersFragment");
    // The item travels as Gson JSON; the "tag" extra names this fragment as the caller.
    intent.putExtra("item", new Gson().toJson(category));
    startActivityForResult(intent, 1);
  }
}
