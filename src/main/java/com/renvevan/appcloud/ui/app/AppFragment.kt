/*
 * Shows a three-column grid of apps for the company stored in shared preferences, lets the user
 * switch company, shows an unread-notification badge, and opens a destination when an app tile is
 * tapped. onViewCreated reads the stored company id. If the id is usable it loads the apps at
 * once; if not, it first fetches the company list, stores the first company, then loads the apps.
 * The swipe-refresh spinner is the state the company fetch and every app-list request share.
 * Several tile namespaces and the notification button are handed to the host through
 * CallBackApplicationFragment, so they need a host that implements it.
 */
package com.renvevan.appcloud.ui.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.ListApp
import com.renvevan.appcloud.data.model.ListCampaign
import com.renvevan.appcloud.data.model.notification.ListNotification
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentAppBinding
import com.renvevan.appcloud.ui.app.adapter.ListAppAdapter
import com.renvevan.appcloud.ui.checkin_ask.CheckInAskActivity
import com.renvevan.appcloud.ui.checkin_faceid.CheckInFaceIdActivity
import com.renvevan.appcloud.ui.crm.CrmActivity
import com.renvevan.appcloud.ui.dialog.ListCompanyDialog
import com.renvevan.appcloud.ui.finace.FinanceActivity
import com.renvevan.appcloud.ui.personal_acc.PersonalAccActivity
import com.renvevan.appcloud.ui.sell_pos.SellPOSActivity
import com.renvevan.appcloud.ui.worknote.main.WorkNoteActivity
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.appcloud.util.view.SPEnum
import com.renvevan.appcloud.util.view.SharePreferencesManager
import com.renvevan.nscustom.ext.context.putDataExtras
import com.renvevan.nscustom.view.cfalertdialog.CFAlertDialog
import com.renvevan.nscustom.view.recyclerview.RvLayoutManagerEnums
import com.trello.rxlifecycle4.components.support.RxFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AppFragment : RxFragment(){

    /**
     * Set in onCreateView and read in later callbacks, some with !! and some with ?., so the
     * view-driven code assumes the view exists.
     */
    private var binding: FragmentAppBinding? = null
    /**
     * Created in onCreate, which runs before onViewCreated, so the !! in onViewCreated finds it
     * set.
     */
    private var adapter : ListAppAdapter? = null
    /**
     * Assigned in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    private var callBackApplicationFragment: CallBackApplicationFragment? = null

    /**
     * Holds the id read from preferences when the view is created. The company picker and the
     * server fallback write the new id only to preferences, not to this field.
     */
    var company_id : String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CallBackApplicationFragment)
            callBackApplicationFragment = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One adapter per fragment instance, so it outlives each view the fragment creates.
        adapter = ListAppAdapter()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {

            // Attaches the adapter to rvApp with a grid layout of three columns.
            adapter!!.setRecyclerView(this.rvApp, rvLayoutManagerEnums = RvLayoutManagerEnums.GridLayoutManager_spanCount3)

            // Each tile tap passes the tapped item to callListApp, which picks a destination from
            // its namespace.
            adapter?.setOnAdapterListener { position, item, viewType ->
                callListApp(item!!)
            }

            this.swRefresh.run {
                setColorSchemeResources(R.color.colorPrimary)
                // A pull reloads the apps and clears the pull spinner at once. The request's own
                // shadow loading shows progress while it runs.
                setOnRefreshListener {
                    onGetListApp()
                    isRefreshing = false

                }

                // This shows the spinner until the first app list request ends, or until no
                // company can be loaded.
                isRefreshing = true
            }

            // The saved company id and title come back from the last selection or from the
            // fallback below.
            company_id =SharePreferencesManager.getInstance().getValue(SPEnum.company_id)
            val title = SharePreferencesManager.getInstance().getValue(SPEnum.title_company)
            tvCompany.text =title
            // A stored id counts as usable only if it is non-empty and not "0", the value stored
            // when no company is chosen. Either is replaced by the first company from the server.
            if (company_id.isNotEmpty() && company_id != "0") {
                onGetListApp()
            } else {
                // No usable company stored: take the first one from the server
                val context = requireContext()
                // Because SHOW_SHADOW is not NOT, the third KObserver argument is true.
                val loadingType = LoadingType.SHOW_SHADOW
                checkDialogLoading(context, loadingType)
                val observer = KObserver<ListCampaign>(context, DialogType.CHECK_ERROR, loadingType != LoadingType.NOT)
                observer.onNext {
                    // Only the first company is used. If the server returns three companies,
                    // items[0] is stored and shown, and its apps are loaded.
                    if (it.items.size > 0) {

                        var title = it.items[0].title
                        SharePreferencesManager.getInstance().setValue(SPEnum.company_id,it.items[0].id)
                        SharePreferencesManager.getInstance().setValue(SPEnum.title_company,title)
                        tvCompany.text =title

                        onGetListApp()

                    }else {
                        // With no companies there is nothing to load, so the spinner stops and an
                        // alert the user cannot cancel explains why.
                        swRefresh.isRefreshing = false
                        CFAlertDialog.Builder(requireContext()).setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTextGravity(Gravity.CENTER)
                            .setTitle("Thông báo")
                            .setCancelable(false)
                            .setMessage("Danh sách công ty trống!")
                            .show()
                    }
                }
                // Work runs on a computation thread and results arrive on the main thread.
                // doOnError stops the spinner when the request fails, and bindUntilEvent ties the
                // subscription to the lifecycle.
                repository().onGetListCompany()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { binding?.swRefresh?.isRefreshing = false }
                    .subscribeOn(Schedulers.computation())
                    .compose(bindUntilEvent(context))
                    .subscribe(observer)
            }

            // The picker stores the chosen id and title, updates the label, reloads the apps, then
            // closes itself.
            btnSelectorCompany.setOnClickListener {
                val dialog = ListCompanyDialog()
                dialog.setCampaignDialogCallback { id, title ->
                    SharePreferencesManager.getInstance().setValue(SPEnum.company_id,id)
                    SharePreferencesManager.getInstance().setValue(SPEnum.title_company,title)
                    tvCompany.text =title
                    onGetListApp()
                    dialog.dismiss()
                }
                dialog.show(requireActivity().supportFragmentManager,"ListCampaignDialog")
            }

            btnNotification!!.setOnClickListener {
                callBackApplicationFragment!!.onNotification()
            }

            // The unread count loads without a loading indicator and with NOT_CHECK_ERROR passed
            // to KObserver.
            val context = requireContext()
            val loadingType = LoadingType.NOT
            checkDialogLoading(context, loadingType)
            val observer = KObserver<ListNotification>(context, DialogType.NOT_CHECK_ERROR, loadingType != LoadingType.NOT)
            observer.onNext {
                // The badge is shown only for a positive count. A count of zero leaves it as the
                // layout set it.
                if (it.count > 0) {
                    tvCountNotification!!.visibility = View.VISIBLE
                    tvCountNotification!!.text = it.count.toString()
                }
            }
            repository().onCountRead()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(bindUntilEvent(context))
                .subscribe(observer)


        }
    }

    /**
     * Loads the app list with a shadow loading indicator. It calls requireContext, so it must run
     * while the fragment is attached. The request takes no argument here, and the company was
     * written to preferences just before each call.
     */
    fun onGetListApp() {
        val context = requireContext()
        val loadingType = LoadingType.SHOW_SHADOW
        checkDialogLoading(context, loadingType)
        val observer = KObserver<ListApp>(context, DialogType.CHECK_ERROR, loadingType != LoadingType.NOT)
        observer.onNext {
            // Stops the spinner as soon as data arrives.
            binding!!.swRefresh.isRefreshing = false
            // Passes the items and the index from the response to the adapter.
            adapter?.setItems(it.items,it.index)
        }
        // doFinally stops the spinner on completion, on error or on disposal, so it also stops
        // when onNext never runs.
        repository().onGetListApp()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { binding?.swRefresh?.isRefreshing = false }
            .subscribeOn(Schedulers.computation())
            .compose(bindUntilEvent(context))
            .subscribe(observer)
    }


    /**
     * Routes a tile by its namespace. Some namespaces start an activity directly, others go to the
     * host callback, and any namespace not listed opens the item's url in WebviewActivity.
     */
    private fun callListApp(item: ListApp.Items) {
        when (item.namespace) {
            "crm" -> startActivity(Intent(context, CrmActivity::class.java))
            "worknote" -> startActivity(Intent(context, WorkNoteActivity::class.java))
            "checkin" -> callBackApplicationFragment!!.onCheckIn()
            "salecloud" -> callBackApplicationFragment!!.onSalesCloud()
            "inventory" -> callBackApplicationFragment!!.onInventory()
            "profile" -> PersonalAccActivity.start(context)
            "member" -> callBackApplicationFragment!!.onMember()
            "request" -> callBackApplicationFragment!!.onRequest()
            "ask" -> startActivity(Intent(context, CheckInAskActivity::class.java))
            "faceid" -> startActivity(Intent(context, CheckInFaceIdActivity::class.java))
            "finance" -> {
                val activity = requireActivity() as AppCompatActivity
                val intent = Intent(activity, FinanceActivity::class.java)
                intent.putDataExtras()
                // Started from the activity with request code 0, so the result is delivered to the
                // activity, not to this fragment.
                activity.startActivityForResult(intent, 0)
            }
            "workflow" -> callBackApplicationFragment!!.onWorkFlows()
            "sell" -> startActivity(Intent(context, SellPOSActivity::class.java))
            "telesale" -> callBackApplicationFragment!!.onTelesale()
            else -> WebviewActivity.start(context,item.url)

        }
    }

    /**
     * The host implements this to handle the namespaces that the fragment does not start itself,
     * and the notification button.
     */
    interface CallBackApplicationFragment {
        fun onRequest()
        fun onCheckIn()
        fun onSalesCloud()
        fun onInventory()
        fun onTelesale()
        fun onMember()
        fun onWorkFlows()
        fun onNotification()
    }
}
