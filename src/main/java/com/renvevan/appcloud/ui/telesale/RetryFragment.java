/*
 * Shows one campaign's sale list for the fixed type "2", paged through TelesalePresenter, and lets
 * the user call a contact from it. The id comes from the arguments built by switcher; onAttach
 * hooks the presenter to this view and onDetach unhooks it. NSRecyclerView drives paging:
 * pull-to-refresh calls load, which asks for index 0, and scrolling calls onLoadMore with the
 * saved index. The presenter sends page 0 to onResultListSale, which replaces the items, and later
 * pages to onResultListSaleLoad, which appends them; both store the response's index as the start
 * of the next request. A lost connection schedules a delayed reload of page 0.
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
import android.widget.TextView;
import android.widget.Toast;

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

public class RetryFragment extends Fragment implements TelesaleView, ListTelesaleAdapter.ICallBackListSale {

    /**
     * Timer of the pending reload. It is cancelled before a new one is made and again in
     * onDestroyView, so only the latest scheduled timer stays pending.
     */
    private Timer timer;
    TelesalePresenter presenter = new TelesalePresenter();
    private String id;
    Unbinder unbinder;
    ListTelesaleAdapter adapter;
    /**
     * Start index for the next load-more request, taken from the last response; load resets it to
     * 0.
     */
    private int index;
    private NSRecyclerView nsRecyclerView;
    public String checkReload = "";

    @BindView(R.id.rvRetry)
    RecyclerView rvRetry;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.slLoading)
    ShimmerFrameLayout slLoading;
    @BindView(R.id.swRefresh)
    SwipeRefreshLayout swRefresh;

    /**
     * Puts the campaign id in the arguments, where it survives re-creation of the fragment and
     * where onCreate reads it back.
     */
    public static RetryFragment switcher(String id) {
        RetryFragment fragment = new RetryFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, id stays null and is passed on as is to every request.
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter.attachView(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_retry, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter gets this fragment as its callback, so taps on an item come back through
        // callItemListSale.
        adapter = new ListTelesaleAdapter(getContext(),this);
        rvRetry.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRetry.setAdapter(adapter);

        nsRecyclerView = new NSRecyclerView();
        // load resets both index and the paging helper before asking for page 0, so the answer
        // goes to onResultListSale and replaces the list instead of appending to it.
        nsRecyclerView.NSRecyclerView(rvRetry.getLayoutManager(), swRefresh, new NSRecyclerView.CallBackNSRecyclerView() {
            @Override
            public void onLoadMore(int page) {
                // Uses the index saved from the last response. If that response carried index 20,
                // this requests listSale(id, "2", 20), and the result is appended.
                presenter.listSale(id,"2",index);
            }

            @Override
            public void load() {
                index = 0;
                nsRecyclerView.reset();
                presenter.listSale(id,"2",index);
            }
        });
        rvRetry.addOnScrollListener(nsRecyclerView);
        nsRecyclerView.setSearch(false);
    }


    /**
     * Mode 1 resets paging, hides the list and shows the shimmer placeholder. Any other value
     * stops the refresh spinner, hides the shimmer and shows the list again.
     */
    private void loadding(int m){
        if (m == 1){
            nsRecyclerView.reset();
            rvRetry.setVisibility(View.GONE);
            slLoading.startShimmerAnimation();
            slLoading.setVisibility(View.VISIBLE);
        } else {
            swRefresh.setRefreshing(false);
            slLoading.stopShimmerAnimation();
            slLoading.setVisibility(View.GONE);
            rvRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full reload of page 0 with the placeholder shown; the contact dialog's callback uses it too.
     */
    public void loadData(){
        loadding(1);
        presenter.listSale(id,"2",0);
    }

    // Reloads the first page after a delay when there is no connection.
    private void autoReload(){
        // Waits 3 seconds on the calling thread's looper and then starts a 7-second Timer, so the
        // reload fires about 10 seconds after the lost connection is reported.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // slLoading is nulled on unbind, so null here means the view is gone and nothing
                // gets scheduled.
                if (slLoading == null) {
                    return;
                }
                // Cancelling the earlier timer keeps repeated connection errors from stacking
                // several reloads.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's own background thread, so the reload
                        // is posted to the main looper before any view is touched.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // The view may have been destroyed during the 7-second wait, so it
                                // is checked again.
                                if (slLoading == null) {
                                    return;
                                }
                                loadding(1);
                                presenter.listSale(id,"2",0);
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
        // Unhooking clears the presenter's running requests, so no answer reaches this fragment
        // after detach.
        presenter.detachView();
    }

    @Override
    public void onError(String message) {
        // An empty message skips the toast. The placeholder is hidden either way, so the screen
        // does not stay on the shimmer.
        if (!message.equals("")){
            Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
        }
        loadding(0);
    }

    @Override
    public void onCheckInternet() {
        // For page 0 the presenter calls onError right after this, which hides the placeholder
        // while the reload waits. Load-more failures also land here and reload page 0.
        autoReload();
    }

    @Override
    public void onResultListTelesale(ListSelectedCampaign listSelectedCampaign) {

    }

    @Override
    public void onResultListTelesaleLoad(ListSelectedCampaign listSelectedCampaign) {

    }

    @Override
    public void onResultListSale(ListSale listSale) {
        // loadding(0) shows the list first; the empty branch then hides it again and shows
        // textView9 instead.
        loadding(0);
        if (listSale.getData().size() != 0){
            adapter.setItems(listSale.data);
            index = listSale.getIndex();
            rvRetry.setVisibility(View.VISIBLE);
            textView9.setVisibility(View.GONE);
        } else {
            textView9.setVisibility(View.VISIBLE);
            rvRetry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultListSaleLoad(ListSale listSale) {
        // Appends only; it leaves visibility and the spinner as they are.
        adapter.addItems(listSale.getData());
        index = listSale.getIndex();
    }

    @Override
    public void callItemListSale(String phone,String contactId) {
        // Dials the number first, then opens the contact dialog for contactId on top.
        ContextUtils.callPhone(getContext(),phone);

        DialogContactFragment dialogContact = DialogContactFragment.build(contactId);
        dialogContact.setConnectInfoCallback(new DialogContactFragment.CallbackDialogContact() {
            @Override
            public void onResultDialogContact(String checkReload) {
                RetryFragment.this.checkReload = checkReload;

                Log.e("RetryFragment",checkReload);
            }

            @Override
            public void onResultDialogContactError(boolean checkError) {
                // When the dialog reports no error (false), the whole list is reloaded from page
                // 0; on error the list stays as it is.
                if (!checkError){
                    loadData();
                }

            }
        });
        dialogContact.show(getFragmentManager(), "DialogContactFragment");
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, which the pending reload checks, and the timer is
        // cancelled as well.
        super.onDestroyView();
        unbinder.unbind();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

}
