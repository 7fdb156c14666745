package com.renvevan.nscustom.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renvevan.nscustom.R

/**
 * A RecyclerView inside a pull-to-refresh, with an empty view (image and text) over it. Give it to
 * BaseAdapter.setRecyclerView: the adapter fills the list, shows the empty view while it has no
 * items and reloads on a pull. Pull-to-refresh stays off until the adapter gets a loader.
 */
class NSRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val recyclerView: RecyclerView
    val swRefresh: SwipeRefreshLayout
    val viewEmpty: View
    var imageEmpty: ImageView? = null
    var tvContentEmpty: TextView? = null

    init {
        inflate(context, R.layout.view_recyclerview_utils, this)
        recyclerView = findViewById(R.id.recyclerView)
        swRefresh = findViewById(R.id.swRefresh)
        viewEmpty = findViewById(R.id.viewEmpty)
        imageEmpty = findViewById(R.id.imageEmpty)
        tvContentEmpty = findViewById(R.id.tvContentEmpty)
        swRefresh.isEnabled = false

        val a = context.obtainStyledAttributes(attrs, R.styleable.NSRecyclerview)
        try {
            a.getString(R.styleable.NSRecyclerview_textEmpty)?.let { tvContentEmpty?.text = it }
            a.getDrawable(R.styleable.NSRecyclerview_imageEmpty)?.let { imageEmpty?.setImageDrawable(it) }
            recyclerView.setPaddingRelative(
                a.getDimensionPixelSize(R.styleable.NSRecyclerview_paddingStartRecyclerview, 0),
                a.getDimensionPixelSize(R.styleable.NSRecyclerview_paddingTopRecyclerview, 0),
                a.getDimensionPixelSize(R.styleable.NSRecyclerview_paddingEndRecyclerview, 0),
                a.getDimensionPixelSize(R.styleable.NSRecyclerview_paddingBottomRecyclerview, 0)
            )
            recyclerView.clipToPadding = a.getBoolean(R.styleable.NSRecyclerview_clipToPaddingRecyclerview, true)
        } finally {
            a.recycle()
        }
    }
}
