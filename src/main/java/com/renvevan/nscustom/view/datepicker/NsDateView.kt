package com.renvevan.nscustom.view.datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.renvevan.nscustom.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A text view showing a date in app:dateForMat ("dd/MM/yyyy" by default). A tap opens a date
 * picker on the date shown; picking a date shows it and calls the NsDateViewListener.
 */
class NsDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface NsDateViewListener {
        fun onListener()
    }

    private val dateFormat: SimpleDateFormat
    private var listener: NsDateViewListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NsDateView)
        val pattern = try {
            a.getString(R.styleable.NsDateView_dateForMat) ?: DEFAULT_PATTERN
        } finally {
            a.recycle()
        }
        dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        setOnClickListener { showPicker() }
    }

    /** Shows the date of these milliseconds. */
    fun setDate(millis: Long) {
        text = dateFormat.format(Date(millis))
    }

    fun setNsDateViewListener(listener: NsDateViewListener) {
        this.listener = listener
    }

    private fun showPicker() {
        val calendar = Calendar.getInstance()
        // A text that is not a date in the pattern opens the picker on today.
        try {
            dateFormat.parse(text.toString())?.let { calendar.time = it }
        } catch (e: Exception) {
        }
        DatePickerDialog(context, { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setDate(calendar.timeInMillis)
            listener?.onListener()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        private const val DEFAULT_PATTERN = "dd/MM/yyyy"
    }
}
