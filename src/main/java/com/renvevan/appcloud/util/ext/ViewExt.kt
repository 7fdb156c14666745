/*
 * Kotlin extensions and top-level wrappers for Context, Activity and View, plus the options record
 * for alert dialogs. Each wrapper that takes a Context parameter forwards to the Context extension
 * of the same name, so Java can call it as a plain static method.
 */
package com.renvevan.appcloud.util.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import com.renvevan.appcloud.ui.login.LoginActivity
import com.renvevan.appcloud.util.view.SPEnum
import com.renvevan.appcloud.util.view.SharePreferencesManager
import com.renvevan.nscustom.view.cfalertdialog.utils.ViewUtil
import com.zhihu.matisse.MimeType

/**
 * The display name of a content or file Uri.
 */
fun Context.getFileName(uri: Uri): String? {
    // Only content Uris are looked up. For a file Uri, or when the query gives null or no row, the
    // last path segment is returned, and that may itself be null.
    if (uri.scheme == "content") {
        // use closes the cursor, also on the early return inside it.
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
    }
    return uri.lastPathSegment
}

/**
 * Ends the session as logout does and opens the login screen on a fresh task.
 */
fun Context.onLogin() {
    // The token, chosen company and company title are overwritten before the login screen starts,
    // so the new task reads a logged-out state.
    SharePreferencesManager.getInstance().setValue(SPEnum.token, "out")
    SharePreferencesManager.getInstance().setValue(SPEnum.company_id, "0")
    SharePreferencesManager.getInstance().setValue(SPEnum.title_company, "Chọn công ty làm việc")
    // NEW_TASK lets this start from a non-activity Context. Together with CLEAR_TASK it removes
    // the task's existing activities, so Back cannot return to a logged-in screen.
    startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}

/**
 * The extension above compiles to a static onLogin(Context) with the same signature, so this
 * wrapper needs its own JVM name to avoid a clash.
 */
@JvmName("onLoginWith")
fun onLogin(context: Context) = context.onLogin()

fun Activity.openLinkInBrowser(url: String) {
    // Throws ActivityNotFoundException when no installed app handles the URL.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun View.setOnClickBounceEffect(onClick: () -> Unit) {
    ViewUtil.addBounceEffect(this)
    setOnClickListener { onClick() }
}

fun onGetFile(context: Context, activity: Activity, isCamera: Boolean, mimeTypes: Set<MimeType>) =
    context.onGetFile(activity, isCamera, mimeTypes)

fun onDialogLoadingShadow(context: Context) = context.onDialogLoadingShadow()

fun onDismissDialogLoading(context: Context) = context.onDismissDialogLoading()

/**
 * What Context.showAlertDialog shows; empty texts and zero resources keep the layout's own.
 */
data class AlertDialogType(
    val isCancelable: Boolean = true,
    val typeBtn: BtnDialogNoticeEnum = BtnDialogNoticeEnum.NO_BTN,
    val isSuccess: Boolean = false,
    val content: String = "",
    val contentBtnLeft: String = "",
    val contentBtnRight: String = "",
    val title: String = "",
    val isShowBtnClose: Boolean = false,
    val btnLeftBg: Int = 0,
    val btnRightBg: Int = 0,
    val icon: Int = 0,
    val codeResponse: Int = 0,
    val listener: DialogNoticeListen? = null
)
