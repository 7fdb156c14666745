/*
 * Shows one finance record's transactions split into three pages (receipts, payments, transfers),
 * each a BillFragment, in a tabbed pager under a start/end date filter. onCreate reads the record
 * as a JSON string extra and builds the three fragments. It registers them with the pager adapter,
 * then replaces the fields with the instances the adapter returns, so that later calls reach the
 * pages actually on screen. Every date change, and the end of onCreate, goes through updateTime,
 * which sends the current date texts to all three fragments; it needs those fields to be set
 * first.
 */
package com.renvevan.appcloud.ui.finace.bill

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.databinding.ActivityDetailBillBinding
import com.renvevan.appcloud.ui.base.BaseActivity
import com.renvevan.appcloud.ui.finace.TransactionType
import com.renvevan.nscustom.ext.context.setTransparentActivity
import com.renvevan.appcloud.ui.crm.adapter.PaperAdapter
import com.renvevan.nscustom.view.cfalertdialog.utils.ViewUtil
import com.renvevan.nscustom.view.datepicker.NsDateView
import com.ntr.ecom.utils.ext.value.fromJson
import com.ntr.ecom.utils.ext.view.text
import java.util.Calendar

class DetailBillActivity : BaseActivity(R.layout.activity_detail_bill) {
    private var adapter: PaperAdapter? = null
    lateinit var binding: ActivityDetailBillBinding
    private var data: ListAccFinanceModel.Data? = null
    private var receiptBill: BillFragment? = null
    private var paymentBill: BillFragment? = null
    private var transferBill: BillFragment? = null

    override fun onCreate() {
        binding = ActivityDetailBillBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        setTransparentActivity(this)
        //Receive dataExtras
        val value = try {
            // A missing extra gives null, and a failed cast is logged and falls back to an empty
            // string; whatever fromJson then returns, the data!! below throws if it is null.
            intent.getSerializableExtra("data") as String?
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("DataExtras error:", "data ${e.message}")
            ""
        }
        data = value.fromJson(ListAccFinanceModel.Data::class.java)


        binding.tvCategory.text=data!!.title
        binding.btnBack.setOnClickListener {
            finish()
        }

        receiptBill = BillFragment(TransactionType.RECEIPTS,data!!)
        paymentBill = BillFragment(TransactionType.PAYMENT,data!!)
        transferBill = BillFragment(TransactionType.TRANSFER,data!!)
        adapter = PaperAdapter(supportFragmentManager)
        adapter!!.addTab(receiptBill, "GD Thu")
        adapter!!.addTab(paymentBill, "GD Chi")
        adapter!!.addTab(transferBill, "GD Chuyển")
        binding.vpManager.adapter = adapter
        // A re-created screen gets back the pages the framework kept, and the fields point at them.
        adapter!!.startUpdate(binding.vpManager)
        // The casts assume positions 0, 1 and 2 match the order of the addTab calls above:
        // receipts, payments, transfers.
        receiptBill = adapter!!.instantiateItem(binding.vpManager, 0) as BillFragment
        paymentBill = adapter!!.instantiateItem(binding.vpManager, 1) as BillFragment
        transferBill = adapter!!.instantiateItem(binding.vpManager, 2) as BillFragment
        adapter!!.finishUpdate(binding.vpManager)
        binding.tlManager.setupWithViewPager(binding.vpManager)
        // With only three pages, a limit of 3 keeps every page attached when it is not shown, so
        // switching tabs never destroys and rebuilds one.
        binding.vpManager.offscreenPageLimit = 3
        binding.tlManager.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.vpManager.currentItem = tab.position
                // Each branch gives only the selected tab's icon its selector drawable and clears
                // the other two; a position above 2 changes no icon.
                when (tab.position) {
                    0 -> {
                        binding.iconTab1.background =
                            ContextCompat.getDrawable(this@DetailBillActivity, R.drawable.ic_tab_selector1)
                        binding.iconTab2.background = null
                        binding.iconTab3.background = null
                    }
                    1 -> {
                        binding.iconTab1.background = null
                        binding.iconTab2.background =
                            ContextCompat.getDrawable(this@DetailBillActivity, R.drawable.ic_tab_selector2)
                        binding.iconTab3.background = null
                    }
                    2 -> {
                        binding.iconTab1.background = null
                        binding.iconTab2.background = null
                        binding.iconTab3.background =
                            ContextCompat.getDrawable(this@DetailBillActivity, R.drawable.ic_tab_selector3)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        val current = Calendar.getInstance().timeInMillis
        // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, one week, which still fits in an Int; the
        // default range runs from a week ago until now.
        binding.btnStartDate.setDate(current - (7 * 24 * 60 * 60 *1000))
        binding.btnEndDate.setDate(current)
        ViewUtil.addBounceEffect(binding.btnStartDate)
        ViewUtil.addBounceEffect(binding.btnEndDate)
        binding.btnStartDate.setNsDateViewListener(object : NsDateView.NsDateViewListener {
            override fun onListener() {
                updateTime()
            }

        })
        binding.btnEndDate.setNsDateViewListener(object : NsDateView.NsDateViewListener {
            override fun onListener() {
                updateTime()
            }
        })

        // Loads all pages once with the default range, after the fields point at the adapter's
        // fragments.
        updateTime()
    }

    /**
     * Reads both date texts and passes them to the receipt, payment and transfer fragments in that
     * order; the !! throw if this runs before onCreate has assigned the fields.
     */
    fun updateTime(){
        receiptBill!!.updateTime(binding.btnStartDate.text(), binding.btnEndDate.text())
        paymentBill!!.updateTime(binding.btnStartDate.text(), binding.btnEndDate.text())
        transferBill!!.updateTime(binding.btnStartDate.text(), binding.btnEndDate.text())

    }
}
