package com.daimajia.swipe.adapters;

// Stand-in for SwipeLayout (com.daimajia.swipelayout:library): only the members this app uses, an
// androidx RecyclerView.Adapter with the abstract getSwipeLayoutResourceId(position) and the
// item manager field mItemManger (see com.daimajia.swipe.SwipeItemManager).

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeItemManager;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final SwipeItemManager mItemManger = new SwipeItemManager(this);

    public abstract int getSwipeLayoutResourceId(int position);
}
