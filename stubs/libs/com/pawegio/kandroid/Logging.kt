// Stand-in for kandroid (com.pawegio.kandroid): only the member this app calls, e(String), which
// logs the message at error level.
@file:JvmName("KandroidLog")

package com.pawegio.kandroid

import android.util.Log

private const val TAG = "kandroid"

fun e(message: String) {
    Log.e(TAG, message)
}
