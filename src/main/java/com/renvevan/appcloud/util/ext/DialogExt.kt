/*
 * Builds and shows a notice dialog from an AlertDialogType: it picks which buttons show, fills in
 * texts, backgrounds and icon, and tells the type's listener which control closed the dialog. It
 * also keeps one shared loading dialog in top-level variables. The two loading calls show it only
 * when no dialog is held, and they record the show time. onDismissDialogLoading dismisses it and
 * clears the reference. Each show needs a matching dismiss, because a held reference makes later
 * show calls do nothing.
 */
package com.renvevan.appcloud.util.ext

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.renvevan.appcloud.R

import java.util.Timer

/**
 * show dialog thông báo
 */
fun Context.showAlertDialog(alertDialogType: AlertDialogType) {
    // Set by the click handlers and read by the dismiss listener; stays NO_BTN when the dialog
    // closes another way, such as back press while cancelable.
    var eventDismiss = BtnDialogNoticeEnum.NO_BTN
    val dialog = Dialog(this)
    dialog.setCancelable(alertDialogType.isCancelable)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_notice)

    val imageIcon: ImageView = dialog.findViewById(R.id.imageIcon)
    val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
    val tvContent: TextView = dialog.findViewById(R.id.tvContent)
    val btnLeft: TextView = dialog.findViewById(R.id.btnLeft)
    val view: View = dialog.findViewById(R.id.view)
    val btnRight: TextView = dialog.findViewById(R.id.btnRight)
    val viewBtn: LinearLayout = dialog.findViewById(R.id.viewBtn)
    val btnClose: ImageView = dialog.findViewById(R.id.btnClose)

    val typeBtn = alertDialogType.typeBtn
    // BTN_RIGHT and BTN_LEFT each show one button; NO_BTN hides the whole button row and shows the
    // close icon; any other value keeps the layout defaults.
    when (typeBtn) {
        BtnDialogNoticeEnum.BTN_RIGHT -> {
            btnRight.visibility = View.VISIBLE
            btnLeft.visibility = View.GONE
            view.visibility = View.GONE
            btnClose.visibility = View.GONE
        }
        BtnDialogNoticeEnum.BTN_LEFT -> {
            btnLeft.visibility = View.VISIBLE
            btnRight.visibility = View.GONE
            view.visibility = View.GONE
            btnClose.visibility = View.GONE
        }
        BtnDialogNoticeEnum.NO_BTN -> {
            btnLeft.visibility = View.GONE
            btnRight.visibility = View.GONE
            view.visibility = View.GONE
            viewBtn.visibility = View.GONE
            btnClose.visibility = View.VISIBLE
        }
        else -> {}
    }
    // On success the icon replaces the title; otherwise imageIcon keeps its layout visibility.
    if (alertDialogType.isSuccess) {
        imageIcon.visibility = View.VISIBLE
        tvTitle.visibility = View.GONE
    }
    val content = alertDialogType.content
    val contentBtnLeft = alertDialogType.contentBtnLeft
    val contentBtnRight = alertDialogType.contentBtnRight
    val title = alertDialogType.title

    // Runs after the when block, so it overrides the close-icon choice made there: NO_BTN with
    // isShowBtnClose false ends with no close icon.
    btnClose.visibility = if (alertDialogType.isShowBtnClose) View.VISIBLE else View.GONE

    // Empty strings keep the layout texts, and zero resource ids below keep the default
    // backgrounds and icon.
    if (contentBtnLeft.isNotEmpty()) btnLeft.text = contentBtnLeft
    if (contentBtnRight.isNotEmpty()) btnRight.text = contentBtnRight
    if (content.isNotEmpty()) tvContent.text = content
    if (title.isNotEmpty()) tvTitle.text = title
    if (alertDialogType.btnLeftBg != 0)
        btnLeft.background = ContextCompat.getDrawable(dialog.context, alertDialogType.btnLeftBg)
    if (alertDialogType.btnRightBg != 0)
        btnRight.background = ContextCompat.getDrawable(dialog.context, alertDialogType.btnRightBg)
    if (alertDialogType.icon != 0) {
        imageIcon.setImageDrawable(
            ContextCompat.getDrawable(
                dialog.context,
                alertDialogType.icon
            )
        )
    }

    btnLeft.setOnClickListener {
        eventDismiss = BtnDialogNoticeEnum.BTN_LEFT
        dialog.dismiss()
    }
    btnRight.setOnClickListener {
        eventDismiss = BtnDialogNoticeEnum.BTN_RIGHT
        dialog.dismiss()
    }
    btnClose.setOnClickListener {
        eventDismiss = BtnDialogNoticeEnum.NO_BTN
        dialog.dismiss()
    }
    // Fires on every dismissal, and only after the check that may call onLogin does the listener
    // get the recorded event.
    dialog.setOnDismissListener {
        // hết phiên đăng nhập -> về màn hình đăng nhập
        if (
            content.contains("Phi\u00ean \u0111\u0103ng nh\u1eadp h\u1ebft h\u1ea1n") || alertDialogType.codeResponse == 1001
        ) onLogin(this)
        alertDialogType.listener?.onDismiss(eventDismiss)
    }
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationDuration300
    // The dialog is 90% of the screen width, so 1080 px gives 972 px, and its height wraps the
    // content.
    val x = this.resources.displayMetrics.widthPixels * 0.90
    dialog.window?.setLayout(x.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()
}

/**
 * Shared by all callers, so at most one loading dialog is tracked at a time; timerLoading holds
 * the elapsedRealtime of the last show.
 */
var dialogLoading: NSDialogLoading? = null
var timerDelayLoading: Timer? = null
var timerLoading: Long = 0

/**
 * A call while a dialog is still held does nothing. An activity uses its support fragment manager;
 * any other context is cast to Fragment.
 */
private fun Context.onDialogLoading(isShadown: Boolean) {
    if (dialogLoading == null) {
        timerDelayLoading?.cancel()
        timerLoading = SystemClock.elapsedRealtime()
        dialogLoading = NSDialogLoading.switcher(isShadown)
        dialogLoading?.isCancelable = false
        val fragmentManager: FragmentManager =
            if (this is AppCompatActivity) this.supportFragmentManager
            else (this as Fragment).childFragmentManager
        dialogLoading?.show(fragmentManager, "NSDialogLoading")
    }
}

fun Context.onDialogLoadingShadow() {
    onDialogLoading(true)
}
fun Context.onDialogLoadingNotShadow() {
    onDialogLoading(false)
}

/**
 * hủy dialog loading
 * */
fun Context.onDismissDialogLoading() {
    try {
        // Milliseconds since the current loading dialog was shown.
        val countTime = SystemClock.elapsedRealtime() - timerLoading
        if (dialogLoading != null) {
            // When the dialog is younger than 800 ms, dismissal waits 800 ms on the main thread,
            // so one shown 300 ms ago closes about 1100 ms after showing; the reference is cleared
            // even if dismiss throws.
            if (countTime < 800) {
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        dialogLoading!!.dismiss()
                        dialogLoading = null
                    } catch (ex: java.lang.Exception) {
                        dialogLoading = null
                    }
                }, 800L)
            } else {
                dialogLoading!!.dismiss()
                dialogLoading = null
            }
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
