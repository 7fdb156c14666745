/*
 * A RecyclerView that installs its own GridLayoutManager and sets the column count from the
 * measured width and the android:columnWidth attribute.
 */
package com.renvevan.nssocialfeed.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * NSRecyclerView class is custom recyclerview for set column width in dpi
 */

public class NSRecyclerView extends RecyclerView {

    private GridLayoutManager manager;
    private int columnWidth;

    public NSRecyclerView(Context context) {
        super(context);
        // No attributes are read when the view is built from code, so the grid keeps a single
        // span.
        init(context, null);
    }

    public NSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NSRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // Without the attribute this yields -1, which onMeasure skips, leaving one span.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        // Starts with one span until a measure pass with a known column width replaces it.
        manager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (columnWidth > 0) {
            // Only whole columns count and there is at least one; for example, 1000px wide with
            // 300px columns gives 3 spans.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
