package com.renvevan.appcloud.util.ext

import android.content.Intent
import android.os.Bundle

import com.ntr.ecom.utils.ext.value.fromJson
import com.ntr.ecom.utils.ext.value.fromJsonArray

import org.json.JSONException

/**
 * lấy data dạng serial
 * */
inline fun <reified T> Bundle.getDataExtra(key: String): T? {
    return try {
        // A missing key gives null, which passes the cast only when T is nullable; errors fall
        // back to an empty string when T is a String, else to null.
        getSerializable(key) as T
    } catch (ex: Exception) {
        ex.printStackTrace()
        "" as? T
    }
}

/**
 * lấy data dạng json
 * */
fun <T> Bundle.fromJsonExtra(key: String, classOfT: Class<T>): T {
    val value = try {
        // A value that is not a String gives null rather than an error; an exception gives an
        // empty string.
        getSerializable(key) as? String
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
    return value.fromJson(classOfT)
}

/**
 * lấy data dạng json array
 * */
@Throws(JSONException::class)
fun <T> Bundle.fromJsonArrayExtra(key: String, classOfT: Class<T>): ArrayList<T> {
    // Only reading the extra is guarded here; anything fromJsonArray throws reaches the caller.
    val value = try {
        getSerializable(key) as? String
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
    return value.fromJsonArray(classOfT)
}


/**
 * lấy data dạng serial
 * */
inline fun <reified T> Intent.getDataExtra(key: String): T? {
    return try {
        getSerializableExtra(key) as T
    } catch (ex: Exception) {
        ex.printStackTrace()
        "" as? T
    }
}

/**
 * lấy data dạng json
 * */
fun <T> Intent.fromJsonExtra(key: String, classOfT: Class<T>): T {
    val value = try {
        getSerializableExtra(key) as? String
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
    return value.fromJson(classOfT)
}

/**
 * lấy data dạng json array
 * */
@Throws(JSONException::class)
fun <T> Intent.fromJsonArrayExtra(key: String, classOfT: Class<T>): ArrayList<T> {
    val value = try {
        getSerializableExtra(key) as? String
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
    return value.fromJsonArray(classOfT)
}
