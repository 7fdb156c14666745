/*
 * A DialogFragment that shows a spinning RotateLoading in a dialog the user can't cancel. switcher
 * stores the flag in the arguments, and onCreate reads it back from them. onCreateDialog then
 * builds an AlertDialog, using the default theme when the flag is true and R.style.MyDialog2 when
 * it is false. It starts the spinner and clears the window background.
 */
package com.renvevan.appcloud.util.ext

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.renvevan.appcloud.R
import com.victor.loading.rotate.RotateLoading

/**
 * dialog loading dùng RotateLoading
 */
class NSDialogLoading : DialogFragment() {
    companion object {
        /**
         * Use this instead of the constructor, because onCreate calls requireArguments, which
         * throws when no arguments are set.
         */
        fun switcher(isShadown: Boolean): NSDialogLoading {
            val dialog = NSDialogLoading()
            val bundle = Bundle()
            bundle.putBoolean("isShadown", isShadown)
            dialog.arguments = bundle
            return dialog
        }
    }

    var isShadown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isShadown = requireArguments().getBoolean("isShadown")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewInflater =
            LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)

        val dialog = if (isShadown) AlertDialog.Builder(requireContext())
            .setView(viewInflater).create()
        else AlertDialog.Builder(requireContext(), R.style.MyDialog2)
            .setView(viewInflater).create()

        val rotateLoading = viewInflater.findViewById<RotateLoading>(R.id.rotateloading)
        rotateLoading.start()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set here as well as by onDialogLoading, so the dialog can't be cancelled however it is
        // shown.
        isCancelable = false
        return dialog
    }
}
