package com.renvevan.appcloud.util.ext

/**
 * interface click dialog alert
 */
fun interface DialogNoticeListen {
    /**
     * Called once for each dismissal with the button that closed the dialog, or NO_BTN for the
     * close icon or a cancel.
     */
    fun onDismiss(event: BtnDialogNoticeEnum)
}
