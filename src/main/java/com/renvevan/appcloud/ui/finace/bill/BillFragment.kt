/*
 * Lists one account's transactions of one TransactionType between two dates, with search and paged
 * loading. The type and account live in the arguments, the adapter is built from the type in
 * onCreate, and onViewCreated sets the empty-list text and a side code and gives the adapter a
 * load callback that queries the repository. Nothing loads until updateTime supplies both dates
 * and asks the adapter to reload.
 */
package com.renvevan.appcloud.ui.finace.bill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.gson.Gson

import com.renvevan.appcloud.data.model.finance.FinanceTransactionsModel
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentBillBinding
import com.renvevan.appcloud.ui.base.BaseFragment
import com.renvevan.appcloud.ui.finace.TransactionType
import com.renvevan.appcloud.ui.finace.bill.adapter.BilAdapter
import com.renvevan.appcloud.util.ext.fromJsonExtra
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.nscustom.ext.value.convertDate
import com.ntr.ecom.utils.ext.view.text

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class BillFragment() : BaseFragment<FragmentBillBinding>() {
    // type and data are kept in the arguments, so the framework can re-create this page.
    constructor(type: TransactionType, data: ListAccFinanceModel.Data) : this() {
        // The account is stored as Gson JSON, and the data getter reads it back with
        // fromJsonExtra.
        arguments = bundleOf("type" to type, "data" to Gson().toJson(data))
    }
    /**
     * Both getters re-read the arguments on every access, so data is parsed again on each load.
     * requireArguments throws if the fragment has no arguments.
     */
    private val type get() = requireArguments().getSerializable("type") as TransactionType
    private val data get() = requireArguments().fromJsonExtra("data", ListAccFinanceModel.Data::class.java)
    private var adapter: BilAdapter? = null
    private var startTime = ""
    private var endTime = ""

    override lateinit var binding: FragmentBillBinding

    override fun onCreate() {
        // The adapter exists before the view does, so onViewCreated can attach it and set its load
        // callback.
        adapter = BilAdapter(type)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBillBinding {
        binding = FragmentBillBinding.inflate(inflater)
        return binding
    }


    override fun onViewCreated() {
        binding.apply {
            // transaction side code sent with the transfer query
            var side = 0
            // Any type other than RECEIPTS or PAYMENT takes the else branch and gets side 5.
            when(type) {
                TransactionType.RECEIPTS -> {
                    rvList.tvContentEmpty!!.text = "Danh sách giao dịch thu trống!"
                    side = 1
                }
                TransactionType.PAYMENT -> {
                    rvList.tvContentEmpty!!.text = "Danh sách giao dịch chi trống!"
                    side = 2
                }
                else -> {
                    rvList.tvContentEmpty!!.text = "Danh sách giao dịch chuyển trống!"
                    side = 5
                }
            }
            adapter?.apply {
                setRecyclerView(rvList)
                setLoadData(edtSearch) {
                    // Both dates stay empty until updateTime runs, so any earlier load request is
                    // skipped.
                    if (startTime.isNotEmpty() && endTime.isNotEmpty()) {
                        val single = repository()
                            .financeGetTransfer(data.id, startTime, endTime
                                , edtSearch.text(), side, it)
                        val context = requireContext()
                        // The callback argument is also the query's last parameter. For example, 0
                        // gives SHOW_SHADOW and 2 gives NOT, and the observer is told to manage
                        // loading only in the first case.
                        val loadingType = if (it == 0) LoadingType.SHOW_SHADOW else LoadingType.NOT
                        context.checkDialogLoading(loadingType)
                        val observer = KObserver<FinanceTransactionsModel>(context, DialogType.CHECK_ERROR, loadingType != LoadingType.NOT)
                        // Each response's data and index are handed to setItems.
                        observer.onNext { model -> setItems(model.data, model.index) }
                        // The request runs on the computation scheduler, and results arrive on the
                        // main thread. The subscription is bound through the context's
                        // bindUntilEvent transformer.
                        single
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.computation())
                            .compose(context.bindUntilEvent())
                            .subscribe(observer)
                    }
                }
            }
        }
    }

    fun updateTime(startTime: String, endTime: String) {
        // Dates arrive as dd/MM/yyyy and are stored in the yyyy-MM-dd'T'HH:mm:ssZ form that the
        // query receives.
        this.startTime = startTime.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ssZ")
        this.endTime = endTime.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ssZ")
        adapter?.reloadData()
    }
}
