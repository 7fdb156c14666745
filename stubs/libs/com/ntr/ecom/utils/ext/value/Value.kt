/*
 * Stand-in for the maker's com.ntr.ecom utils library (not served by any registry): only the value
 * helpers this app calls. Dates shown to the user are "dd/MM/yyyy"; the servers take "yyyy-MM-dd".
 */
package com.ntr.ecom.utils.ext.value

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val DISPLAY_DATE = "dd/MM/yyyy"

/** Serialises the argument; the receiver is not used. */
fun Any.toJson(value: Any?): String = Gson().toJson(value)

fun <T> String?.fromJson(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)

fun <T> String?.fromJsonArray(classOfT: Class<T>): ArrayList<T> {
    val list = ArrayList<T>()
    if (this.isNullOrEmpty()) return list
    JsonParser.parseString(this).asJsonArray.forEach { list.add(Gson().fromJson(it, classOfT)) }
    return list
}

/** "dd/MM/yyyy" as "yyyy-MM-dd"; text in another form is returned unchanged. */
fun String.convertDateSend(): String = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(SimpleDateFormat(DISPLAY_DATE, Locale.US).parse(this)!!)
} catch (e: Exception) {
    this
}

fun getDateNow(): String? = millisToDate(System.currentTimeMillis())

fun millisToDate(millis: Long): String = SimpleDateFormat(DISPLAY_DATE, Locale.US).format(Date(millis))
