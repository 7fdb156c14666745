package com.renvevan.nscustom.ext.context

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import java.io.Serializable

/**
 * Hides the soft keyboard of this activity. The focused view supplies the window token; with
 * nothing focused the decor view does.
 */
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window.decorView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * A touch on [view] or on any view inside it that is not an EditText hides the keyboard. The
 * touch is not consumed, so clicks and scrolling still work.
 */
@SuppressLint("ClickableViewAccessibility")
fun Activity.checkHideKeyboardOnTouchScreen(view: View) {
    if (view !is EditText) {
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideSoftKeyboard()
            false
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            checkHideKeyboardOnTouchScreen(view.getChildAt(i))
        }
    }
}

/**
 * Runs [onGranted] once writing to shared storage is allowed. From Android 10 on the permission
 * no longer applies, so [onGranted] runs at once; before that it is requested first, and nothing
 * runs when it is denied.
 */
fun Fragment.handleWriteStoragePermission(onGranted: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        onGranted()
        return
    }
    Dexter.withContext(requireContext())
        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                onGranted()
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {}

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                token.continuePermissionRequest()
            }
        }).check()
}

/**
 * Puts every pair as an extra. Values are stored as Parcelable or Serializable (String, numbers
 * and booleans are Serializable), so they are read back with getSerializableExtra /
 * getParcelableExtra.
 */
fun Intent.putDataExtras(vararg pairs: Pair<String, Any?>): Intent {
    pairs.forEach { (key, value) ->
        when (value) {
            null -> putExtra(key, null as Serializable?)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Extra \"$key\" of type ${value.javaClass.name} is neither Serializable nor Parcelable")
        }
    }
    return this
}

/**
 * Lets the layout of [activity] run under a transparent status bar.
 */
fun setTransparentActivity(activity: Activity) {
    activity.window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Replaces the fragment in [containerId] with [fragment] and records the change on the back
 * stack, so Back returns to the previous screen.
 */
fun AppCompatActivity.switchFragmentBackStack(@IdRes containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.javaClass.simpleName)
        .addToBackStack(fragment.javaClass.simpleName)
        .commit()
}

/**
 * Replaces the fragment in [containerId] with [fragment] without a back stack entry, so Back
 * leaves the activity from it.
 */
fun AppCompatActivity.switchFragmentNotBackStack(@IdRes containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, fragment.javaClass.simpleName)
        .commit()
}
