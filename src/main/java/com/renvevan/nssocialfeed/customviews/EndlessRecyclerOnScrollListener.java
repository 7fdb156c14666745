/*
 * Asks a subclass for the next page, through onLoadMore, when a list laid out by a
 * LinearLayoutManager is scrolled to its end. Each scroll alternates between a loading state, left
 * once the item count grows past the last recorded total, and an idle state in which reaching the
 * end bumps the page number and re-enters loading.
 */
package com.renvevan.nssocialfeed.customviews;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * a scroll listener for recyclerview to load more items when it reaches at the end of the list
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    private int previousTotal = 19;
    private boolean loading = true;
    private int visibleThreshold = 0;
    private int current_page = 0;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        // Any layout manager that is not a LinearLayoutManager or a subclass of it throws
        // ClassCastException here.
        this.mLinearLayoutManager = (LinearLayoutManager) layoutManager;
    }

    /**
     * resets the paging state to its initial values
     */
    public void reset() {
         loading = true;
         previousTotal = 19;
         current_page = 0;
         visibleThreshold = 0;
    }

    public abstract void onLoadMore(int page);

    int visibleItemCount, totalItemCount, firstVisibleItem;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            // Starting from the initial total of 19, no page is requested until at least 20 items
            // exist.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // With a threshold of 0, for example 40 items with 10 on screen and the first at 30 gives
        // 30 <= 30, so page 1 is requested.
        if (!loading && (totalItemCount - visibleItemCount)
               <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            current_page++;
            onLoadMore(current_page);
            loading = true;
        }
    }
}
