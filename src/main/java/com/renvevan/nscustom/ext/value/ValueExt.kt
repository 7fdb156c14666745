package com.renvevan.nscustom.ext.value

import com.google.gson.Gson
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The text with its first character in upper case: "tiền mặt" gives "Tiền mặt".
 */
fun String.capitalize(): String =
    if (isEmpty()) this else substring(0, 1).uppercase(Locale.getDefault()) + substring(1)

/**
 * Re-formats a date string from [fromPattern] to [toPattern]; text that does not match
 * [fromPattern] is returned unchanged.
 */
fun String.convertDate(fromPattern: String, toPattern: String): String = try {
    SimpleDateFormat(toPattern, Locale.getDefault())
        .format(SimpleDateFormat(fromPattern, Locale.getDefault()).parse(this)!!)
} catch (e: Exception) {
    e.printStackTrace()
    this
}

/**
 * These milliseconds as a date string in [pattern].
 */
fun Long.convertStringDateToLongDate(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/**
 * The number with its thousands grouped by [separator]: 1234567 gives "1.234.567".
 */
fun Long.formatStringNumBer(separator: String = "."): String =
    DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(this).replace(",", separator)

/**
 * The current time as a string in [pattern].
 */
fun getStringDateNow(pattern: String): String? = System.currentTimeMillis().convertStringDateToLongDate(pattern)

/**
 * Serialises [value] to JSON; the receiver is not used.
 */
fun Any.toJson(value: Any?): String = Gson().toJson(value)
