/*
 * Lists sale leads requested from OpportunityPresenter with 2 as the first argument, with shimmer
 * while loading, pull-to-refresh, endless scrolling and an empty-state message. Nothing is fetched
 * when the view is created. The host must call loadData, which fetches on its first call for a new
 * view and afterwards only when App.company_id() differs from the company of the last result.
 * Presenter callbacks either replace or extend the adapter's items and store the server's paging
 * cursor. Tapping a row opens NScustomDialog, whose choice updates that lead through the
 * presenter.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.os.Bundle;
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

public class DelayFragment extends Fragment implements ListOpportunityAdapter.ICallBackListContact, OpportunityView {

    @BindView(R.id.rvDontContact)
    RecyclerView rvDontContact;
    private ListOpportunityAdapter adapter;
    Unbinder unbinder;
    private OpportunityPresenter presenter = new OpportunityPresenter();
    /**
     * Paging cursor taken from the latest response's getIndex(). It is sent with each load-more
     * request and reset to 0 by pull-to-refresh.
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
     * True until loadData runs for the current view. onDestroyView sets it back, so the next view
     * fetches on its first loadData.
     */
    private boolean checkReLoad = true;
    /**
     * Company id at view creation or at the last result; loadData compares it with
     * App.company_id().
     */
    private String check_company_id = "";
    /**
     * Set by every onSend call and never cleared here; read through Reload().
     */
    public boolean checkReLoadSend = false;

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

        scrollListener = new EndlessRecyclerOnScrollListener(rvDontContact.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                presenter.onGetListSaleLead(2, index);
            }
        };
        rvDontContact.addOnScrollListener(scrollListener);

        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets both the cursor and the scroll listener's state, so endless loading
                // starts again from the first page.
                index = 0;
                scrollListener.reset();
                presenter.onGetListSaleLead(2, index);
            }
        });
        check_company_id = (App.company_id());
        tvNotification.setText("Danh sách chờ trống");
    }

    /**
     * 0 ends loading: it stops the refresh spinner and the shimmer and shows the list. Any other
     * value shows the shimmer and hides the list, leaving the spinner as it is.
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
     * Example: the first call after the view is made fetches. A later call with the same company
     * id does nothing, and one made after the company changes fetches again.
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

    public void getData() {
        rvDontContact.setVisibility(View.GONE);
        setSlLoading(1);
        presenter.onGetListSaleLead(2, 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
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
                // Result 6 only closes the dialog. Any other result goes with the lead id to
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
    public void onResultCareCustomers(ListSaleLead listCareCustomers) {
        check_company_id = (App.company_id());
        setSlLoading(0);
        // setSlLoading(0) above makes the list visible, so the empty case must hide it again after
        // that call. The cursor is kept when the page is empty.
        if (listCareCustomers.getItems().size() != 0) {
            adapter.setItems(listCareCustomers.getItems());
            index = listCareCustomers.getIndex();
            rvDontContact.setVisibility(View.VISIBLE);
            tvNotification.setVisibility(View.GONE);
        } else {
            tvNotification.setVisibility(View.VISIBLE);
            rvDontContact.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResultCareCustomersLoad(ListSaleLead listCareCustomers) {
        check_company_id = (App.company_id());
        // Appends the page without checking for emptiness and always shows the list. The
        // empty-state text keeps whatever visibility it had.
        adapter.addItems(listCareCustomers.getItems());
        index = listCareCustomers.getIndex();
        setSlLoading(0);
        rvDontContact.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSend(boolean status) {
        checkReLoadSend = true;
        // Only a false status reloads from the first page and closes the dialog.
        if (!status) {
            getData();
            nScustomDialog.dismiss();
        }
    }

    @Override
    public void onCheckInternet() {

    }

    public boolean Reload() {
        return checkReLoadSend;
    }
}
