/*
 * Lists the campaigns of the company chosen in shared preferences, paged through
 * TelesalePresenter.selectedCampaign, and opens a campaign's detail screen on tap. onViewCreated
 * sets up paging and loads page 0; when the stored company id is "0", the company picker opens at
 * once. check_company_id remembers the company of the last load, so showing the fragment again
 * reloads only if the company changed in between. Page 0 results replace the list through
 * onResultListTelesale, and later pages append through onResultListTelesaleLoad; each stores the
 * response's index for the next request.
 */
package com.renvevan.appcloud.ui.telesale;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog;
import com.renvevan.appcloud.ui.telesale.adapter.ListMonthAdapter;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

import java.util.Timer;
import java.util.TimerTask;

public class TelesaleFragment extends Fragment implements TelesaleView, ListMonthAdapter.ICallBackListCampaign {

    private Timer timer;
    TelesalePresenter presenter = new TelesalePresenter();
    Unbinder unbinder;
    ListMonthAdapter adapter;
    private NSRecyclerView nsRecyclerView;
    /**
     * Start index for the next page; loadding(1) and load reset it to 0.
     */
    private int index;
    private boolean checkinternet = false;
    private TelesaleFragmentInteractor interactor;
    /**
     * Company id the list was last loaded for; onHiddenChanged compares it with App.company_id()
     * to decide whether to reload.
     */
    private String check_company_id = "";

    @BindView(R.id.tvCategory)
    TextView tvCategory;
    @BindView(R.id.rvListMonth)
    RecyclerView rvListMonth;
    @BindView(R.id.tvCampaign)
    TextView tvCampaign;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.imageView19)
    ImageView imageView19;
    @BindView(R.id.btnBack)
    TextView btnBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);
        // The host is kept as interactor only when it implements TelesaleFragmentInteractor;
        // otherwise interactor stays null.
        if (context instanceof TelesaleFragmentInteractor) {
            this.interactor = (TelesaleFragmentInteractor) context;
        }
    }

    /**
     * On showing, the company title is refreshed every time, but the list reloads only when
     * App.company_id() differs from the company last loaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tvCampaign.setText(App.title_company());
            if (!check_company_id.equals(App.company_id())){
                // loadding(1) also sets index to 0, matching the explicit 0 passed on the next
                // line.
                loadding(1);
                presenter.selectedCampaign(0);
                check_company_id = App.company_id();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_telesale, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvCategory.setVisibility(View.GONE);

        adapter = new ListMonthAdapter(this);
        rvListMonth.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListMonth.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        // load resets index and the paging helper and asks for page 0, which the presenter routes
        // to onResultListTelesale to replace the items. onLoadMore passes the saved index, and its
        // result is appended.
        nsRecyclerView.NSRecyclerView(rvListMonth.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                presenter.selectedCampaign(index);
            }

            @Override
            public void load() {
                index = 0;
                nsRecyclerView.reset();
                presenter.selectedCampaign(index);
            }
        });
        rvListMonth.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);

        tvCampaign.setText(App.title_company());
        // loadding(1) sets index to 0 before it is read, so this first request is always for page
        // 0.
        loadding(1);
        presenter.selectedCampaign(index);
        check_company_id = App.company_id();
        // The request above has already been sent when the picker opens for company id "0".
        if (App.company_id().equals("0")){
            onPopupCampaign();
        }

    }

    /**
     * The picker's callback writes the chosen id and title to shared preferences before
     * requesting. It also updates the label and check_company_id, then closes the dialog itself.
     */
    private void onPopupCampaign(){
        ListCompanyDialog dialogCampaign = new ListCompanyDialog();
        dialogCampaign.setCampaignDialogCallback(new ListCompanyDialog.CallbackCampaign() {
            @Override
            public void onResultCampaign(String id,String title) {
                SharePreferencesManager.getInstance().setValue(SPEnum.company_id,id);
                SharePreferencesManager.getInstance().setValue(SPEnum.title_company,title);
                tvCampaign.setText(title);
                check_company_id = id;
                // loadding(1) resets index to 0, so selectedCampaign(index) on the next line asks
                // for page 0 of the new company.
                loadding(1);
                presenter.selectedCampaign(index);
                dialogCampaign.dismiss();
            }
        });
        dialogCampaign.show(getActivity().getSupportFragmentManager(), "ListCampaignDialog");
    }

    @OnClick({ R.id.tvCampaign})
    public void ontvCampaign() {
        onPopupCampaign();
    }

    /**
     * Mode 1 resets index and shows the shimmer. Mode 2 resets the paging helper instead and also
     * shows the shimmer. Mode 0 stops the refresh spinner and shows the list. Other values do
     * nothing.
     */
    private void loadding(int m) {
        if (m == 1) {
            index = 0;
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvListMonth.setVisibility(View.GONE);
        } else if (m == 2) {
            nsRecyclerView.reset();
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvListMonth.setVisibility(View.GONE);
        } else if (m == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvListMonth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @OnClick({ R.id.btnBack})
    public void onbtnBack() {
        // Pops the activity's fragment back stack, returning to the entry shown before this one.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    private void autoReload() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                    }
                }, 7000);
            }
        }, 3000);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unhooking clears the presenter's running requests, so no result reaches this fragment
        // after detach.
        presenter.detachView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onError(String message) {
        // Empty messages skip the toast; the placeholder is hidden in every case.
        if (!message.equals("")) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        loadding(0);
    }

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void onResultListTelesale(ListSelectedCampaign listSelectedCampaign) {
        // With no data the list is hidden and index keeps its old value; unlike RetryFragment, no
        // empty-state text is shown.
        loadding(0);
        if (listSelectedCampaign.getData().size() != 0) {
            adapter.setItems(listSelectedCampaign.getData());
            index = listSelectedCampaign.getIndex();
            rvListMonth.setVisibility(View.VISIBLE);
        } else {
            rvListMonth.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListTelesaleLoad(ListSelectedCampaign listSelectedCampaign) {
        // Load-more results are appended and the list stays visible.
        loadding(0);
        adapter.addItems(listSelectedCampaign.getData());
        index = listSelectedCampaign.getIndex();
    }

    @Override
    public void callItemListCampaign(String idCampaign) {
        // Opens DetailTelesaleActivity for the tapped campaign's id.
        DetailTelesaleActivity.start(getContext(),idCampaign);

    }

    @Override
    public void onResultListSale(ListSale listSale) {

    }

    @Override
    public void onResultListSaleLoad(ListSale listSale) {

    }

    /**
     * Callback a host activity may implement to open a campaign's detail; the fragment only stores
     * it in onAttach.
     */
    public interface TelesaleFragmentInteractor {
        void onDetailTelesaleFragment(String idCampaign);
    }

}
