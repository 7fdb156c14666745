/*
 * Item decoration that reserves mSpace pixels to the right of every RecyclerView item and no
 * offset on the other sides.
 */
package com.renvevan.appcloud.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorator extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public ItemDecorator(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position

        outRect.right = mSpace;
    }
}
