/*
 * Wraps the app's REST endpoints so screens get RxJava Single results without handling credentials
 * themselves. Each request method passes the in-memory token and, in most cases, the company id
 * read from shared preferences at call time, then forwards to one of five API clients from
 * RestAPI, adding fixed page sizes, fixed strings or day bounds. The token is read from
 * preferences once, when the singleton is built, and afterwards changes only through setToken,
 * which also stores it. File uploads take two steps: a first request returns an UploadFileModel
 * whose upload URL, minus RestAPI.URLS3, is then used to send the file, after which the caller's
 * listener receives that first model.
 */
package com.renvevan.appcloud.data.rest

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.renvevan.appcloud.App
import com.renvevan.appcloud.data.model.ListApp
import com.renvevan.appcloud.data.model.ListCampaign
import com.renvevan.appcloud.data.model.ListMember
import com.renvevan.appcloud.data.model.ResponeBase
import com.renvevan.appcloud.data.model.UploadFileModel
import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel
import com.renvevan.appcloud.data.model.checkin_face.HistoryCheckInFaceModel
import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.data.model.finance.FinanceTransactionsModel
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.data.model.finance.TopFetchModel
import com.renvevan.appcloud.data.model.inventory.DataUpdateItemOrderModel
import com.renvevan.appcloud.data.model.inventory.DeliveryModel
import com.renvevan.appcloud.data.model.inventory.InventoryModel
import com.renvevan.appcloud.data.model.inventory.OrderListModel
import com.renvevan.appcloud.data.model.notification.ListNotification
import com.renvevan.appcloud.data.model.request.RequestListModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.util.InputStreamRequestBody
import com.renvevan.appcloud.util.ext.getFileName
import com.renvevan.appcloud.util.ext.onDialogLoadingShadow
import com.renvevan.appcloud.util.ext.onDismissDialogLoading
import com.renvevan.appcloud.util.view.SPEnum
import com.renvevan.appcloud.util.view.SharePreferencesManager
import com.ntr.ecom.utils.ext.value.convertDateSend
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * One shared instance, reached through getInstance, holds the API clients and the session token
 * for every caller.
 */
class Repository {
    /**
     * Clients are fetched from RestAPI once, when the instance is created, and reused for every
     * later call.
     */
    private var restAPI = RestAPI.getRestAPI()
    private var restAPICheckInFace=RestAPI.getRestAPIInFace()
    private var restAPIInventory = RestAPI.getRestAPIInventory()
    private var restAPIDelivery = RestAPI.getRestAPIDelivery()
    private var restAPIFinance = RestAPI.getRestAPIFinance()

    /**
     * Session token passed as the first argument of every request; set in init and replaced by
     * setToken.
     */
    private var token:String=""
    private var contentType:String="application/x-www-form-urlencoded"
    private var authorization:String="Bearer YOUR_API_TOKEN"

    init {

        // The !! throws if getValue returns null here, which makes the first getInstance call
        // fail, so a token must be stored before the repository is first used.
        token=SharePreferencesManager.getInstance().getValue(SPEnum.token)!!
    }

    companion object {
        private var sInstance: Repository? = null
        @Synchronized
        fun getInstance(): Repository {
            if (sInstance == null) {
                sInstance = Repository()
            }
            return sInstance!!
        }
    }

    // share preference
    fun companyId():String{
        // Read on each call, so a company switch saved to preferences applies to the next request
        // without rebuilding the repository.
        return SharePreferencesManager.getInstance().getValue(SPEnum.company_id)
    }
    fun setToken(token: String) {

        // Both the field and the stored value must change: requests read the field, while init
        // reads only preferences, so skipping either step leaves one copy out of date.
        this.token= token
        SharePreferencesManager.getInstance().setValue(SPEnum.token,token)

    }

    /*--------------------------Home------------------------*/
    fun onGetListApp(): Single<ListApp> {

        // The company id is read at call time, like in the other methods below that read it
        // directly.
        return restAPI.getListApp(token,SharePreferencesManager.getInstance().getValue(SPEnum.company_id))
    }
    /*--------------------------Home------------------------*/
    fun onCountRead(): Single<ListNotification> {

        return restAPI.countRead(token)
    }
    /*--------------------------REQUEST------------------------*/
    fun onListRequest(status:String,index:Int): Single<RequestListModel> {

        // App.userID() limits the list to the current user; status and the page index pass through
        // unchanged.
        return restAPI.listRequest(token, App.userID(),
            SharePreferencesManager.getInstance().getValue(SPEnum.company_id),status,index)
    }
    fun detailRequest(id:String): Single<RequestListModel> {

        return restAPI.detailRequest(token,id)
    }
    /*--------------------------Get list member------------------------*/
    fun getListMember(keyword:String, index: Int): Single<ListMember> {

        // Uses the companyId() helper, which returns the same preference value the other methods
        // read inline.
        return restAPI.getListMember(token, companyId(), keyword,index)
    }
    /*--------------------------Get list Company------------------------*/
    fun onGetListCompany(): Single<ListCampaign> {
        return restAPI.getListCompany(token)
    }

    /*************************************************** CheckIn Face **********************************************/

    /*--------------------------List Employee------------------------*/
    fun listEmployeeFace(keyword:String, department_id:String, index: Int): Single<ListEmployeeModel> {

        // The page size is fixed at 10 and sent as the string "10", placed before keyword,
        // department and page index.
        return restAPICheckInFace.listEmployee(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            "10",keyword, department_id,index)
    }
    /*--------------------------addUser by face------------------------*/
    fun addUser(photo_url:String,user_id:String): Single<ResponeBase> {

        // The endpoint receives user_id before photo_url, the reverse of this method's own
        // parameter order.
        return restAPICheckInFace.addUser(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),user_id,photo_url)
    }

    /*--------------------------Add Device -----------------------**/
    fun addBoxDevice(title: String, secret_key: String, pass: String): Single<ResponeBase> {

        return restAPICheckInFace.addBoxDevice(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),title,secret_key,pass)
    }
    /*---------------------------List, Search Device Face -----------------**/
    fun listFaceDevice(box_id:String, keyword: String, index: Int): Single<ListDeviceFaceModel> {

        // Same fixed page size of 10 as a string, sent after box_id and keyword and before the
        // page index.
        return restAPICheckInFace.listFaceDevice(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            box_id,keyword,"10",index)
    }
    /*---------------------------List, Search Device -----------------**/
    fun listBoxDevice(keyword: String, index: Int): Single<ListDeviceFaceModel> {

        return restAPICheckInFace.listBoxDevice(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            keyword,"10",index)
    }
    /*---------------------------Detete Device -----------------**/
    fun deleteDevice(id: String): Single<ResponeBase> {

        // The device is deleted by id within the current company.
        return restAPICheckInFace.deleteDevice(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            id)
    }
    /*-------------------------- delete Employee------------------------*/
    fun deleteUsers(user_ids: String): Single<ResponeBase> {

        // All ids travel in one string, passed unchanged; deleteUser below sends a single id to a
        // separate endpoint.
        return restAPICheckInFace.deleteUsers(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),user_ids)
    }
    /*-------------------------- delete Employee------------------------*/
    fun deleteUser(user_id: String): Single<ResponeBase> {

        return restAPICheckInFace.deleteUser(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),user_id)
    }

   /*-------------------------- List History CheckIn------------------------*/
    fun listHistoryCheckIn(date: String, index: Int): Single<HistoryCheckInFaceModel> {

        // History is scoped to the current user; the date goes last, after the fixed page size
        // "10" and the index, unlike this method's parameter order.
        return restAPICheckInFace.listHistoryCheckIn(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            App.userID(),"10",index, date)
    }
    /*--------------------------List department------------------------*/
    fun listDepartment(): Single<DepartmentModel> {

        return restAPICheckInFace.listDepartment(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id))
    }

    /************************************************** Inventory **********************************************************/

    /*--------------------------list inventory-------------------------*/
    fun inventoryList(query:String): Single<InventoryModel> {

        // Only query varies; the three numeric arguments are fixed at 10, 1 and 1, so every call
        // sends the same values for them.
        return restAPIInventory.inventoryList(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            query,10,1, 1)
    }
    /*--------------------------update Items inventory-------------------------*/
    fun updateItems(status:Int, delivery_id: Int, json: ArrayList<DataUpdateItemOrderModel>): Single<ResponeBase> {
        // The item list is serialised to JSON text by Gson; status goes before it and delivery_id
        // after it.
        return restAPIInventory.updateItems(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            status, Gson().toJson(json),delivery_id)
    }
    /****************************************** Delivery ***********************************************************/
    /*--------------------------list delivery-------------------------*/
    fun deliveryList(keword:String): Single<DeliveryModel> {

        return restAPIDelivery.deliveryList(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),keword)
    }
    // exportExcel
    fun exportExcel(idar: ArrayList<Int>):Single<DeliveryModel>{
        // The id list is sent as JSON array text, for example [3, 7] becomes "[3,7]".
        return restAPIInventory.exportExcel(token,SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
        Gson().toJson(idar))
    }
    /*--------------------------ordrr_list-------------------------*/
    fun orderList(query: String,inventory_id:String, filter_type:String,start_time: String, end_time: String,index: Int): Single<OrderListModel> {
        // Day bounds are built from the converted dates: start gets " 00:00:00" and end "
        // 23:59:00", so start "X" and end "Y" send "X' 00:00:00" and "Y' 23:59:00", where X' and
        // Y' are the convertDateSend forms; the page size is fixed at 10.
        return restAPIInventory.orderList(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            index,"xkbh",10,query,inventory_id,filter_type,"${start_time.convertDateSend()} 00:00:00",
            "${end_time.convertDateSend()} 23:59:00")
    }
    /*----------------- Finance---> List cong no,tien quy  -------------------------*/
    fun financeListAcc(index: Int): Single<ListAccFinanceModel> {
        // The page size 10 is an Int here and follows the page index.
        return restAPIFinance.financeListAcc(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            index,10)
    }
    /*----------------- Finance---> top to fetch (thu-chi)  -------------------------*/
    fun topFetch(mode: Int): Single<TopFetchModel> {
        return restAPIFinance.topFetch(token, SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            mode)
    }
    /*--------------------------- Finance---> tạo phiếu thu  -------------------------*/
    fun financeCreateReceipt(fund_id: String,datetime: String,amount: String,topic: String,
                             identify: String,license: String,content: String,images: String): Single<ResponeBase> {
        // Receipts and payments share the financeFunds endpoint; only the first argument differs,
        // "create" here and "out" in financeCreatePayment, and no company id is sent.
        return restAPIFinance.financeFunds("create",token,fund_id,datetime,amount,topic,identify,
            license,content,images)
    }
    /*--------------------------- Finance---> tạo phiếu chi  -------------------------*/
    fun financeCreatePayment(fund_id: String,datetime: String,amount: String,topic: String,
                             identify: String,license: String,content: String,images: String): Single<ResponeBase> {
        return restAPIFinance.financeFunds("out",token,fund_id,datetime,amount,topic,identify,
            license,content,images)
    }
    /*--------------------------- Finance---> tạo phiếu chuyển  -------------------------*/
    fun financeCreateTransfer(fund_id: String,fund_target_id: String,amount: String,
                              datetime: String,content: String,images: String): Single<ResponeBase> {
        // Transfers use a separate endpoint that takes both the source and the target fund.
        return restAPIFinance.financeFundsExchange(token,fund_id,fund_target_id,amount,datetime,
            content,images)
    }
    /*---------------------------Finance---> List lịch sử thu chi  -------------------------*/
    fun financeGetTransfer(fund_id: String,start: String,end: String, query: String, side: Int, index: Int): Single<FinanceTransactionsModel> {
        // The endpoint takes side before the dates and the fixed page size 10 before the index,
        // unlike this method's parameter order.
        return restAPIFinance.financeTransactions(token,fund_id,side,start,end, query,10,index)
    }
    /**************************************** Up Ảnh ************************************************/
    fun onUploadFile(context: Context, partImage: String, listener: (UploadFileModel) -> Unit) {

        // partImage is a file path: the app's FileProvider gives the content Uri the upload reads
        val partNameURI: Uri = androidx.core.content.FileProvider.getUriForFile(context, "com.renvevan.appcloud.fileprovider", java.io.File(partImage))
        // The !! throws if no file name can be resolved for the Uri, before any dialog or request
        // starts.
        val name = context.getFileName(partNameURI)!!
        // The dialog shown here is closed by onUploadToServer, which receives isLoading = true
        // below.
        context.onDialogLoadingShadow()
        // First step: request an upload target for the file name; the string "0" is fixed.
        val obs = restAPICheckInFace.uploadFileName(
            token,
            SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            name,"0"
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .compose(context.bindUntilEvent())
        // With LoadingType.NOT, KObserver is told not to manage loading itself, leaving the dialog
        // opened above to onUploadToServer.
        val loading = LoadingType.NOT
        context.checkDialogLoading(loading)
        // Only onNext is handled here; a successful response moves on to the second step with the
        // same Uri.
        obs.subscribe(KObserver<UploadFileModel>(context,DialogType.CHECK_ERROR, loading != LoadingType.NOT).apply {
            onNext {
                // Passing true makes the second step dismiss the dialog opened above on both
                // success and error.
                onUploadToServer(context, it,partNameURI,true) {
                    listener(it)
                }
            }
        })
    }
    /**
     * Same two-step upload as onUploadFile, but it takes a content Uri directly, gets its target
     * from financeImageGetKey on the main client and shows the dialog only when isLoading is true.
     */
    fun onUploadFileFinance(context: Context, uri: Uri, isLoading:Boolean, listener: (UploadFileModel) -> Unit) {

         if(isLoading)
            context.onDialogLoadingShadow()

        val partNameURI = uri
        // The !! throws if no file name can be resolved, which happens after the dialog may
        // already be showing.
        val name = context.getFileName(partNameURI)!!

        val obs =  restAPI.financeImageGetKey(
            token,
            SharePreferencesManager.getInstance().getValue(SPEnum.company_id),
            name,"0"
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .compose(context.bindUntilEvent())
        val loading = LoadingType.NOT
        context.checkDialogLoading(loading)
        obs.subscribe(KObserver<UploadFileModel>(context,DialogType.CHECK_ERROR, loading != LoadingType.NOT).apply {
            onNext {
                // isLoading is forwarded so the dialog is dismissed only when this method opened
                // it.
                onUploadToServer(context, it,partNameURI,isLoading) {
                    listener(it)
                }
            }
        })
    }
    /**
     * Second step of both uploads: it sends the file's content to the target in the first response
     * and reports completion through listener.
     */
    private fun onUploadToServer(
        context: Context,
        it: UploadFileModel,
        uri: Uri,
        isLoading: Boolean,
        listener: (UploadFileModel) -> Unit
    ) {
        // The base URL is removed so only the path goes to the upload client; if upload is URLS3
        // followed by "a/b.jpg", url becomes "a/b.jpg".
        val url = it.upload.replace(RestAPI.URLS3,"")
        // The MIME type comes from the content resolver; when it is null, nothing is sent and the
        // listener is never called, only the dialog is dismissed.
        val type = context.contentResolver.getType(uri)
        if (type == null) {
            if (isLoading)
                context.onDismissDialogLoading()
        } else {
            val part =
                InputStreamRequestBody(context.contentResolver, uri)
            // The MIME type, the stripped path and the body go to the dedicated upload client.
            RestAPI.getRestAPIUpFile().uploadToServer(type, url, part)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    listener(it)
                    // The listener receives the first-step model, not the upload response, so
                    // callers get the data returned for the upload target.
                    if (isLoading)
                        context.onDismissDialogLoading()
                }) { _ ->
                    if (isLoading)
                        // On failure the listener is not called; only the dialog is closed when it
                        // was shown.
                        context.onDismissDialogLoading()
                }
        }
    }
}
