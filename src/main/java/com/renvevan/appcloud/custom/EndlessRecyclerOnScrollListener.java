/*
 * Scroll listener for endless lists. After the adapter grows past the last seen item count, it
 * fires onLoadMore once the user is within visibleThreshold items of the end. It then blocks
 * further requests until the count grows again.
 */
package com.renvevan.appcloud.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 9;
    private boolean loading = true;
    private int visibleThreshold = 9;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    private int current_page = 0;
    private LinearLayoutManager mLinearLayoutManager;
    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();

    /**
     * The manager must be a LinearLayoutManager or a subclass; anything else fails the cast here.
     */
    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager manager) {
        this.mLinearLayoutManager = (LinearLayoutManager) manager;
    }

    public void reset() {
        this.loading = true;
        this.previousTotal = 9;
        // After reset the next load requests 10.
        this.current_page = 0;
        this.visibleThreshold = 9;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 6 on screen, first visible 5 gives 20-6=14 <= 5+9, so a load fires;
        // with first visible 4 it does not, since 14 > 13.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached, load the next page
            current_page += 10;
            onLoadMore(current_page);
            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);
}
