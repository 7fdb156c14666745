/*
 * Maps each list layout choice to a new RecyclerView layout manager. createLayoutManager builds a
 * fresh one on every call, which matters because one layout manager can be attached to only one
 * RecyclerView.
 */
package com.renvevan.nscustom.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * How BaseAdapter.setRecyclerView lays out the list.
 */
enum class RvLayoutManagerEnums {
    LinearLayout_VERTICAL,
    LinearLayout_HORIZONTAL,
    GridLayoutManager_spanCount3;

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager = when (this) {
        LinearLayout_VERTICAL -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        LinearLayout_HORIZONTAL -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A vertical grid of three columns; none of the three choices is laid out in reverse.
        GridLayoutManager_spanCount3 -> GridLayoutManager(context, 3)
    }
}
