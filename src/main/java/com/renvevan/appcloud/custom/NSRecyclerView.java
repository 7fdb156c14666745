/*
 * Combines the same end-of-list paging logic as EndlessRecyclerOnScrollListener with
 * pull-to-refresh and an optional search box, forwarding every request to one
 * CallBackNSRecyclerView. A caller first runs NSRecyclerView or NSRecyclerViewSearch to store the
 * layout manager, refresh layout and callback. It then calls setSearch to attach listeners and
 * adds this object as the RecyclerView's scroll listener. load() is called on refresh, search
 * edits and the send key; onLoadMore receives the next item offset, and reset restores the paging
 * counters.
 */
package com.renvevan.appcloud.custom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renvevan.appcloud.R;
import com.renvevan.appcloud.util.TimeUtils;

public class NSRecyclerView extends RecyclerView.OnScrollListener {

    /**
     * previousTotal is the item count seen at the last completed load; starting at 9 means paging
     * stays locked until the list holds at least 10 items.
     */
    private int previousTotal = 9;
    private boolean loading = true;
    private int visibleThreshold = 9;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int current_page = 0;
    private LinearLayoutManager mLinearLayoutManager;
    private SwipeRefreshLayout swRefresh;
    private CallBackNSRecyclerView callBackNSRecyclerView;
    private EditText editText;

    /**
     * Setup for lists without search; editText stays null, so setSearch must then be called with
     * false.
     */
    public void NSRecyclerView(RecyclerView.LayoutManager manager, SwipeRefreshLayout swRefresh
            , CallBackNSRecyclerView callBackNSRecyclerView) {
        this.callBackNSRecyclerView = callBackNSRecyclerView;
        this.mLinearLayoutManager = (LinearLayoutManager) manager;
        this.swRefresh = swRefresh;
    }

    public void NSRecyclerViewSearch(RecyclerView.LayoutManager manager, SwipeRefreshLayout swRefresh, EditText editTextSearch
            , CallBackNSRecyclerView callBackNSRecyclerView) {
        this.editText=editTextSearch;
        this.callBackNSRecyclerView=callBackNSRecyclerView;
        this.mLinearLayoutManager = (LinearLayoutManager) manager;
        this.swRefresh = swRefresh;
    }

    /**
     * swRefresh must already be set by one of the setup methods; the refresh listener is attached
     * whether or not search is enabled.
     */
    public void setSearch(boolean isSearch){
        if (isSearch) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every change schedules a load.
                    // load() runs 600 ms after the qualifying text change.
                    TimeUtils.delay(600, new TimeUtils.DelayCallback() {
                        @Override
                        public void afterDelay() {
                            callBackNSRecyclerView.load();
                        }
                    });
                }
            });

            // Pressing the keyboard's send action loads at once, without the 600 ms wait.
            editText.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    callBackNSRecyclerView.load();
                    return true;
                }
                return false;
            });
        }

        swRefresh.setColorSchemeResources(R.color.colorPrimary);
        swRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callBackNSRecyclerView.load();
            }
        });
    }

    public void reset() {
        this.loading = true;
        this.previousTotal = 9;
        // After reset the next onLoadMore receives 10.
        this.current_page = 0;
        this.visibleThreshold = 9;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // While loading, the list must grow beyond previousTotal before another page may be
        // requested; a response that adds no items keeps paging locked.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached, load the next page
            current_page += 10;
            callBackNSRecyclerView.onLoadMore(current_page);
            loading = true;
        }
    }

    public interface CallBackNSRecyclerView {
        void load();
        void onLoadMore(int current_page);
    }
}
