/*
 * Shows a paged, searchable list of work entries for the company currently selected in App, and
 * reloads it when that company changes. In onViewCreated the fragment attaches itself to a
 * WorkPresenter and requests offset 0. Results come back through the WorkView callbacks:
 * onResultListWork replaces the list and onResultListWorkLoad appends a page. The index field
 * carries the next offset from each response to the scroll-driven load-more call, while
 * check_company_id records which company the shown list belongs to so onHiddenChanged can tell
 * whether a reload is needed. setSlLoading switches between the shimmer placeholder and the list.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.salescloud.work.adapter.ListWorkAdapter;
import com.renvevan.appcloud.util.ContextUtils;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;
import com.renvevan.appcloud.util.view.ViewUtils;

public class WorkFragment extends Fragment implements WorkView{

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    ImageView btnSearch;
    @BindView(R.id.rvWork)
    RecyclerView rvWork;
    @BindView(R.id.btnAddWork)
    RelativeLayout btnAddWork;
    @BindView(R.id.ctLayout)
    ConstraintLayout ctLayout;

    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btnBack)
    TextView btnBack;

    private Unbinder unbinder;
    /**
     * Offset for the next load-more request; taken from the last response's getIndex and reset to
     * 0 by onSearch.
     */
    private int index;
    /**
     * Company id the current list was loaded for; compared with App.company_id() when the fragment
     * is shown again.
     */
    private String check_company_id;

    private ListWorkAdapter adapter;
    private WorkPresenter presenter = new WorkPresenter();

    private NSRecyclerView nsRecyclerView;

    /**
     * Stores type in the arguments under the key "id"; nothing in this class reads that argument
     * back.
     */
    public static WorkFragment switcher(String type) {

        WorkFragment fragment = new WorkFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible. It refreshes the company title and reloads
        // only if the selected company differs from the one the list was loaded for.
        if (!hidden) {
            tvCampaign.setText(App.title_company());
            if (!check_company_id.equals(App.company_id())){
                setSlLoading(1);
                onSearch();
                check_company_id = App.company_id();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_work, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the presenter's pending requests, so no callback reaches this fragment after it
        // leaves its activity.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be attached before the first onGetListWork below, because the presenter calls back
        // through getView().
        presenter.attachView(this);

        tvCategory.setVisibility(View.GONE);
        tvCampaign.setText(App.title_company());
        adapter = new ListWorkAdapter(getContext());
        rvWork.setLayoutManager(new LinearLayoutManager(getContext()));
        rvWork.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        nsRecyclerView.NSRecyclerViewSearch(rvWork.getLayoutManager(),swRefresh, edtSearch, new  NSRecyclerView.CallBackNSRecyclerView(){
            @Override
            public void onLoadMore(int page) {
                // The page number from the scroll listener is ignored; the offset comes from
                // index, which the last response set.
                presenter.onGetListWork(edtSearch.getText().toString(),index);
            }

            @Override
            public void load() {
                onSearch();
            }
        });

        rvWork.addOnScrollListener(nsRecyclerView);

        nsRecyclerView.setSearch(true);

        // Recorded before the first load, so a later onHiddenChanged does not reload for the same
        // company.
        check_company_id = App.company_id();
        ContextUtils.setUI(ctLayout, getActivity());
        setSlLoading(1);
        presenter.onGetListWork(edtSearch.getText().toString(), 0);

        btnAddWork.setOnClickListener(v -> {
            // While App.company_id() is "0", the add screen is not opened and a toast is shown
            // instead; request code 0 is not checked on return.
            if (!App.company_id().equals("0")){
                startActivityForResult(new Intent(getContext(), AddWorkActivity.class), 0);
            }else{
                Toast.makeText(getContext(), "Vui lòng chọn công ty làm việc", Toast.LENGTH_SHORT).show();
            }
        });

        ContextUtils.check_edt2(edtSearch, btnSearch, ctLayout,getContext());
        // Clears the search text before reloading, so this button brings back the unfiltered list
        // from offset 0.
        btnSearch.setOnClickListener(v-> {
            edtSearch.setText("");
            onSearch();
        });
    }

    /**
     * A type of 0 ends loading: it stops the refresh spinner and the shimmer and shows the list.
     * Any other value starts loading: it hides the empty notice, shows the shimmer and hides the
     * list until a result arrives.
     */
    private void setSlLoading(int type) {
        if (type == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvWork.setVisibility(View.VISIBLE);
        } else {
            tvNotification.setVisibility(View.GONE);
            ViewUtils.runLayoutAnimation(rvWork);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvWork.setVisibility(View.GONE);
        }
    }

    public void onSearch() {
        // With company id "0" no request is sent, and loading ends at once so the shimmer does not
        // stay on.
        if (App.company_id().equals("0")){
            Toast.makeText(getContext(), "Chọn công ty của bạn !", Toast.LENGTH_SHORT).show();
            setSlLoading(0);
        }else{
            index = 0;
            // Resets index and the scroll listener, then requests offset 0, which the presenter
            // routes to onResultListWork so the list is replaced rather than appended.
            nsRecyclerView.reset();
            presenter.onGetListWork(edtSearch.getText().toString(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tvCampaign)
    public void ontvCampaign() {
        ListCompanyDialog listCampaignDialog = new ListCompanyDialog();

        // On a pick, the chosen id and name are written to shared preferences. The id is also
        // recorded in check_company_id so onHiddenChanged does not reload again, then the list
        // reloads and the dialog closes.
        listCampaignDialog.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id, String name) {
                tvCampaign.setText(name);
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id, id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company, name);

                check_company_id = id;
                setSlLoading(1);
                onSearch();
                listCampaignDialog.dismiss();
            }
        });

        listCampaignDialog.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }

    @Override
    public void onResultListWork(ListWork listWork) {
        // Any successful response marks the shown list as belonging to the current company.
        check_company_id = App.company_id();
        setSlLoading(0);
        // An empty first page hides the list and shows tvNotification; index is left unchanged in
        // that case.
        if (listWork.getItems().size()!= 0){
            ViewUtils.showHideShawdow(rvWork,appBarLayout);
            adapter.setItems(listWork.getItems());
            index = listWork.getIndex();
            rvWork.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        }else{
            rvWork.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultListWorkLoad(ListWork listWork) {
        check_company_id = App.company_id();
        setSlLoading(0);
        // Appends with no empty check, so an empty page simply adds nothing.
        adapter.addItems(listWork.getItems());
        index = listWork.getIndex();
    }

    @Override
    public void onResultSendWork(boolean success) {

    }

    @Override
    public void onResultAdressGoogle(ListAdressGoogle mapAdress) {

    }

    @Override
    public void onResultSendGoogle(boolean success) {

    }

    @Override
    public void onError(String message) {
        // An empty message skips the toast but still ends the loading state.
        if (!message.equals("")){
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        setSlLoading(0);
    }

    @Override
    public void onCheckInternet() {

    }

    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("requestCode", requestCode + " " + resultCode);
        // Reloads from offset 0 only when the add screen finishes with result code 1; the request
        // code is not checked.
        if (resultCode == 1) {
            setSlLoading(1);
            onSearch();
        }
    }
}
