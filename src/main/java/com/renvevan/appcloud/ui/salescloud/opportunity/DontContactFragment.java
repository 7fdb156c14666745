/*
 * Lists sale leads requested from OpportunityPresenter with 1 as the first argument, with shimmer
 * while loading, pull-to-refresh, endless scrolling and an empty-state message. Unlike
 * DelayFragment, it fetches by itself when its view is created. After that, loadData refetches
 * only when App.company_id() has changed since the last result. Presenter callbacks either replace
 * or extend the adapter's items and store the server's paging cursor. Tapping a row opens
 * NScustomDialog to update that lead, and a false send status reloads the list.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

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

public class DontContactFragment extends Fragment implements ListOpportunityAdapter.ICallBackListContact, OpportunityView {

    @BindView(R.id.rvDontContact)
    RecyclerView rvDontContact;
    private ListOpportunityAdapter adapter;
    Unbinder unbinder;
    private OpportunityPresenter presenter = new OpportunityPresenter();
    /**
     * Paging cursor from the latest response. Load-more uses it and pull-to-refresh resets it to
     * 0.
     */
    private int index;
    private EndlessRecyclerOnScrollListener scrollListener;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    private NScustomDialog nScustomDialog;
    private String title_company;

    /**
     * True when a newly created view still needs its automatic fetch. Set again when the view
     * is destroyed.
     */
    private boolean checkReLoad = true;
    /**
     * Company id at view creation or at the last result; loadData refetches only when
     * App.company_id() differs from it.
     */
    private String check_company_id="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page_opp, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        adapter = new ListOpportunityAdapter(getContext(), this);
        rvDontContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDontContact.setAdapter(adapter);
        slLoading.startShimmerAnimation();

        scrollListener = new EndlessRecyclerOnScrollListener(rvDontContact.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Requests the page that follows the stored cursor; current_page is not used.
                presenter.onGetListSaleLead(1, index);
            }
        };
        rvDontContact.addOnScrollListener(scrollListener);

        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the cursor and the scroll-listener state together, so endless loading
                // restarts from the top.
                index = 0;
                scrollListener.reset();
                presenter.onGetListSaleLead(1, index);
            }
        });
        check_company_id=(App.company_id());
        if (checkReLoad) {
            getData();
        }
        checkReLoad = false;
        tvNotification.setText("Danh sách chưa liên hệ trống");
    }

    /**
     * 0 ends loading: the spinner and shimmer stop and the list is shown. Any other value shows
     * the shimmer and hides the list.
     */
    private void setSlLoading(int status) {
        if (status == 0) {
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
     * Only a company change triggers a fetch here. With the company id unchanged since the last
     * result, this does nothing.
     */
    public void loadData() {
        if (!check_company_id.equals(App.company_id())) {
            getData();
        }
    }

    public void getData() {
        setSlLoading(1);
        presenter.onGetListSaleLead(1, 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        checkReLoad = true;
        unbinder.unbind();
    }

    @Override
    public void callItemSaleCloud(String salelead_id) {

        nScustomDialog = new NScustomDialog();
        nScustomDialog.setTag("DontContactFragment");
        nScustomDialog.setConnectInfoCallback(new NScustomDialog.CallbackCustom() {
            @Override
            public void onResultNScustom(int resultCall, String content) {

                Log.e("callItemSaleCloud",resultCall+" "+content);
                // Result 6 just closes the dialog. Any other result goes with the lead id to
                // onUpdateSaleLead, and the dialog stays up until onSend reports false.
                if (resultCall == 6) {
                    nScustomDialog.dismiss();
                } else {
                    presenter.onUpdateSaleLead(salelead_id, resultCall);
                }
            }
        });
        nScustomDialog.show(getActivity().getSupportFragmentManager(), "NScustomDialog");
    }

    @Override
    public void onError(String message) {
        // An empty message skips the toast, but loading still ends.
        if (!message.equals("")) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        setSlLoading(0);
    }

    @Override
    public void onResultCareCustomers(ListSaleLead listSaleLead) {
        check_company_id=(App.company_id());
        setSlLoading(0);
        // The visibility set after setSlLoading(0) decides the final state: the list when there
        // are items, the empty message otherwise. The cursor is kept when the page is empty.
        if (listSaleLead.getItems().size() != 0) {
            rvDontContact.setVisibility(View.VISIBLE);
            adapter.setItems(listSaleLead.getItems());
            index = listSaleLead.getIndex();
            tvNotification.setVisibility(View.GONE);
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvDontContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultCareCustomersLoad(ListSaleLead listSaleLead) {
        check_company_id=(App.company_id());
        // Appends the page and advances the cursor. setSlLoading(0) then shows the list, while the
        // empty-state text keeps its previous visibility.
        adapter.addItems(listSaleLead.getItems());
        index = listSaleLead.getIndex();
        setSlLoading(0);
    }

    @Override
    public void onSend(boolean status) {
        // Closes the dialog first, then reloads the first page. A true status leaves both as they
        // are.
        if (!status) {
            nScustomDialog.dismiss();
            getData();
        }
    }

    @Override
    public void onCheckInternet() {

    }
}
