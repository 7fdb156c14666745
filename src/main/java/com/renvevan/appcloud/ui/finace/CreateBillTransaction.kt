/*
 * A bottom sheet form that creates a receipt, payment or transfer transaction, with its fields
 * chosen by the TransactionType in its arguments. When set up, it inflates the form, loads the
 * account list and, for receipts and payments, an item list into icon spinners, and wires image
 * picking through the host BaseActivity. Submitting runs the type's validation chain, then
 * upLoadImage uploads the chosen images one at a time into images before the matching repository
 * create call is sent. The result is shown in a notification dialog whose close button clears the
 * form after a success, so the sheet stays open for another entry.
 */
package com.renvevan.appcloud.ui.finace

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.ResponeBase
import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.data.model.finance.TopFetchModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.ActivityCrateBliiTransactionBinding
import com.renvevan.appcloud.ui.base.BaseActivity
import com.renvevan.appcloud.ui.finace.adapter.ImageSliderAdapter
import com.renvevan.nscustom.ext.context.hideSoftKeyboard
import com.renvevan.appcloud.util.ext.onDialogLoadingShadow
import com.renvevan.appcloud.util.ext.onDismissDialogLoading
import com.renvevan.appcloud.util.ext.onGetFile
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.appcloud.util.ext.setOnClickBounceEffect
import com.renvevan.nscustom.ext.value.convertStringDateToLongDate
import com.renvevan.nscustom.ext.value.getStringDateNow
import com.renvevan.nscustom.ext.value.toJson
import com.renvevan.nscustom.view.cfalertdialog.CFAlertDialog
import com.renvevan.nscustom.view.datepicker.DatePickerEnum
import com.renvevan.nscustom.view.datepicker.NSDateTimePicker
import com.renvevan.nscustom.view.recyclerview.RvLayoutManagerEnums
import com.renvevan.spinner.IconSpinnerAdapter
import com.renvevan.spinner.IconSpinnerItem
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

/**
 * Hosts a data-bound form inside a BottomSheetDialog. The selected spinner models, the image
 * adapter, images and posSliderImage are shared between the loading, picking and submitting steps.
 */
class CreateBillTransaction() : BottomSheetDialogFragment() {
    // The type is kept in the arguments and the activity is the host, so the framework can
    // re-create this sheet.
    constructor(type: TransactionType) : this() {
        // The type is stored as a Serializable under the key "type", which is where the type
        // getter reads it back.
        arguments = bundleOf("type" to type)
    }
    /**
     * Read from the arguments on every access. requireArguments() throws if the sheet was built
     * with the no-argument constructor and no arguments were set.
     */
    private val type get() = requireArguments().getSerializable("type") as TransactionType
    /**
     * The cast throws if the sheet is shown from an activity that is not a BaseActivity. Image
     * results and the loading shadow both go through this host.
     */
    private val baseActivity get() = requireActivity() as BaseActivity

    /**
     * Created in setImageSlider. It holds the picked image Uris that upLoadImage later reads by
     * index.
     */
    private var adapterSlider: ImageSliderAdapter? = null
    lateinit var binding: ActivityCrateBliiTransactionBinding

    /**
     * These hold the model tagged on the selected spinner item. The submit path dereferences them
     * with !!, so it relies on the matching field's validation passing only after an item has been
     * picked.
     */
    internal var listAccFinanceSpinnerItem: ListAccFinanceModel.Data? = null
    internal var listToAccFinanceSpinnerItem: ListAccFinanceModel.Data? = null
    internal var topFetchSpinnerItem: TopFetchModel.Item? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the app's bottom sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet's layout is inflated in setupDialog, which runs before this.
        return null
    }

    /**
     * Content is set here instead of in onCreateView. The binding must exist before initView,
     * because every step of initView reads it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = ActivityCrateBliiTransactionBinding.inflate(LayoutInflater.from(dialog.context))
        dialog.setContentView(binding.root)
        initView()
        // The sheet is forced fully open, so the whole form shows at once instead of at the
        // collapsed peek height.
        val bottomSheetDialog = this.dialog as BottomSheetDialog?
        bottomSheetDialog!!.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Prepares the form for the current type. It sets labels and visibility, the default date and
     * the money limit, starts both list requests, then wires images, buttons and spinner
     * dismissal.
     */
    private fun initView() {
        binding.btnBack.setOnClickBounceEffect {
            dismiss()
        }

        // Receipts and payments hide the destination-account block. Payments also relabel the
        // content and number fields. Any other type, meaning a transfer, hides the document block
        // and relabels the first account field.
        when (type) {
            TransactionType.RECEIPTS -> {
                binding.tvCategory.text = "Tạo Giao Dịch Thu"
                binding.viewToAcc.visibility = View.GONE
            }
            TransactionType.PAYMENT -> {
                binding.tvCategory.text = "Tạo Giao Dịch Chi"
                binding.tvTitleConten.text = "Nội dung chi"
                binding.edtContent.editText!!.hint = "Nhập nội dung chi"
                binding.tvTitleReceipts.text = "Số phiếu chi"
                binding.viewToAcc.visibility = View.GONE
            }
            else -> {
                binding.tvCategory.text = "Tạo Giao Dịch Chuyển"
                binding.viewDocument.visibility = View.GONE
                binding.tvTitleAcc.text = "Từ tài khoản"
            }
        }


        // The date button's text is the value sent on submit, so it must keep the "HH:mm
        // dd/MM/yyyy" pattern used here, in the picker and in clearData.
        binding.btnDate.text = getStringDateNow("HH:mm dd/MM/yyyy").toString()
        // The limit is 100,000,000,000, and the string is the message shown when it is exceeded.
        binding.edtMoney.setMaxMoney(100000000000, "Số tiền nhập nhỏ hơn 100 tỷ")
        // Both requests run asynchronously, so the spinners stay empty until each response
        // arrives.
        onFinanceListAcc()
        onTopFetch()


        setImageSlider()
        initBtnClick()

        // Tapping the form background hides the keyboard and closes all three spinner popups.
        binding.linearLayout.setOnClickListener {
            requireActivity().hideSoftKeyboard()
            binding.spinnerViewAcc.dismiss()
            binding.spinnerViewToAcc.dismiss()
            binding.spinnerViewItems.dismiss()
        }

        // Any scroll of the form closes the open spinner popups, so none stays open while the
        // fields move beneath it.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            binding.spinnerViewAcc.dismiss()
            binding.spinnerViewToAcc.dismiss()
            binding.spinnerViewItems.dismiss()

        }
    }

    /**
     * The request code used to start the image picker. The result callback ignores any result
     * whose code differs.
     */
    private var codeImageSlider = 1106


    /**
     * Links the horizontal image list, the empty placeholder, the add button and the host
     * activity's result callback.
     */
    private fun setImageSlider() {
        adapterSlider = ImageSliderAdapter()

        adapterSlider!!.setRecyclerView(
            binding.rvListSlider, rvLayoutManagerEnums = RvLayoutManagerEnums.LinearLayout_HORIZONTAL
        )

        // On adapter event code 1, the empty placeholder is shown again once the adapter has no
        // items left.
        adapterSlider!!.setOnAdapterListener { event, uri, position ->
            when (event) {
                1 -> binding.viewImageSliderEmpty.visibility =
                    if (adapterSlider!!.items.size == 0) View.VISIBLE else View.GONE
            }
        }

        // The picker's result goes to the host activity. Each returned Uri is appended to the
        // adapter only when the result is RESULT_OK, carries data and has this sheet's request
        // code.
        baseActivity.setDataIntentResult { requestCode, resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null && requestCode == codeImageSlider) {
                binding.viewImageSliderEmpty.visibility = View.GONE
                val listSelect = Matisse.obtainResult(data)
                for (photoUri in listSelect) {
                    adapterSlider!!.addItem(photoUri)
                }
            }
        }

        // Opens the file picker for image types through the host activity, tagged with
        // codeImageSlider.
        binding.btnAdd.setOnClickListener {
            baseActivity.onGetFile(MimeType.ofImage(), 10, codeImageSlider)
        }
    }

    /**
     * Fetches the account list, argument 0, and fills both the source and destination account
     * spinners from the same response.
     */
    private fun onFinanceListAcc() {
        val single: Single<ListAccFinanceModel> = repository().financeListAcc(0)
        val context = requireContext()
        val loadingType = LoadingType.NOT
        context.checkDialogLoading(loadingType)
        // The request is subscribed on the computation scheduler and delivers to the main thread,
        // where the binding views can be touched. It is composed with the context's bindUntilEvent
        // transformer.
        val request = single.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .compose(context.bindUntilEvent())
        // CHECK_ERROR hands error handling to KObserver, since this observer sets only onNext. The
        // third argument is false because loadingType is NOT.
        val observer = KObserver<ListAccFinanceModel>(
            context, DialogType.CHECK_ERROR, loadingType != LoadingType.NOT
        )
        observer.onNext {
            val list = mutableListOf<IconSpinnerItem>()
            // Each account becomes a spinner row whose text is its title and whose tag is the
            // whole model, which the selection listener casts back.
            it.data.forEach { item ->
                list.add(
                    IconSpinnerItem(
                        text = item.title,
                        tag = item
                    )
                )
            }

            binding.spinnerViewAcc.apply {
                setSpinnerAdapter(IconSpinnerAdapter(this))
                setItems(list)
                spinnerRecyclerView.layoutManager = LinearLayoutManager(requireContext())

                // Selecting a row stores the model, copies its title into the visible field and
                // revalidates it. This is how the field that the submit chain checks gets its
                // text.
                setOnSpinnerItemSelectedListener<IconSpinnerItem> { oldIndex: Int, oldItem: IconSpinnerItem?, newIndex: Int, newItem: IconSpinnerItem ->
                    listAccFinanceSpinnerItem = newItem.tag as ListAccFinanceModel.Data
                    binding.edtViewAcc.setTextEdt(listAccFinanceSpinnerItem!!.title)
                    binding.edtViewAcc.validate()
                }
                setLifecycleOwner(this@CreateBillTransaction)
            }

            // Gets the same item list as the source spinner. For receipts and payments it is
            // filled even though its block is hidden.
            binding.spinnerViewToAcc.apply {

                setSpinnerAdapter(IconSpinnerAdapter(this))
                setItems(list)
                spinnerRecyclerView.layoutManager = LinearLayoutManager(requireContext())

                setOnSpinnerItemSelectedListener<IconSpinnerItem> { oldIndex: Int, oldItem: IconSpinnerItem?, newIndex: Int, newItem: IconSpinnerItem ->
                    listToAccFinanceSpinnerItem = newItem.tag as ListAccFinanceModel.Data
                    binding.edtViewToAcc.setTextEdt(listToAccFinanceSpinnerItem!!.title)
                    binding.edtViewToAcc.validate()
                }
                setLifecycleOwner(this@CreateBillTransaction)
            }
        }
        request.subscribe(observer)
    }

    private fun onTopFetch() {
        // Receipts fetch with mode 1 and payments with mode 2. Transfers map to 0 and send no
        // request, so topFetchSpinnerItem stays null for them, and the transfer submit never reads
        // it.
        val mode = when (type) {
            TransactionType.RECEIPTS -> 1
            TransactionType.PAYMENT -> 2
            else -> 0
        }

        // The item spinner is filled here the same way as the account spinners, except that rows
        // show item.name.
        if (mode != 0) {
            val single: Single<TopFetchModel> = repository().topFetch(mode)
            val context = requireContext()
            val loadingType = LoadingType.NOT
            context.checkDialogLoading(loadingType)
            val request = single.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .compose(context.bindUntilEvent())
            val observer = KObserver<TopFetchModel>(
                context, DialogType.CHECK_ERROR, loadingType != LoadingType.NOT
            )
            observer.onNext {
                val list = mutableListOf<IconSpinnerItem>()
                it.items.forEach { item ->
                    list.add(
                        IconSpinnerItem(
                            text = item.name,
                            tag = item
                        )
                    )
                }

                binding.spinnerViewItems.apply {
                    setSpinnerAdapter(IconSpinnerAdapter(this))
                    setItems(list)
                    spinnerRecyclerView.layoutManager = LinearLayoutManager(requireContext())

                    setOnSpinnerItemSelectedListener<IconSpinnerItem> { oldIndex: Int, oldItem: IconSpinnerItem?, newIndex: Int, newItem: IconSpinnerItem ->
                        topFetchSpinnerItem = newItem.tag as TopFetchModel.Item
                        binding.edtViewItems.setTextEdt(topFetchSpinnerItem!!.name)
                        binding.edtViewItems.validate()
                    }
                    setLifecycleOwner(this@CreateBillTransaction)
                }
            }
            request.subscribe(observer)
        }
    }

    /**
     * Collects the uploaded file URLs for one submit. It is cleared when each submit starts and is
     * passed to the create call through toJson.
     */
    var images = arrayListOf<String>()


    /**
     * Turns off the cursor-error behaviour on the account and item fields, then wires the date
     * picker and the create button.
     */
    private fun initBtnClick() {
        binding.edtViewAcc.setSetCusorError(false)
        binding.edtViewItems.setSetCusorError(false)

        binding.btnDate.setOnClickListener {
            NSDateTimePicker(
                DatePickerEnum.DATE_TIME, requireContext(), object : NSDateTimePicker.ICustomDateTimeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onSet(
                        dialog: Dialog,
                        calendarSelected: Calendar,
                        dateSelected: Date,
                        year: Int,
                        monthFullName: String,
                        monthShortName: String,
                        monthNumber: Int,
                        date: Int,
                        weekDayFullName: String,
                        weekDayShortName: String,
                        hour24: Int,
                        hour12: Int,
                        min: Int,
                        sec: Int,
                        AM_PM: String
                    ) {
                        // The picked calendar time in milliseconds is formatted with the same
                        // pattern as the default date.
                        binding.btnDate.text =
                            calendarSelected.timeInMillis.convertStringDateToLongDate(
                                "HH:mm dd/MM/yyyy"
                            )
                    }

                    override fun onCancel() {}
                }).showDialog()
        }


        // Reads money, number and document first, then validates by type. A true result from
        // validate() stops the submit, and only a form that passes every check reaches upload and
        // the create request.
        binding.btnCreate.setOnClickBounceEffect {
            val posPosi = 0
            posSliderImage = posPosi
            // Resetting posSliderImage to 0 and clearing images makes a new submit upload every
            // image again from the first one, with no URLs left from an earlier attempt.
            images.clear()
            var money = binding.edtMoney.text.toString()
            var identify = binding.edtReceipts.text.toString()
            var license = binding.edtDocument.text.toString()

            // For receipts, the checks run in this order: account, money, item, document, content.
            // A failure on either of the first two also scrolls back to the top.
            when (type) {
                TransactionType.RECEIPTS -> {
                    if (binding.edtViewAcc.validate()) {
                        binding.nestedScrollView.scrollTo(0, 0)
                        return@setOnClickBounceEffect
                    }
                    if (binding.edtMoney.validate()) {
                        binding.nestedScrollView.scrollTo(0, 0)
                        return@setOnClickBounceEffect
                    }
                    if (binding.edtViewItems.validate()) {
                        return@setOnClickBounceEffect
                    }
                    if (binding.edtDocument.validate()) {
                        return@setOnClickBounceEffect
                    }
                    if (binding.edtContent.validate()) {
                        return@setOnClickBounceEffect
                    }
                    var content = binding.edtContent.text.toString()
                    var date = binding.btnDate.text.toString()


                    // Shows the loading shadow before uploading. onDialogNotificationLocation
                    // dismisses it on both success and error.
                    baseActivity.onDialogLoadingShadow()
                    // The create request is built inside the callback, so it runs only after
                    // upLoadImage has filled images with every uploaded URL.
                    upLoadImage {
                        val single: Single<ResponeBase> = repository().financeCreateReceipt(
                            listAccFinanceSpinnerItem!!.id,
                            date,
                            money,
                            topFetchSpinnerItem!!.id,
                            identify,
                            license,
                            content,
                            binding.toJson(images)
                        )
                        val context = requireContext()
                        val loadingType = LoadingType.NOT
                        context.checkDialogLoading(loadingType)
                        val request = single.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.computation())
                            .compose(context.bindUntilEvent())
                        // NOT_CHECK_ERROR is used with explicit onNext and onError handlers. Both
                        // route to the notification dialog, and the error value is passed as its
                        // message string.
                        val observer = KObserver<ResponeBase>(
                            context, DialogType.NOT_CHECK_ERROR, loadingType != LoadingType.NOT
                        )
                        observer.onNext {
                            onDialogNotificationLocation(true)
                        }
                        observer.onError {
                            onDialogNotificationLocation(false, it)
                        }
                        request.subscribe(observer)
                    }
                }
                TransactionType.PAYMENT -> {
                    // For payments, a failure on account, money or item scrolls to the top. A true
                    // edtDocument.validate() ends the chain without submitting, and so does a
                    // failed content check. Only the final branch uploads and submits.
                    if (binding.edtViewAcc.validate() || binding.edtMoney.validate() || binding.edtViewItems.validate()) {
                        binding.nestedScrollView.fullScroll(ScrollView.FOCUS_UP)
                    } else if (binding.edtDocument.validate()) {
                    } else if (binding.edtContent.validate()) {
                        return@setOnClickBounceEffect
                    } else {
                        var content = binding.edtContent.text.toString()
                        var date = binding.btnDate.text.toString()

                        baseActivity.onDialogLoadingShadow()
                        upLoadImage {
                            val single: Single<ResponeBase> = repository().financeCreatePayment(
                                listAccFinanceSpinnerItem!!.id,
                                date,
                                money,
                                topFetchSpinnerItem!!.id,
                                identify,
                                license,
                                content,
                                binding.toJson(images)
                            )
                            val context = requireContext()
                            val loadingType = LoadingType.NOT
                            context.checkDialogLoading(loadingType)
                            val request = single.observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.computation())
                                .compose(context.bindUntilEvent())
                            val observer = KObserver<ResponeBase>(
                                context, DialogType.NOT_CHECK_ERROR, loadingType != LoadingType.NOT
                            )
                            observer.onNext {
                                onDialogNotificationLocation(true)
                            }
                            observer.onError {
                                onDialogNotificationLocation(false, it)
                            }
                            request.subscribe(observer)
                        }
                    }

                }
                else -> {
                    // Transfers check the source account, destination account and money first, and
                    // the content after that. Item and document are never checked.
                    if (binding.edtViewAcc.validate() || binding.edtViewToAcc.validate() || binding.edtMoney.validate()) {
                        return@setOnClickBounceEffect
                    }
                    var alert = ""
                    if (alert.isNotEmpty()) {
                        CFAlertDialog.Builder(requireContext())
                            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                            .setTextGravity(Gravity.CENTER).setTitle("Thông báo")
                            .setMessage(alert).show()

                        return@setOnClickBounceEffect
                    }
                    if (binding.edtContent.validate()) {
                        return@setOnClickBounceEffect
                    }
                    var content = binding.edtContent.text.toString()
                    var date = binding.btnDate.text.toString()

                    baseActivity.onDialogLoadingShadow()
                    upLoadImage {
                        // The transfer call takes source id, destination id, money, then date.
                        // This differs from the receipt and payment calls, which send date before
                        // money.
                        val single: Single<ResponeBase> = repository().financeCreateTransfer(
                            listAccFinanceSpinnerItem!!.id,
                            listToAccFinanceSpinnerItem!!.id,
                            money,
                            date,
                            content,
                            binding.toJson(images)
                        )
                        val context = requireContext()
                        val loadingType = LoadingType.NOT
                        context.checkDialogLoading(loadingType)
                        val request = single.observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.computation())
                            .compose(context.bindUntilEvent())
                        val observer = KObserver<ResponeBase>(
                            context, DialogType.NOT_CHECK_ERROR, loadingType != LoadingType.NOT
                        )
                        observer.onNext {
                            onDialogNotificationLocation(true)
                        }
                        observer.onError {
                            onDialogNotificationLocation(false, it)
                        }
                        request.subscribe(observer)
                    }
                }
            }
        }
    }


    /**
     * Shows the outcome in a bottom-style dialog built from a custom header view. It starts by
     * dismissing the loading shadow opened before the upload.
     */
    fun onDialogNotificationLocation(isSuccess: Boolean, msg: String = "") {
        baseActivity.onDismissDialogLoading()

        val viewW: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_notification_create_finance_transaction, null, false
        )
        // Setting cancelable to false means the dialog closes only through btnClose, which is also
        // where a successful form gets cleared.
        val alertDialog = CFAlertDialog.Builder(requireContext()).setCancelable(false)
            .setDialogStyle(CFAlertDialog.CFAlertStyle.BOTTOM_SHEET)
            .setDialogBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparency))
            .setHeaderView(viewW).create()

        val viewSuccess = viewW.findViewById<View>(R.id.viewSuccess) as LinearLayout
        val viewError = viewW.findViewById<View>(R.id.viewError) as LinearLayout
        val btnClose = viewW.findViewById<carbon.widget.TextView>(R.id.btnClose)

        if (!isSuccess) {
            val tvError = viewW.findViewById<View>(R.id.tvError) as android.widget.TextView
            // An empty message leaves the layout's own error text in place. Otherwise the received
            // message replaces it.
            if (msg.isNotEmpty()) {
                tvError.text = msg
            }
            viewError.visibility = View.VISIBLE
            viewSuccess.visibility = View.GONE
            btnClose.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorRed2))
        }

        // Closing after a success resets the form. After an error, the entered values are kept so
        // the user can edit and resubmit.
        btnClose.setOnClickBounceEffect {
            alertDialog.dismiss()
            if (isSuccess) {
                clearData()
            }
        }

        alertDialog.show()
    }


    /**
     * Empties the money, account, item, document, number and content fields, resets the date to
     * now and clears the spinner selections. It also removes all picked images and shows the empty
     * placeholder again.
     */
    internal fun clearData() {
        binding.edtMoney.setTextEdt("")
        binding.edtMoney.reset()

        binding.edtViewAcc.setTextEdt("")
        binding.spinnerViewAcc.clearSelectedItem()

        binding.edtViewToAcc.setTextEdt("")
        binding.spinnerViewToAcc.clearSelectedItem()

        binding.edtViewItems.setTextEdt("")
        binding.spinnerViewItems.clearSelectedItem()

        binding.edtDocument.setTextEdt("")
        binding.btnDate.text = getStringDateNow("HH:mm dd/MM/yyyy").toString()
        binding.edtReceipts.setText("")
        binding.edtContent.setTextEdt("")

        binding.viewImageSliderEmpty.visibility = View.VISIBLE

        // Clears the items list in place and refreshes the adapter, so upLoadImage sees itemCount
        // 0 on the next submit.
        if (adapterSlider != null) {
            adapterSlider!!.items.clear()
            adapterSlider!!.notifyDataSetChanged()
        }
    }

    /**
     * Index of the next image to upload. The create button resets it to 0, and each finished
     * upload advances it by 1.
     */
    private var posSliderImage = 0

    // Uploads the selected images one by one, then calls the listener
    private fun upLoadImage(listener: () -> Unit) {
        // With no images, the listener runs at once. Otherwise the current index is checked
        // against itemCount: with 3 images, uploads run for indexes 0, 1 and 2, then index 3
        // triggers the listener.
        if (adapterSlider!!.itemCount > 0) {
            if (posSliderImage < adapterSlider!!.itemCount) {
                repository().onUploadFileFinance(
                    requireContext(), adapterSlider!!.items[posSliderImage], false
                ) {
                    // Runs when an upload succeeds. It appends the returned URL, advances the
                    // index and calls itself again, so uploads happen one after another and in the
                    // images' order.
                    images.add(it.fileStoreURL)
                    posSliderImage += 1
                    upLoadImage(listener)
                }
            } else {
                listener()
            }
        } else {
            listener()
        }
    }
}
