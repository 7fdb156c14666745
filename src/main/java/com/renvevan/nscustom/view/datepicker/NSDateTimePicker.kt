/*
 * Builds a new picker dialog in code on each showDialog call and starts both pickers at the
 * current moment. Both pickers are always created, but type decides which of them are added. The
 * confirm button copies only the added pickers' values into a fresh Calendar, so any part that was
 * not shown stays at the current time. report then splits that Calendar into the many arguments of
 * onSet. The cancel button, the back key and a tap outside all end in onCancel.
 */
package com.renvevan.nscustom.view.datepicker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A dialog to pick a date, a time or both ([type]), starting at now. Choosing reports the picked
 * moment to [listener] in its parts; cancelling calls onCancel.
 */
class NSDateTimePicker(
    private val type: DatePickerEnum,
    private val context: Context,
    private val listener: ICustomDateTimeListener
) {

    /**
     * All of onSet's values come from one Calendar, so they always agree with each other. The
     * month and weekday names use the default locale.
     */
    interface ICustomDateTimeListener {
        /**
         * monthNumber is 0-based as in Calendar.MONTH; date is the day of the month.
         */
        fun onSet(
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
        )

        fun onCancel()
    }

    fun showDialog() {
        val now = Calendar.getInstance()
        val dialog = Dialog(context)
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        val datePicker = DatePicker(context).apply {
            // The listener is null because changes are read only when the confirm button is
            // tapped.
            init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null)
        }
        // currentHour/currentMinute: hour/minute need API 23
        @Suppress("DEPRECATION")
        val timePicker = TimePicker(context).apply {
            // 24-hour view, so currentHour runs 0–23, the same range that HOUR_OF_DAY takes on
            // confirm.
            setIs24HourView(true)
            currentHour = now.get(Calendar.HOUR_OF_DAY)
            currentMinute = now.get(Calendar.MINUTE)
        }
        // DATE_TIME adds both pickers, with the date first.
        if (type != DatePickerEnum.TIME) content.addView(datePicker)
        if (type != DatePickerEnum.DATE) content.addView(timePicker)

        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
        }
        buttons.addView(Button(context).apply {
            text = "Hủy"
            setOnClickListener {
                // dismiss() does not fire the OnCancelListener set below, so onCancel runs only
                // once here.
                dialog.dismiss()
                listener.onCancel()
            }
        })
        buttons.addView(Button(context).apply {
            text = "Chọn"
            setOnClickListener {
                // Starts from now. With TIME the date stays today, and with DATE the hour and
                // minute stay the current ones.
                val calendar = Calendar.getInstance()
                if (type != DatePickerEnum.TIME) {
                    // DatePicker's month is 0-based like Calendar's, so it passes through
                    // unchanged.
                    calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                }
                if (type != DatePickerEnum.DATE) {
                    @Suppress("DEPRECATION")
                    calendar.set(Calendar.HOUR_OF_DAY, timePicker.currentHour)
                    @Suppress("DEPRECATION")
                    calendar.set(Calendar.MINUTE, timePicker.currentMinute)
                }
                // Zeroed so that picking 14:30 gives exactly 14:30:00.000, and sec in onSet is
                // always 0.
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // The listener gets the dialog while it is still showing. It is dismissed right
                // after.
                report(dialog, calendar)
                dialog.dismiss()
            }
        })
        content.addView(buttons)

        dialog.setContentView(ScrollView(context).apply {
            addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        })
        // Catches the back key or a tap outside, which cancel the dialog instead of dismissing it.
        dialog.setOnCancelListener { listener.onCancel() }
        dialog.show()
    }

    private fun report(dialog: Dialog, calendar: Calendar) {
        val locale = Locale.getDefault()
        val date = calendar.time
        // Calendar.HOUR runs 0–11, so midnight and noon read 0 and are turned into 12. For
        // example, 00:15 gives hour12 12 with AM, and 13:05 gives 1 with PM.
        val hour12 = calendar.get(Calendar.HOUR).let { if (it == 0) 12 else it }
        listener.onSet(
            dialog,
            calendar,
            date,
            calendar.get(Calendar.YEAR),
            SimpleDateFormat("MMMM", locale).format(date),
            SimpleDateFormat("MMM", locale).format(date),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            SimpleDateFormat("EEEE", locale).format(date),
            SimpleDateFormat("EEE", locale).format(date),
            calendar.get(Calendar.HOUR_OF_DAY),
            hour12,
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        )
    }
}
