/*
 * Shows a person's check-in history for one chosen day, picked from a horizontal strip of that
 * month's dates, with a month-year picker to switch months. The fields monthSelected (1-based),
 * yearSelected, days and posDate are shared state: the day strip, the picker and the list's paging
 * callback all write or read them before calling loadData. loadData builds a yyyy-MM-dd date from
 * them, asks the repository for that page of history, and feeds the result into the list adapter.
 * The adapters must exist from onCreate and the binding from onCreateView before onViewCreated
 * wires them.
 */
package com.renvevan.appcloud.ui.checkin_faceid.user

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.HistoryCheckInFaceModel
import com.renvevan.appcloud.data.rest.exception.DialogType
import com.renvevan.appcloud.data.rest.exception.KObserver
import com.renvevan.appcloud.data.rest.exception.LoadingType
import com.renvevan.appcloud.data.rest.exception.bindUntilEvent
import com.renvevan.appcloud.data.rest.exception.checkDialogLoading
import com.renvevan.appcloud.databinding.FragmentHistoryCheckInFaceBinding
import com.renvevan.appcloud.ui.checkin_faceid.adapter.DayOfMonthAdapter
import com.renvevan.appcloud.ui.checkin_faceid.adapter.HistoryCheckInFaceAdapter
import com.renvevan.appcloud.util.ext.repository
import com.renvevan.nscustom.view.recyclerview.RvLayoutManagerEnums

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryCheckInFaceFragment : Fragment() {
    lateinit var binding: FragmentHistoryCheckInFaceBinding
    var adapter: HistoryCheckInFaceAdapter? = null
    var adapterDay: DayOfMonthAdapter? = null
    /**
     * One-based month (January is 1), kept that way for the request date and the button label.
     */
    var monthSelected: Int = 0
    var yearSelected: Int = 0
    var days: ArrayList<String>? = null
    /**
     * Index into days of the chosen day; it is kept when the month changes and then clamped to the
     * new month's length.
     */
    var posDate: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = HistoryCheckInFaceAdapter()
        adapterDay = DayOfMonthAdapter().apply {
            // The tapped position is stored before dispatch, so later paging reloads that day;
            // only type 1 starts a fresh load at index 0.
            setOnAdapterListener{type,day,position ->
                posDate = position
                when(type){
                    1 -> loadData(day!!,0)
                }
            }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryCheckInFaceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        yearSelected = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March (2) becomes 3 here.
        monthSelected = calendar.get(Calendar.MONTH) + 1
        binding.apply {
            btnDateStart.setOnClickListener {
                val pickerDialog = MonthYearPickerDialogFragment
                    .getInstance(monthSelected - 1, yearSelected)
                pickerDialog.setOnDateSetListener { year, monthOfYear ->
                    monthSelected = monthOfYear
                    yearSelected = year
                    // The picker's month is treated as 0-based and shifted back to the 1-based
                    // convention.
                    monthSelected += 1
                    days = getDatesInMonth(yearSelected, monthSelected)
                    // A day past the new month's end snaps to its last day: posDate 30 (the 31st)
                    // in a 28-day February becomes 27.
                    posDate = minOf(posDate, days!!.size - 1)
                    // posChecked is set before setItems so the rebuilt strip highlights the
                    // clamped day.
                    adapterDay!!.posChecked = posDate
                    adapterDay!!.setItems(days, 0)
                    loadData(days!![posDate],0)
                }
                pickerDialog.show(requireActivity().supportFragmentManager, null)
            }

            days = getDatesInMonth(yearSelected, monthSelected)
            adapterDay?.setRecyclerView(
                rvListHorizontal, layoutManagerEnums = RvLayoutManagerEnums.LinearLayout_HORIZONTAL
            )
            adapterDay!!.setItems(days, 0)



            adapter?.setRecyclerView(rvList, viewEmpty)
            adapter?.setOnAdapterListener{ _, _, _ ->

                }

            // Paging requests reuse the currently selected day and pass the adapter's next index
            // through unchanged.
            adapter?.setLoadData {
                loadData(days!![posDate],it)
            }

            include.apply {
                btnBack.setOnClickListener {
                    requireActivity().supportFragmentManager.popBackStack()
                }
                imageView19.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_black)
                )
                tvCategory.text = "Lịch sử Check-in"
                tvCategory.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.black2)
                )
                tvCategory.gravity = Gravity.LEFT
                btnBack.setOnClickListener {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
    }

    // month is 1-based; returns every date of that month as dd-MM-yyyy
    fun getDatesInMonth(year: Int, month: Int): ArrayList<String>{
        val list = ArrayList<String>()
        val formatter = SimpleDateFormat("dd-MM-yyyy")
        val calendar = Calendar.getInstance()
        // clear() zeroes the time fields, so every entry starts at midnight instead of the current
        // time.
        calendar.clear()
        calendar[year, month - 1] = 1
        // For February 2024 this is 29, giving "01-02-2024" through "29-02-2024".
        val actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 0 until actualMaximum) {
            list.add(formatter.format(calendar.time))
            calendar.add(Calendar.DATE, 1)
        }
        return list
    }

    private fun loadData(day: String, index: Int) {
        // The label is not zero-padded, so March 2024 shows "3-2024".
        binding.btnDateStart.text = "$monthSelected-$yearSelected"
        // Only the first two characters of day are used; month and year come from the selected
        // fields, so "07-03-2024" in March 2024 gives "2024-03-07".
        val date =
            "$yearSelected-${if (monthSelected < 10) "0$monthSelected" else monthSelected}-${
                day.substring(
                    0,
                    2
                )
            }"
        val context: Context = requireContext()
        val type = LoadingType.SHOW_SHADOW
        context.checkDialogLoading(type)
        // Type is always SHOW_SHADOW here, so the third argument is always true.
        val observer = KObserver<HistoryCheckInFaceModel>(context, DialogType.CHECK_ERROR, type != LoadingType.NOT)
        observer.onNext {
            adapter?.setItems(it.items, it.index)
        }
        // Work is subscribed on the computation scheduler and observed on the main thread, so the
        // adapter update runs on the UI thread.
        repository().listHistoryCheckIn(date, index)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .compose(context.bindUntilEvent())
            .subscribe(observer)
    }
}
