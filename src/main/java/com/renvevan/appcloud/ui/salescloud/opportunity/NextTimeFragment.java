/*
 * Shows one tab of sale leads, the list the presenter fetches with type 3, in a RecyclerView with
 * a shimmer placeholder, pull-to-refresh and endless scrolling. getData or a refresh asks
 * OpportunityPresenter for index 0, and that result replaces the list in onResultCareCustomers;
 * scrolling asks for the saved index, and onResultCareCustomersLoad appends. Tapping an item opens
 * NScustomDialog, and the choice is sent as a status update; a successful send reloads this tab
 * and sets checkReLoadSend so the parent can refetch its sibling tab. The presenter is attached in
 * onViewCreated, before any load can run.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.renvevan.appcloud.App;
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.EndlessRecyclerOnScrollListener;
import com.renvevan.appcloud.data.model.salecloud.ListSaleLead;
import com.renvevan.appcloud.ui.dialog.NScustomDialog;
import com.renvevan.appcloud.ui.salescloud.opportunity.adapter.ListOpportunityAdapter;

public class NextTimeFragment extends Fragment implements ListOpportunityAdapter.ICallBackListContact, OpportunityView {
    @BindView(R.id.rvDontContact)
    RecyclerView rvDontContact;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    Unbinder unbinder;
    private OpportunityPresenter presenter = new OpportunityPresenter();
    private ListOpportunityAdapter adapter;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Paging cursor taken from the last response; it is sent with the next load-more request and
     * set back to 0 by pull-to-refresh.
     */
    private int index;
    private NScustomDialog nScustomDialog;
    private String title_company;
    /**
     * True until the first loadData after the view is created; onDestroyView sets it again so a
     * recreated view fetches again.
     */
    private boolean checkReLoad = true;
    /**
     * Set whenever onSend runs; OpportunityFragment reads and clears it, then refetches the other
     * tab.
     */
    public boolean checkReLoadSend = false;
    /**
     * Company id at the last load, compared in loadData to detect that the company has changed.
     */
    private String check_company_id = "";

    @Override
    public void onCheckInternet() {

    }

    @Override
    public void callItemSaleCloud(String salelead_id) {
        nScustomDialog = new NScustomDialog();
        nScustomDialog.setTag("DontContactFragment");
        nScustomDialog.setConnectInfoCallback(new NScustomDialog.CallbackCustom() {
            @Override
            public void onResultNScustom(int result, String message) {
                // Result 6 only closes the dialog; any other value goes to the server as the
                // lead's new status, and the dialog stays open until onSend reports success.
                if (result == 6) {
                    nScustomDialog.dismiss();
                } else
                    presenter.onUpdateSaleLead(salelead_id, result);
            }
        });
        nScustomDialog.show(getActivity().getSupportFragmentManager(), "NScustomDialog");
    }

    @Override
    public void onError(String message) {
        // An empty message shows no toast, but the loading state is still cleared.
        if (!message.equals(""))
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        setSlLoading(0);
    }

    @Override
    public void onResultCareCustomers(ListSaleLead lead) {
        setSlLoading(0);
        check_company_id = App.company_id();
        // An empty first page hides the list and shows the notification text instead; index keeps
        // its previous value in that case.
        if (lead.getItems().size() != 0) {
            adapter.setItems(lead.getItems());
            index = lead.getIndex();
            rvDontContact.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        } else {
            rvDontContact.setVisibility(View.GONE);
            tvNotification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResultCareCustomersLoad(ListSaleLead lead) {
        check_company_id = App.company_id();
        // Appends with no empty check; index moves to the server's value so the next scroll
        // continues from there.
        adapter.addItems(lead.getItems());
        index = lead.getIndex();
        setSlLoading(0);
    }

    @Override
    public void onSend(boolean isError) {
        // Set before the error check, so OpportunityFragment refetches the sibling tab the next
        // time it is selected.
        checkReLoadSend = true;
        if (!isError) {
            nScustomDialog.dismiss();
            getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_opp, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        adapter = new ListOpportunityAdapter(getContext(), this);
        rvDontContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDontContact.setAdapter(adapter);
        // Load more asks for the stored index, not the page number the listener passes in.
        scrollListener = new EndlessRecyclerOnScrollListener(rvDontContact.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.onGetListSaleLead(3, index);
            }
        };
        rvDontContact.addOnScrollListener(scrollListener);
        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at 0 and calls reset on the scroll listener before
                // fetching; the index-0 result then replaces the list.
                index = 0;
                scrollListener.reset();
                presenter.onGetListSaleLead(3, index);
            }
        });
        check_company_id = App.company_id();
    }

    /**
     * Called by the parent when this tab is shown. Example: the first call fetches; a later call
     * with the same App.company_id() does nothing; after the company changes it fetches again.
     * checkReLoad is cleared afterwards in every case.
     */
    public void loadData() {
        if (checkReLoad) {
            getData();
        } else {
            if (!check_company_id.equals(App.company_id())) {
                getData();
            }
        }
        checkReLoad = false;
    }

    /**
     * Type 0 stops the refresh spinner and the shimmer and shows the list; any other value shows
     * the shimmer and hides the list.
     */
    private void setSlLoading(int type) {
        if (type == 0) {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvDontContact.setVisibility(View.VISIBLE);
        } else {
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvDontContact.setVisibility(View.GONE);
        }
    }

    /**
     * Always fetches from index 0, so the response replaces the list through
     * onResultCareCustomers; it is public so OpportunityFragment can force a reload.
     */
    public void getData() {
        rvDontContact.setVisibility(View.GONE);
        setSlLoading(1);
        presenter.onGetListSaleLead(3, 0);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    /**
     * checkReLoad is set so loadData fetches again after the view is recreated; unbind nulls the
     * bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        checkReLoad = true;
        unbinder.unbind();
    }

}
