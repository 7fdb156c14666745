package com.daimajia.swipe;

// Stand-in for SwipeLayout (com.daimajia.swipelayout:library): the item manager behind
// RecyclerSwipeAdapter.mItemManger. The app calls only bindView(itemView, position): it finds the
// row's SwipeLayout by the adapter's getSwipeLayoutResourceId(position), shows it open only if
// that position is the open one, and keeps at most one row open (opening a row closes the others).

import android.view.View;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.Map;
import java.util.WeakHashMap;

public class SwipeItemManager {

    private static final int NONE = -1;

    private final RecyclerSwipeAdapter<?> adapter;
    private final Map<SwipeLayout, Integer> positions = new WeakHashMap<>();
    private int openPosition = NONE;

    private final SwipeLayout.StateListener stateListener = new SwipeLayout.StateListener() {
        @Override
        public void onOpen(SwipeLayout layout) {
            Integer position = positions.get(layout);
            if (position == null) return;
            openPosition = position;
            for (SwipeLayout other : positions.keySet().toArray(new SwipeLayout[0])) {
                if (other != layout) other.close();
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            Integer position = positions.get(layout);
            if (position != null && position == openPosition) openPosition = NONE;
        }
    };

    public SwipeItemManager(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View target, int position) {
        int resId = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = target.findViewById(resId);
        if (swipeLayout == null) throw new IllegalStateException("can not find SwipeLayout in target view");
        positions.put(swipeLayout, position);
        swipeLayout.setStateListener(stateListener);
        if (position == openPosition) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
    }
}
