/*
 * Shows a paged, searchable list of sale items for the id in the arguments, requested from
 * TelesalePresenter with the fixed "1" argument and drawn by ListTelesaleAdapter. The first load
 * starts in onViewCreated, and edtSearch is handed to NSRecyclerView with search on. Results
 * arrive through TelesaleView: onResultListSale replaces the list or shows textView9 when the page
 * is empty, and onResultListSaleLoad appends and ends the loading state. Lost connectivity
 * schedules a delayed retry. Item taps dial the number and open DialogContactFragment.
 */
package com.renvevan.appcloud.ui.telesale;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public class NotContactFragment extends Fragment implements TelesaleView,
        ListTelesaleAdapter.ICallBackListSale {
    /**
     * Read from the "id" argument in onCreate and sent with every listSale call; null when no
     * arguments were set.
     */
    private String id;
    private NSRecyclerView nsRecyclerView;
    ListTelesaleAdapter adapter;

    @BindView(R.id.rvListNotContact)
    RecyclerView rvListNotContact;
    Unbinder unbinder;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.edtSearch)
    EditText edtSearch;
    /**
     * Next page to request; 0 until a result arrives, then that result's getIndex.
     */
    private int index = 0;
    /**
     * Attached in onAttach and detached only in onDetach, so it stays attached while the view is
     * destroyed and recreated.
     */
    TelesalePresenter presenter = new TelesalePresenter();
    private Timer timer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public String checkReload = "";

    public NotContactFragment() {
    }

    /**
     * Stores id in the arguments Bundle so it is restored with the fragment.
     */
    public static NotContactFragment switcher(String id) {
        NotContactFragment fragment = new NotContactFragment();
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
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_not_contact, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ListTelesaleAdapter(getContext(), this);
        rvListNotContact.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListNotContact.setAdapter(adapter);
        nsRecyclerView = new NSRecyclerView();
        // The search variant of the set-up also receives edtSearch, which must be bound before
        // this point.
        nsRecyclerView.NSRecyclerViewSearch(rvListNotContact.getLayoutManager(), swRefresh, edtSearch, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int index) {
                // The index argument is shadowed; the request uses the field, so after a result
                // with getIndex 3 the next scroll asks for page 3.
                presenter.listSale(id, "1", NotContactFragment.this.index);
            }

            @Override
            public void load() {
                // Pull-to-refresh resets both the page index and NSRecyclerView state before
                // requesting page 0.
                NotContactFragment.this.index = 0;
                nsRecyclerView.reset();
                presenter.listSale(id, "1", NotContactFragment.this.index);
            }
        });
        rvListNotContact.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(true);
        // Comes after nsRecyclerView is created, because loadding calls its reset.
        loadding(1);
        presenter.listSale(id, "1", 0);
    }

    /**
     * Reloads page 0 behind the shimmer; used when the contact dialog reports false.
     */
    public void loadData() {
        loadding(1);
        presenter.listSale(id, "1", 0);
    }

    /**
     * Status 1 resets paging and swaps the list for the shimmer; any other value stops the shimmer
     * and refresh spinner and shows the list.
     */
    private void loadding(int status) {
        if (status == 1) {
            nsRecyclerView.reset();
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
            rvListNotContact.setVisibility(View.GONE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvListNotContact.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Retries once, about 10 s later: 3000 ms on the Handler, then 7000 ms on a new Timer that
     * replaces the field. Each call cancels the pending retry.
     */
    private void autoReload() {
        // Cancels any earlier retry, both the Timer and queued Handler messages, so signals do not
        // pile up.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // A fresh Timer each time, since a cancelled one cannot schedule again.
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Hands the reload from the Timer thread back to the main thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The retry can fire after the view is gone; getView is null then
                                // and the reload is skipped rather than touching unbound fields.
                                if (getView() == null) return;
                                loadding(1);
                                presenter.listSale(id, "1", 0);
                            }
                        });
                    }
                }, 7000);
            }
        }, 3000);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter's only detach point.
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
        // An empty message shows no toast; the loading state still ends.
        if (!message.equals(""))
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        loadding(0);
    }

    @Override
    public void onCheckInternet() {
        // Retries later instead of fetching at once.
        autoReload();
    }

    @Override
    public void onResultListSale(ListSale listSale) {
        loadding(0);
        // For example, 5 items with getIndex 1 replace the adapter contents, show the list and set
        // the next scroll to page 1.
        if (listSale.getData().size() != 0) {
            adapter.setItems(listSale.data);
            index = listSale.getIndex();
            rvListNotContact.setVisibility(View.VISIBLE);
            textView9.setVisibility(View.GONE);
        } else {
            // With no items, textView9 takes the list's place on screen.
            textView9.setVisibility(View.VISIBLE);
            rvListNotContact.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListSaleLoad(ListSale listSale) {
        // Appends, stores the next page index, then ends the loading state so the shimmer and
        // spinner stop.
        adapter.addItems(listSale.getData());
        index = listSale.getIndex();
        loadding(0);
    }

    @Override
    public void callItemListSale(String phone, String id) {
        // Dials first, then shows the dialog for the tapped item's id, which shadows the
        // fragment's own id.
        ContextUtils.callPhone(getContext(), phone);
        DialogContactFragment dialogContactFragment = DialogContactFragment.build(id);
        dialogContactFragment.setConnectInfoCallback(new DialogContactFragment.CallbackDialogContact() {
            @Override
            public void onResultDialogContact(String connect) {
                checkReload = connect;
                Log.e("NotContactFragment", connect);
            }

            @Override
            public void onResultDialogContactError(boolean b) {
                // False triggers a full reload of page 0; true leaves the list as it is.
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
        // Pending retries are cancelled before the view fields are unbound; the presenter stays
        // attached.
        if (timer != null) timer.cancel();
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}
