/*
 * Shows a paged list of sale items for the id in the arguments, fetched through TelesalePresenter
 * with the fixed "4" argument and drawn by ListTelesaleAdapter. NSRecyclerView drives
 * pull-to-refresh and scroll paging: its callbacks request page 0 or the page index saved from the
 * last result. The presenter answers through the TelesaleView methods, where onResultListSale
 * replaces the list and onResultListSaleLoad appends to it. Tapping an item dials its number and
 * opens DialogContactFragment. onCheckInternet schedules a delayed retry, which onDestroyView
 * cancels.
 */
package com.renvevan.appcloud.ui.telesale;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.renvevan.appcloud.R;
import com.renvevan.appcloud.custom.NSRecyclerView;
import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.ui.telesale.adapter.ListTelesaleAdapter;
import com.renvevan.appcloud.ui.telesale.dialog.DialogContactFragment;
import com.renvevan.appcloud.util.ContextUtils;

import java.util.Timer;
import java.util.TimerTask;

public class NoContactFragment extends Fragment implements TelesaleView, ListTelesaleAdapter.ICallBackListSale {
    /**
     * Read from the "id" argument in onCreate and passed unchanged to every listSale call; null if
     * the fragment was made without arguments.
     */
    private String id;
    private NSRecyclerView nsRecyclerView;
    ListTelesaleAdapter adapter;

    @BindView(R.id.rvListNoContact)
    RecyclerView rvListNoContact;
    Unbinder unbinder;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;

    /**
     * Next page to request: 0 at start and after pull-to-refresh, otherwise the getIndex of the
     * latest result.
     */
    private int index;
    TelesalePresenter presenter = new TelesalePresenter();
    private Timer timer;
    /**
     * Bound to the main looper so work from the Timer's background thread is handed back to the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public String checkReload = "";

    public NoContactFragment() {
    }

    /**
     * Puts id in the arguments Bundle, which the framework restores with the fragment; the empty
     * constructor alone leaves id null.
     */
    public static NoContactFragment switcher(String id) {
        NoContactFragment fragment = new NoContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The view is attached here and in onViewCreated, and detached in onDestroyView and onDetach.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        adapter = new ListTelesaleAdapter(getContext(), this);
        rvListNoContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListNoContact.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        nsRecyclerView.NSRecyclerView(rvListNoContact.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int index) {
                // The callback's index argument is shadowed and unused, so the page comes from the
                // field: a result with getIndex 2 makes the next scroll request page 2.
                presenter.listSale(id, "4", NoContactFragment.this.index);
            }

            @Override
            public void load() {
                // Pull-to-refresh restarts paging: index and NSRecyclerView state go back to zero
                // before page 0 is fetched.
                index = 0;
                nsRecyclerView.reset();
                presenter.listSale(id, "4", index);
            }
        });
        rvListNoContact.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
    }

    /**
     * Re-fetches page 0 behind the shimmer; called when the contact dialog reports false.
     */
    public void loadData() {
        loadding(1);
        presenter.listSale(id, "4", 0);
    }

    /**
     * Retries once, about 10 s after the signal: 3000 ms on the Handler, then 7000 ms on a new
     * Timer. Each call cancels the pending retry and replaces the timer field.
     */
    private void autoReload() {
        // Clearing both the Timer and all queued Handler messages keeps repeated connectivity
        // signals from stacking retries.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A new Timer is made each run, since a cancelled Timer cannot schedule again.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer thread, so the reload is posted to the
                        // main-thread handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadding(1);
                                presenter.listSale(id, "4", 0);
                            }
                        });
                    }
                }, 7000);
            }
        }, 3000);
    }

    /**
     * Status 1 resets paging, hides the list and starts the shimmer; any other value stops the
     * shimmer and the refresh spinner and shows the list.
     */
    private void loadding(int status) {
        if (status == 1) {
            nsRecyclerView.reset();
            rvListNoContact.setVisibility(View.GONE);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvListNoContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onResultListTelesale(ListSelectedCampaign listTelesale) {


    }

    @Override
    public void onResultListTelesaleLoad(ListSelectedCampaign listTelesale) {

    }

    @Override
    public void onError(String message) {
        // A blank message skips the toast, but the loading state is still ended so the shimmer and
        // spinner stop.
        if (!message.equals(""))
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        loadding(0);
    }


    @Override
    public void onCheckInternet() {
        autoReload();
    }

    @Override
    public void onResultListSale(ListSale listSale) {
        // A non-empty first page replaces the adapter items and saves the next page index. An
        // empty page shows textView9 instead of the list.
        // Runs first, so the empty branch can hide the list afterwards.
        loadding(0);
        // For example, 3 items with getIndex 1 fill the list, hide textView9 and make the next
        // scroll request page 1.
        if (listSale.data.size() > 0) {
            adapter.setItems(listSale.data);
            index = listSale.getIndex();
            rvListNoContact.setVisibility(View.VISIBLE);
            textView9.setVisibility(View.GONE);
        } else {
            adapter.setItems(listSale.data);
            textView9.setVisibility(View.VISIBLE);
            rvListNoContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListSaleLoad(ListSale listSale) {
        // Appends a further page and stores its index for the next scroll request.
        adapter.addItems(listSale.getData());
        index = listSale.getIndex();
        rvListNoContact.setVisibility(View.VISIBLE);
    }


    @Override
    public void callItemListSale(String phone, String id) {
        // Dials before the dialog opens; the id parameter shadows the fragment's id and names the
        // item the dialog is built for.
        ContextUtils.callPhone(getContext(), phone);
        DialogContactFragment dialogContactFragment = DialogContactFragment.build(id);
        dialogContactFragment.setConnectInfoCallback(new DialogContactFragment.CallbackDialogContact() {
            @Override
            public void onResultDialogContact(String connect) {
                checkReload = connect;
            }

            @Override
            public void onResultDialogContactError(boolean b) {
                // False reloads page 0; true leaves the list as it is.
                if (!b) {
                    loadData();
                }
            }
        });
        dialogContactFragment.show(getFragmentManager(), "DialogContactFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending retries are stopped before unbind, so none can run against cleared view fields.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        presenter.detachView();
        unbinder.unbind();
    }
}
