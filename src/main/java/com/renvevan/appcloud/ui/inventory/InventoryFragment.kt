/*
 * Shows the orders of one chosen warehouse, filtered by status, date range and search text, and
 * lets the user act on the orders they check. On start, onInventoryList fetches the warehouses,
 * picks the entry marked default and, the first time only, calls onOrderList for page 0.
 * onOrderList sends no request while inventory_id is empty, so order loading always waits for a
 * warehouse to be set. Checking rows sets isAssetBtnMenu through onCheckEnlaberBtnMenu, and that
 * flag gates the floating menu whose buttons change order status, export or print the checked
 * rows. Each successful status change or filter change reloads page 0, which clears the selection
 * state.
 */
package com.renvevan.appcloud.ui.inventory

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.ResponeBase
import com.renvevan.appcloud.data.model.inventory.DataUpdateItemOrderModel
import com.renvevan.appcloud.data.model.inventory.DeliveryModel
import com.renvevan.appcloud.data.model.inventory.InventoryModel
import com.renvevan.appcloud.data.model.inventory.OrderListModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentInventoryBinding
import com.renvevan.appcloud.ui.inventory.adapter.InventoryAdapter
import com.renvevan.appcloud.ui.inventory.adapter.OrderAdapter
import com.renvevan.appcloud.ui.inventory.adapter.ShippingBranchAdapter
import com.renvevan.appcloud.util.ext.openLinkInBrowser
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.nscustom.view.cfalertdialog.CFAlertDialog
import com.renvevan.nscustom.view.datepicker.NsDateView
import com.ntr.ecom.utils.ext.value.getDateNow
import com.ntr.ecom.utils.ext.value.millisToDate
import com.ntr.ecom.utils.ext.view.text
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar

class InventoryFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentInventoryBinding
    /**
     * Created once in onCreate and rebound to the new RecyclerView in each onViewCreated.
     */
    private var adapter: OrderAdapter? = null
    /**
     * Stays null until dialogInventory runs, so before that onInventoryList does not fill any
     * list.
     */
    private var inventoryAdapter: InventoryAdapter? = null
    private var shippingBranchAdapter: ShippingBranchAdapter? = null
    /**
     * True while at least one order is checked; the menu button ignores clicks while it is false.
     */
    var isAssetBtnMenu: Boolean = false
    private var isCheckAll: Boolean = false
    var isOpenMenu: Boolean = false
    /**
     * Set by the first inventory response so that only that response starts an order load by
     * itself.
     */
    var isFistOpen: Boolean = false
    /**
     * Filter labels whose positions 0 to 3 are the 'which' values handled in dialogFinder.
     */
    val arraySp = ArrayList<String>()
    /**
     * Empty until a warehouse is selected or found as default; onOrderList does nothing while it
     * is empty.
     */
    private var inventory_id: String = ""
    /**
     * Starts as "packing", the value that position 0 of arraySp selects in dialogFinder.
     */
    private var filter_type: String = "packing"
    /**
     * Gates the keyboard layout listener so it does not touch the binding after back is pressed or
     * the fragment is destroyed.
     */
    private var isOpen: Boolean = true
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = OrderAdapter()
        arraySp.add("Đang đóng hàng")
        arraySp.add("Đã đóng hàng")
        arraySp.add("Đơn đang giao")
        arraySp.add("Đơn hoàn thành")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInventoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            include.tvCategory.text = "Kho hàng"
            include.btnBack.setOnClickListener {
                isOpen = false
                requireActivity().supportFragmentManager.popBackStack()
            }
            val currentTime = Calendar.getInstance().timeInMillis
            // Start date defaults to six days ago
            val thisWeek = currentTime - 518400000L
            // The date buttons hold the range as text, and onOrderList reads that text back as the
            // request's start and end dates.
            viewChooseDate.btnDateStart.text = millisToDate(thisWeek)
            viewChooseDate.btnDateEnd.text = getDateNow()!!


            // Changing either date reloads from page 0 so the list matches the new range.
            viewChooseDate.btnDateStart.setNsDateViewListener(object :
                NsDateView.NsDateViewListener {
                override fun onListener() {
                    onOrderList(0)
                }
            })
            viewChooseDate.btnDateEnd.setNsDateViewListener(object :
                NsDateView.NsDateViewListener {
                override fun onListener() {
                    onOrderList(0)
                }
            })
            // Starts the warehouse load; the first order load follows from its response, not from
            // here.
            onInventoryList("")
            adapter?.let {
                it.setRecyclerView(binding.rvList, binding.viewEmpty)
                // Type 1 is the row event that makes the screen recount the checked rows.
                it.setOnAdapterListener { type, item, pos ->
                    if (type == 1) {
                        onCheckEnlaberBtnMenu()
                    }
                }
                // Refresh and search call back with a page index, which onOrderList passes to the
                // request as given.
                it.setLoadData(binding.swRefresh, binding.edtSearch) { index ->
                    onOrderList(index)
                }
            }
            //Check all
            binding.btnCheckAll.setOnClickListener {
                // Flips the select-all state, sets every loaded order's isChecked to it, redraws
                // the list once, then recounts so the menu colour and gate follow.
                isCheckAll = !isCheckAll
                binding.btnCheckAll.setCompoundDrawablesWithIntrinsicBounds(
                    if (isCheckAll) R.drawable.ic_check_order else R.drawable.ic_uncheck_order,
                    0, 0, 0
                )
                adapter?.items?.forEach {
                    adapter?.items?.get(adapter!!.items?.indexOf(it)!!)!!.isChecked = isCheckAll
                }
                adapter?.notifyDataSetChanged()
                onCheckEnlaberBtnMenu()
            }
            binding.btnChooseType.setOnClickListener {
                dialogInventory()
            }
            initMenuButton()
            showHiderBtnFinder()
        }
    }


    /**
     * Recounts checked rows after any change. Example: with 3 rows and 2 checked, the menu turns
     * green and the check-all icon stays unchecked; with all 3 checked the icon shows checked and
     * isCheckAll becomes true. With none checked the menu gets the shadow colour and is gated off.
     */
    private fun onCheckEnlaberBtnMenu() {
        var isEnlaber = false
        var countEnlaber = 0
        val items = adapter?.items
        if (items!!.size > 0) adapter?.items?.let {
            it.forEach { item ->
                if (item!!.isChecked) {
                    isEnlaber = true
                    countEnlaber++
                }
            }
        }
        binding.btnMenu.menuButtonColorNormal = ContextCompat.getColor(
            requireContext(),
            if (isEnlaber) R.color.green7 else R.color.shadow_floating_action
        )
        binding.btnCheckAll.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_uncheck_order,
            0, 0, 0
        )
        isCheckAll = false
        // Compared with the adapter's item count rather than the size of the items list.
        if (countEnlaber == adapter?.itemCount) {
            binding.btnCheckAll.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_check_order,
                0, 0, 0
            )
            isCheckAll = true
        }
        isAssetBtnMenu = isEnlaber
    }

    /**
     * Sends the order query built from the search text, warehouse, status filter and date range,
     * with index as the page. Index 0 is a fresh load that shows the shadow loader; any other
     * index loads with no loader.
     */
    private fun onOrderList(index: Int) {
        inventory_id?.let {
            if (it.isNotEmpty()) {
                repository().orderList(
                    text(binding.edtSearch),
                    it,
                    filter_type,
                    text(binding.viewChooseDate.btnDateStart),
                    text(binding.viewChooseDate.btnDateEnd),
                    index
                ).let { single ->
                    val context = requireContext()
                    val loadingType = if (index == 0) LoadingType.SHOW_SHADOW else LoadingType.NOT
                    checkDialogLoading(context, loadingType)
                    val observer = KObserver<OrderListModel>(
                        context,
                        DialogType.CHECK_ERROR,
                        loadingType != LoadingType.NOT
                    )
                    // Hands the rows and the index from the response to the adapter, then resets
                    // the selection UI: check-all unchecked, menu grey and gated off.
                    observer.onNext {
                        adapter?.let { it1 ->
                            it1.setItems(it.data!!, it.index)
                        }
                        binding.btnCheckAll.visibility = View.VISIBLE
                        // An empty first page clears the adapter's list and hides check-all, since
                        // there is nothing to select.
                        if (it.data!!.isEmpty() && index == 0) {
                            adapter?.items!!.clear()
                            binding.btnCheckAll.visibility = View.GONE
                        }
                        binding.btnCheckAll.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_uncheck_order,
                            0, 0, 0
                        )
                        binding.btnMenu.menuButtonColorNormal = ContextCompat.getColor(
                            requireContext(),
                            R.color.shadow_floating_action
                        )
                        isAssetBtnMenu = false
                        isCheckAll = false
                    }
                    // Results are observed on the main thread because onNext changes views.
                    single.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .compose(bindUntilEvent(context))
                        .subscribe(observer)
                }
            }
        }

    }

    /**
     * Lets the user pick one of four statuses. Each choice sets filter_type, shows only the menu
     * buttons that apply to it and reloads page 0. Packing shows all five buttons,
     * waiting_delivery hides waiting and done, delivery hides waiting and export, complete keeps
     * only excel and print.
     */
    private fun dialogFinder() {
        binding.apply {
            val dialog = CFAlertDialog.Builder(requireContext())
            dialog.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            dialog.setItems(
                arraySp.toTypedArray()
            ) { dialog, which ->
                when (which) {
                    0 -> {
                        filter_type = "packing"
                        btnWaiting.visibility = View.VISIBLE
                        btnExport.visibility = View.VISIBLE
                        btnDone.visibility = View.VISIBLE
                        btnExcel.visibility = View.VISIBLE
                        btnPrint.visibility = View.VISIBLE
                    }
                    1 -> {
                        filter_type = "waiting_delivery"
                        btnWaiting.visibility = View.GONE
                        btnDone.visibility = View.GONE
                        btnExport.visibility = View.VISIBLE
                        btnExcel.visibility = View.VISIBLE
                        btnPrint.visibility = View.VISIBLE
                    }
                    2 -> {
                        filter_type = "delivery"
                        btnWaiting.visibility = View.GONE
                        btnExport.visibility = View.GONE
                        btnDone.visibility = View.VISIBLE
                        btnExcel.visibility = View.VISIBLE
                        btnPrint.visibility = View.VISIBLE
                    }
                    3 -> {
                        filter_type = "complete"
                        btnWaiting.visibility = View.GONE
                        btnExport.visibility = View.GONE
                        btnDone.visibility = View.GONE
                        btnExcel.visibility = View.VISIBLE
                        btnPrint.visibility = View.VISIBLE
                    }
                }
                // The finder button shows the chosen label taken from arraySp at the same
                // position.
                btnFinder.text = arraySp[which]
                onOrderList(0)
                dialog.dismiss()
            }
            dialog.show()
        }
    }


    /**
     * Reuses the warehouse picker layout with a new title to choose a shipping unit. Picking one
     * closes the menu and sends the checked orders with status 2 and that unit's id.
     */
    private fun dialogDelivery() {
        val dialog = Dialog(requireContext())
        // Request we don't want a title on our dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //Set our custom xml to the dialog
        dialog.setContentView(R.layout.dialog_choose_inventory);
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        val rv = dialog.findViewById<RecyclerView>(R.id.rvList)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = "Chọn đơn vị vận chuyển"
        edtSearch.hint = "Tìm kiếm"
        // A new adapter is built on every open, so onDeliveryList fills whichever dialog is shown
        // last.
        shippingBranchAdapter = ShippingBranchAdapter()
        shippingBranchAdapter?.let {
            it.setRecyclerView(rv)
            it.setOnAdapterListener { type, item, position ->
                onCloseMenu()
                updateStatusOrder(2, item!!.id)
                dialog.dismiss()
            }
            // The page index is ignored, and each load queries the delivery list with the current
            // search text.
            it.setLoadData(null, edtSearch) { index ->
                onDeliveryList(text(edtSearch))
            }
        }
        btnClose.setOnClickListener { dialog.dismiss() }
        //this works setting our custom animations to the dialog
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // The dialog takes 95% of the screen width, e.g. 1080 px becomes 1026 px, and its height
        // wraps its content.
        dialog.window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun initMenuButton() {
        binding.apply {
            // When the menu reports closed, the overlay is hidden and isOpenMenu is cleared, so
            // the next click opens it again.
            btnMenu.setOnMenuToggleListener { isOpen ->
                if (!isOpen) {
                    viewFolatingMenu.visibility = View.GONE
                    isOpenMenu = false
                }
            }

            viewFolatingMenu.setOnClickListener {
                onCloseMenu()
            }
            // Clicks do nothing unless a row is checked. Otherwise they open the menu with the
            // overlay or close it, then flip isOpenMenu.
            btnMenu.setOnMenuButtonClickListener {
                if (!isAssetBtnMenu)
                    return@setOnMenuButtonClickListener
                if (!isOpenMenu) {
                    btnMenu.open(true)
                    viewFolatingMenu.visibility = View.VISIBLE
                } else {
                    onCloseMenu()
                }
                isOpenMenu = !isOpenMenu
            }
            // The status actions send 1 for waiting and 3 for done, with delivery id 0. Status 2
            // is sent only through dialogDelivery, which supplies a real id.
            btnWaiting.setOnClickListener {
                updateStatusOrder(1, 0)
                onCloseMenu()
            }
            btnExport.setOnClickListener {
                dialogDelivery()
            }
            btnDone.setOnClickListener {
                updateStatusOrder(3, 0)
                onCloseMenu()
            }
            btnExcel.setOnClickListener {
                // Collects the ids of the checked orders; map is used only to walk the items.
                val lst = ArrayList<Int>()
                adapter?.items?.map { item ->
                    if (item!!.isChecked) {
                        lst.add(item.id)
                    }
                }
                repository().exportExcel(lst).let { single ->
                    val context = requireContext()
                    checkDialogLoading(context, LoadingType.SHOW_SHADOW)
                    val observer = KObserver<DeliveryModel>(
                        context,
                        DialogType.CHECK_ERROR,
                        true
                    )
                    observer.onNext {
                        // The response carries a file link, which is opened in the browser.
                        requireActivity().openLinkInBrowser(it.file)
                    }
                    single.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .compose(bindUntilEvent(context))
                        .subscribe(observer)
                }
                // The menu closes right away, without waiting for the export to finish.
                onCloseMenu()

            }
            // Only shows a notice dialog; no print request is made.
            btnPrint.setOnClickListener {
                val dialog = CFAlertDialog.Builder(requireContext())
                dialog.setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                    .setTitle("Thông báo")
                    .setMessage("Tính năng đang phát triển!")
                    .addButton(
                        "Đóng",
                        ContextCompat.getColor(requireContext(), R.color.whileColor),
                        ContextCompat.getColor(requireContext(), R.color.grey),
                        CFAlertDialog.CFAlertActionStyle.NEGATIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
                    ) { dialog, which ->
                        dialog.dismiss()
                    }
                dialog.show()

                onCloseMenu()

            }
            btnFinder.setOnClickListener {
                dialogFinder()
            }
        }
    }


    /**
     * Builds one entry with id, order_id and weight per checked order and sends them with the
     * status and delivery id. A successful reply reloads page 0, which also resets the selection
     * state.
     */
    private fun updateStatusOrder(status: Int, delivery_id: Int) {
        val lst = ArrayList<DataUpdateItemOrderModel>()
        adapter?.items?.map { item ->
            if (item!!.isChecked) {
                lst.add(
                    DataUpdateItemOrderModel(
                        item.id,
                        item.order_id,
                        item.weight
                    )
                )
            }
        }
        repository().updateItems(status, delivery_id, lst).let { single ->
            val context = requireContext()
            checkDialogLoading(context, LoadingType.SHOW_SHADOW)
            val observer = KObserver<ResponeBase>(
                context,
                DialogType.CHECK_ERROR,
                true
            )
            observer.onNext {
                onOrderList(0)
            }
            single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(context))
                .subscribe(observer)
        }
    }

    /**
     * Opens a searchable warehouse list. Picking a row sets inventory_id, writes its address on
     * the chooser button and reloads orders from page 0.
     */
    private fun dialogInventory() {
        val dialog = Dialog(requireContext())
        // Request we don't want a title on our dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //Set our custom xml to the dialog
        dialog.setContentView(R.layout.dialog_choose_inventory);
        val edtSearch = dialog.findViewById<EditText>(R.id.edtSearch)
        val rv = dialog.findViewById<RecyclerView>(R.id.rvList)
        val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
        inventoryAdapter = InventoryAdapter()
        inventoryAdapter?.let {
            it.setRecyclerView(rv)
            it.setOnAdapterListener { type, item, position ->
                inventory_id = item!!.id.toString()
                binding.btnChooseType.text = item.address
                dialog.dismiss()
                onOrderList(0)
            }
            // Searching calls onInventoryList, which also moves inventory_id and the button label
            // to any default entry in the new results.
            it.setLoadData(null, edtSearch) { index ->
                onInventoryList(text(edtSearch))
            }
        }
        btnClose.setOnClickListener { dialog.dismiss() }


        //this works setting our custom animations to the dialog
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setLayout(
            (resources.displayMetrics.widthPixels * 0.95).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    @SuppressLint("CheckResult")
    private fun onInventoryList(query: String) {
        repository().inventoryList(query).let { single ->
            val context = requireContext()
            checkDialogLoading(context, LoadingType.SHOW_SHADOW)
            val observer = KObserver<InventoryModel>(context, DialogType.CHECK_ERROR, true)
            observer.onNext {
                it.data!!.forEach { data ->
                    if (data.is_default) {
                        binding.btnChooseType.text = data.address
                        inventory_id = data.id.toString()
                    }

                }
                inventoryAdapter?.let { invent ->
                    invent.setItems(it.data, it.index)
                }
                if (!isFistOpen) {
                    isFistOpen = true
                    onOrderList(0)
                }

            }
            single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(context))
                .subscribe(observer)
        }
    }

    @SuppressLint("CheckResult")
    private fun onDeliveryList(query: String) {
        repository().deliveryList(query).let { single ->
            val context = requireContext()
            checkDialogLoading(context, LoadingType.SHOW_SHADOW)
            val observer = KObserver<DeliveryModel>(
                context,
                DialogType.CHECK_ERROR,
                true
            )
            observer.onNext {
                shippingBranchAdapter!!.setItems(it.data, it.index)
            }
            single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(context))
                .subscribe(observer)
        }
    }

    /**
     * Closes the floating menu and hides its overlay together, so the two never drift apart.
     */
    private fun onCloseMenu() {
        binding.btnMenu.close(true)
        binding.viewFolatingMenu.visibility = View.GONE
    }


    /**
     * Watches the decor view's layout to tell when the soft keyboard is up, and slides the finder
     * button out of the way while it is.
     */
    private fun showHiderBtnFinder() {
        try {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    // This listener sits on the activity's decor view, so it is removed in
                    // onDestroyView. isOpen is set false on back and in onDestroy and
                    // true in onResume, and it keeps this block off the binding while false.
                    if (isOpen) {
                        val r = Rect()
                        requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
                        val screenHeight = requireActivity().window.decorView.height
                        // The keyboard height is the gap between the decor height and the bottom
                        // of the visible frame. Example: 2000 px tall with the bottom at 1200
                        // gives 800, above the 279.8 px threshold, so the keyboard counts as
                        // shown.
                        val keypadHeight = screenHeight - r.bottom
                        val isShow = keypadHeight > screenHeight * 0.1399
                        val visibilOld = binding.btnFinder.visibility
                        if (isShow) {
                            binding.btnFinder.apply {
                                // The slide-out runs only if the button was visible, so repeated
                                // layout passes while the keyboard is open do not replay it.
                                if (visibility == View.VISIBLE) {
                                    toRight(this, resources.getDimensionPixelSize(R.dimen.image))
                                    isEnabled = false
                                }
                                visibility = View.GONE
                            }
                        } else if (visibilOld == View.GONE) {
                            binding.btnFinder.apply {
                                visibility = View.VISIBLE
                                isEnabled = true
                                toLeft(this, resources.getDimensionPixelSize(R.dimen.image))

                            }
                        }
                    }
                }
            // Kept so onDestroyView can remove this exact listener from the decor view.
            layoutListener = listener
            requireActivity().window.decorView.viewTreeObserver
                .addOnGlobalLayoutListener(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        isOpen = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layoutListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // Cleared so a later view registers a new listener instead of reusing a removed one.
        layoutListener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        isOpen = false
    }

    /**
     * Slides the view right by repos plus 200 px, e.g. 248 px when repos is 48, and fillAfter
     * keeps it drawn at that offset.
     */
    fun toRight(v: View, repos: Int) {
        val animation =
            TranslateAnimation(0f, repos + 200.toFloat(), 0f, 0f)
        animation.duration = 100
        animation.fillAfter = true
        v.startAnimation(animation)
    }

    /**
     * Starts repos px to the right, without the extra 200 px used by toRight, and ends at the
     * view's own position.
     */
    fun toLeft(v: View, repos: Int) {
        val animation = TranslateAnimation(repos.toFloat(), 0f, 0f, 0f)
        animation.duration = 100
        animation.fillAfter = true
        v.startAnimation(animation)
    }

}
