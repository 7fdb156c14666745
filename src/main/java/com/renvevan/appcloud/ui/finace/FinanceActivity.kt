/*
 * Finance screen that lists accounts and opens a transaction-creation dialog for receipts,
 * payments or transfers. Each of the three buttons builds a CreateBillTransaction for its
 * TransactionType and shows it only if no dialog with the same tag is already attached, so
 * repeated taps open at most one per type. The account list is paged through the adapter's load
 * callback, which calls the repository and hands each page back to setItems. Tapping an account
 * serializes it to JSON and opens DetailBillActivity.
 */
package com.renvevan.appcloud.ui.finace

import android.content.Context
import android.content.Intent

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.ActivityFinaceBinding
import com.renvevan.appcloud.ui.base.BaseActivity
import com.renvevan.appcloud.ui.finace.adapter.AccListAdapter
import com.renvevan.appcloud.ui.finace.bill.DetailBillActivity
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.appcloud.util.ext.setOnClickBounceEffect
import com.renvevan.nscustom.ext.context.putDataExtras
import com.renvevan.nscustom.ext.context.setTransparentActivity
import com.ntr.ecom.utils.ext.value.toJson

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FinanceActivity : BaseActivity(R.layout.activity_finace) {
    lateinit var binding: ActivityFinaceBinding
    private var adapter: AccListAdapter? = null
    override fun onCreate() {
        // Binds to the first child of the content frame, which must be the root of the
        // activity_finace layout for the view lookups below to resolve.
        binding = ActivityFinaceBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        setTransparentActivity(this)
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }
            btnReceipt.setOnClickBounceEffect {
                // The tag includes the enum name, for example "CreateBillTransactionPAYMENT", so
                // each type is tracked separately.
                val fragmentTag = "CreateBillTransaction" + TransactionType.RECEIPTS
                val fragment = CreateBillTransaction(TransactionType.RECEIPTS)
                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    fragment.show(supportFragmentManager, fragmentTag)
                }
            }
            btnPayment.setOnClickBounceEffect {
                val fragmentTag = "CreateBillTransaction" + TransactionType.PAYMENT
                val fragment = CreateBillTransaction(TransactionType.PAYMENT)
                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    fragment.show(supportFragmentManager, fragmentTag)
                }
            }
            btnTransfer.setOnClickBounceEffect {
                val fragmentTag = "CreateBillTransaction" + TransactionType.TRANSFER
                val fragment = CreateBillTransaction(TransactionType.TRANSFER)
                if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                    fragment.show(supportFragmentManager, fragmentTag)
                }
            }

            adapter = AccListAdapter().apply {
                setRecyclerView(rvListAcc)
                setOnAdapterListener { _, data, _ ->
                    val pairs = arrayOf("data" to toJson(data))
                    val intent = Intent(this@FinanceActivity, DetailBillActivity::class.java)
                    intent.putDataExtras(*pairs)
                    // Started with request code 0, so any result comes back tagged with 0.
                    this@FinanceActivity.startActivityForResult(intent, 0)
                }
                setLoadData { index ->
                    val type = if (index == 0) LoadingType.SHOW_SHADOW else LoadingType.NOT
                    val context: Context = this@FinanceActivity
                    context.checkDialogLoading(type)
                    // The third argument follows the loading type, so it is true only for the
                    // first page.
                    val observer = KObserver<ListAccFinanceModel>(context, DialogType.CHECK_ERROR, type != LoadingType.NOT)
                    observer.onNext { listAccFinance ->
                        setItems(listAccFinance.data, listAccFinance.index)
                    }
                    // Results are observed on the main thread, where setItems updates the list.
                    repository().financeListAcc(index)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .compose(context.bindUntilEvent())
                        .subscribe(observer)
                }
            }
        }
    }
}
