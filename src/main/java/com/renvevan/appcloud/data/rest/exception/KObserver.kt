/*
 * Adapts an RxJava SingleObserver so that each result is sent to a caller's callback or shown in a
 * CFAlertDialog, based on the response's error flag and the chosen DialogType. Callers register
 * handlers through onNext, onCompleted and onError before subscribing. onSuccess runs onCompleted
 * first and casts the value to ResponeBase. It then calls onLogin, shows an alert and calls
 * onError, shows a success dialog whose close button calls onNext, or calls onNext directly.
 */
package com.renvevan.appcloud.data.rest.exception

import android.content.Context
import android.content.DialogInterface
import android.util.Log
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.ResponeBase
import com.renvevan.appcloud.util.ext.onLogin
import com.renvevan.appcloud.util.ext.onDismissDialogLoading
import com.renvevan.nscustom.view.cfalertdialog.CFAlertDialog
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class KObserver<T>(context: Context, checkDialog: DialogType, isLoading: Boolean) : SingleObserver<T> {
    private var onNext: ((T) -> Unit)? = null
    private var onCompleted: (() -> Unit)? = null
    private var onError: ((String) -> Unit)? = null
    private val mContext = context

    private val mIsLoading = isLoading
    private val mDialogType = checkDialog
    /**
     * Starts as a default ResponeBase; onSuccess overwrites it and onError reads its error flag.
     */
    private var responeBase = ResponeBase()
    override fun onSuccess(t: T) {
        try {
            // This runs before the cast and before any check, so it fires for error responses too
            // and even when the cast fails.
            onCompleted?.invoke()
            // If T is not a ResponeBase this throws, and the catch logs it, closes the loading
            // dialog and reports it through onError.
            responeBase = t as ResponeBase
            if (mIsLoading)
                mContext.onDismissDialogLoading()
            if (responeBase.error) {
                // Code 1001, or a message containing "Token sai", goes to onLogin with no alert
                // and no onError. Under NOT_CHECK_ERROR it instead falls through to the normal
                // error path below.
                if (responeBase.code == 1001 || responeBase.msg.contains("Token sai")) {
                    if (mDialogType != DialogType.NOT_CHECK_ERROR) {
                        mContext.onLogin()
                        return
                    }
                }
                if (mDialogType != DialogType.NOT_CHECK_ERROR)
                    CFAlertDialog.Builder(mContext)
                        .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                        .setTextGravity(Gravity.CENTER) //Or Gravity.LEFT or Gravity.RIGHT
                        .setTitle("Thông báo")
                        .setMessage(responeBase.msg)
                        .show()
                // This is called for every error response, whether or not an alert was shown;
                // onNext is not called.
                onError?.invoke(responeBase.msg)
                return
            }
            if (mDialogType == DialogType.CHECK_SUCCESS) {
                CFAlertDialog.Builder(mContext)
                    .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                    .setTextGravity(Gravity.CENTER) //Or Gravity.LEFT or Gravity.RIGHT
                    .setIcon(R.drawable.ic_yes, 300, 300)
                    .setCancelable(false)
                    .setMessage(responeBase.msg)
                    .addButton(
                        "Đóng",
                        ContextCompat.getColor(mContext, R.color.black),
                        ContextCompat.getColor(mContext, R.color.grey),
                        CFAlertDialog.CFAlertActionStyle.NEGATIVE,
                        CFAlertDialog.CFAlertActionAlignment.JUSTIFIED
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // Under CHECK_SUCCESS, onNext runs only after the close button is pressed,
                        // not when show() returns.
                        onNext?.invoke(t)
                    }
                    .show()
                return
            }
            onNext?.invoke(t)

        } catch (ex: Exception) {
            Log.e("RxWithExt Error", ex.message.toString())
            if (mIsLoading)
                mContext.onDismissDialogLoading()
            onError?.invoke(ex.message.toString())
        }
    }


    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        Log.e("onError", e.message.toString())
        onError?.invoke(e.message.toString())
        // Unlike onSuccess, this dismisses the loading dialog whatever mIsLoading is. The callback
        // above runs before any filtering, so it fires for cancellations too.
        mContext.onDismissDialogLoading()
        // A request cut off because its screen is destroyed shows no dialog.
        if (e is java.util.concurrent.CancellationException)
            return

        // When online, the dialog is skipped if an earlier onSuccess on this instance already
        // stored an error response.
        if (responeBase.error && NetworkUtil.isOnline())
            return
        // Offline, the throwable's own message is shown; online, a fixed connection-failure text
        // is used instead.
        val message = if (!NetworkUtil.isOnline()) e.message!! else "Có lỗi trong quá trình kết nối"
        // NOT_CHECK_ERROR still gets the callback and the dismissal above; only the dialog is
        // skipped.
        if (mDialogType == DialogType.NOT_CHECK_ERROR)
            return
        CFAlertDialog.Builder(mContext)
            .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
            .setTitle("Thông báo")
            .setMessage(message)
            .show()
    }

    /**
     * Returns this so the call can be chained; onCompleted and onError return Unit and must be
     * separate statements.
     */
    fun onNext(function: (T) -> Unit): KObserver<T> {
        onNext = function
        return this
    }

    fun onCompleted(function: () -> Unit) {
        onCompleted = function
    }

    fun onError(function: (String) -> Unit) {
        onError = function
    }

}
