package com.renvevan.appcloud.util.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.rest.Repository
import com.pawegio.kandroid.e
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * return singleton object of [Repository] class
 */
fun repository(): Repository = Repository.getInstance()

/**
 * return true if the active network is connected.
 */
@SuppressLint("MissingPermission")
fun Context.isInternetAvailable(): Boolean {
    // The nullable cast lets a missing service yield false instead of throwing.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

/**
 * Runs [available] if any kind of internet connectivity is available otherwise runs [unavailable]
 */
fun Context.internetConnectivityHandler(available: () -> Unit, unavailable: (() -> Unit)? = null) {
    // With no unavailable callback, nothing runs when offline.
    if (isInternetAvailable()) available() else unavailable?.invoke()
}

/**
 * returns current network type ("WiFi", "Cellular" or "-")
 */
fun Context.getConnectionType(): String {
    val isConnected: Boolean = this.isInternetAvailable()
    // "-" is returned when offline or when the type is neither Wi-Fi nor mobile.
    var result: String = "-"
    if (isConnected) {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo?.type?.let {
            when (it) {
                ConnectivityManager.TYPE_WIFI -> result = "WiFi"
                ConnectivityManager.TYPE_MOBILE -> result = "Cellular"
            }
        }
    }
    return result
}

/**
 * return a color from resources
 * @param colorRes color's resource id
 */
fun Context.getCompatColor(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * return a drawable from resources
 * @param drawableRes drawable's resource id
 */
fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

/**
 * Deletes everything in the application's data directory except "lib"
 */
fun Context.clearAppData() {
    val cacheDirectory = cacheDir
    // The parent of cacheDir is the app's data directory, whose entries are removed one by one.
    val applicationDirectory = File(cacheDirectory.parent)
    if (applicationDirectory.exists()) {
        val children = applicationDirectory.list()
        for (child in children) {
            // "lib" is kept, and every other entry is deleted recursively.
            if (child != "lib") {
                deleteDirectory(File(applicationDirectory, child))
                e("File /data/data/APP_PACKAGE/$child DELETED")
            }
        }
    }
}

/**
 * Recursively deletes [dir]; returns false as soon as a child can't be deleted
 */
fun Context.deleteDirectory(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            var success = false
            try {
                // A caught ArrayIndexOutOfBoundsException leaves success false, which counts as a
                // failed deletion.
                success = deleteDirectory(File(dir, children[i]))
            } catch (e: ArrayIndexOutOfBoundsException) {
            }
            // Stops at the first failure, so later children and this directory stay in place.
            if (!success) {
                return false
            }
        }
    }
    // Runs for plain files and for directories whose children were all removed, because a
    // non-empty directory is not deleted.
    return dir.delete()
}

// Matisse -----------------------------------------------------------------------------------------

var REQUEST_CODE_CHOOSE = 1120

@JvmField
val container = R.id.container

/**
 * Opens the Matisse picker for a single file; the result is delivered to
 * [activity]'s onActivityResult with [REQUEST_CODE_CHOOSE]
 * @param activity Activity
 * @param isCamera Boolean allow capturing with the camera
 * @param mimeTypes Set of selectable MimeType
 */
fun Context.onGetFile(
    activity: Activity,
    isCamera: Boolean,
    mimeTypes: Set<MimeType>
) {
    // The camera authority must match the app's FileProvider. maxSelectable(1) limits the result
    // to one item.
    Matisse.from(activity)
        .choose(mimeTypes)
        .showSingleMediaType(true)
        .capture(isCamera)
        .captureStrategy(
            CaptureStrategy(true, "com.renvevan.appcloud.fileprovider")
        )
        .countable(true)
        .maxSelectable(1)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        .thumbnailScale(0.85f)
        .showPreview(false)
        .imageEngine(GlideEngine())
        .forResult(REQUEST_CODE_CHOOSE)
}

@Throws(NoSuchAlgorithmException::class)
fun md5(input: String): String {
    val md = MessageDigest.getInstance("MD5")
    // Signum 1 keeps the digest positive, and toString(16) drops leading zeros, so padStart
    // restores 32 hex digits. For example, a digest starting with byte 0x0f would otherwise print
    // 31 characters.
    return BigInteger(1, md.digest(input.toByteArray())).toString(16).padStart(32, '0')
}
