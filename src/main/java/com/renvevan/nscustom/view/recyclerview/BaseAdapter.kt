package com.renvevan.nscustom.view.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * List adapter with paging: the screen hands it a RecyclerView (setRecyclerView) and a loader
 * (setLoadData); the adapter asks the loader for page index 0 on start, pull-to-refresh, search
 * text changes and reloadData, and for the next index when the list is scrolled to its end. Each
 * answer comes back through setItems(items, index), index being the one the server returned for
 * the next page. A tap on a row reports type 0 to the listener set with setOnAdapterListener;
 * adapters report their own types for other views.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder> : AbstractBaseAdapter<T, VH>() {

    fun interface OnAdapterListener<T> {
        fun onItemClick(type: Int, item: T?, position: Int)
    }

    /** The rows shown, in order. */
    val items: MutableList<T> = ArrayList()

    protected var mOnAdapterListener: OnAdapterListener<T>? = null

    private var mContext: Context? = null
    private var mRecyclerView: RecyclerView? = null
    private var mViewEmpty: View? = null
    private var mSwRefresh: SwipeRefreshLayout? = null
    private var mEdtSearch: EditText? = null
    private var mOnLoad: ((pageIndex: Int) -> Unit)? = null

    /** Index to ask for when the list is scrolled to its end. */
    private var mNextIndex = 0
    private var mHasMore = false

    /** True from asking for a further page until its items arrive: they are then appended. */
    private var mIsLoadingMore = false

    private val mHandler = Handler(Looper.getMainLooper())
    private val mSearchRunnable = Runnable { reloadData() }
    private val mSearchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Typing restarts the delay, so one load runs once the text has settled.
        override fun afterTextChanged(s: Editable?) {
            mHandler.removeCallbacks(mSearchRunnable)
            mHandler.postDelayed(mSearchRunnable, SEARCH_DELAY_MS)
        }
    }

    private val mLoadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val load = mOnLoad ?: return
            if (!mHasMore || mIsLoadingMore || (dx == 0 && dy == 0)) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (layoutManager.findLastVisibleItemPosition() >= itemCount - LOAD_MORE_THRESHOLD) {
                mIsLoadingMore = true
                load(mNextIndex)
            }
        }
    }

    init {
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = updateEmptyView()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
        })
    }

    /**
     * Shows this adapter in [rvList], laid out as [rvLayoutManagerEnums]. [clEmpty] is shown while
     * the adapter holds no items and hidden otherwise.
     */
    fun setRecyclerView(
        rvList: RecyclerView,
        clEmpty: View? = null,
        rvLayoutManagerEnums: RvLayoutManagerEnums = RvLayoutManagerEnums.LinearLayout_VERTICAL
    ) {
        mRecyclerView?.removeOnScrollListener(mLoadMoreListener)
        mRecyclerView = rvList
        mContext = rvList.context
        mViewEmpty = clEmpty
        rvList.layoutManager = rvLayoutManagerEnums.createLayoutManager(rvList.context)
        rvList.adapter = this
        rvList.addOnScrollListener(mLoadMoreListener)
    }

    /**
     * The same as setRecyclerView(rvList, clEmpty, rvLayoutManagerEnums), for callers that name
     * the layout parameter layoutManagerEnums.
     */
    fun setRecyclerView(rvList: RecyclerView, layoutManagerEnums: RvLayoutManagerEnums, clEmpty: View? = null) =
        setRecyclerView(rvList, clEmpty, rvLayoutManagerEnums = layoutManagerEnums)

    /**
     * Shows this adapter in the list of [rvList], with its empty view and its pull-to-refresh.
     */
    fun setRecyclerView(
        rvList: NSRecyclerview,
        rvLayoutManagerEnums: RvLayoutManagerEnums = RvLayoutManagerEnums.LinearLayout_VERTICAL
    ) {
        setRecyclerView(rvList.recyclerView, rvList.viewEmpty, rvLayoutManagerEnums)
        mSwRefresh = rvList.swRefresh
    }

    /**
     * Sets the loader and asks it for page 0. [onLoad] gets the page index to fetch and hands the
     * answer to setItems. Pulling [swRefresh] (or the pull-to-refresh of an NSRecyclerview given
     * to setRecyclerView) reloads from page 0, and so does a change of the text in [edtSearch]
     * once typing has paused.
     */
    fun setLoadData(
        swRefresh: SwipeRefreshLayout? = null,
        edtSearch: EditText? = null,
        onLoad: (pageIndex: Int) -> Unit
    ) {
        this.mOnLoad = onLoad
        swRefresh?.let { this.mSwRefresh = it }
        this.mSwRefresh?.apply {
            isEnabled = true
            setOnRefreshListener {
                // The loaders show their own loading view, so the pull indicator goes away at once.
                isRefreshing = false
                reloadData()
            }
        }
        this.mEdtSearch?.removeTextChangedListener(mSearchWatcher)
        this.mEdtSearch = edtSearch
        edtSearch?.addTextChangedListener(mSearchWatcher)
        reloadData()
    }

    /**
     * setLoadData with a search field and no pull-to-refresh of its own.
     */
    fun setLoadData(edtSearch: EditText?, onLoad: (pageIndex: Int) -> Unit) =
        setLoadData(null, edtSearch, onLoad)

    /**
     * Asks the loader for page 0 again; its items will replace the current ones.
     */
    fun reloadData() {
        val load = mOnLoad ?: return
        mHandler.removeCallbacks(mSearchRunnable)
        mIsLoadingMore = false
        mHasMore = false
        mNextIndex = 0
        load(0)
    }

    /**
     * Shows a page of [items]. The items of a page asked for by scrolling are appended; any other
     * call replaces the list. [index] is the page index to ask for next; 0, or a page without
     * items, means there is no further page.
     */
    fun setItems(items: List<T>?, index: Int) {
        if (!mIsLoadingMore) this.items.clear()
        mIsLoadingMore = false
        items?.let { this.items.addAll(it) }
        mNextIndex = index
        mHasMore = index > 0 && !items.isNullOrEmpty()
        notifyDataSetChanged()
    }

    fun addItem(item: T) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun clearItem() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setOnAdapterListener(listener: OnAdapterListener<T>) {
        mOnAdapterListener = listener
    }

    /**
     * The context of the RecyclerView this adapter is shown in.
     */
    fun requireContextAdapter(): Context =
        mContext ?: throw IllegalStateException("Adapter $this is not attached to a RecyclerView.")

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        // Set before onBindView, so an adapter can give the row a click of its own.
        holder.itemView.setOnClickListener { mOnAdapterListener?.onItemClick(0, item, position) }
        onBindView(holder, item, position, items.size)
    }

    override fun getItemCount(): Int = items.size

    private fun updateEmptyView() {
        mViewEmpty?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        private const val SEARCH_DELAY_MS = 600L

        /** Rows left below the last visible one when the next page is asked for. */
        private const val LOAD_MORE_THRESHOLD = 2
    }
}
