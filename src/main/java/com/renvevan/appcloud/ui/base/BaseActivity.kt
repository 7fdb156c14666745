package com.renvevan.appcloud.ui.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * Base of the Kotlin screens: sets the layout, then runs the no-argument onCreate() hook. Activity
 * results are handed to the listener set with setDataIntentResult.
 */
abstract class BaseActivity(@LayoutRes private val layoutId: Int) : RxAppCompatActivity() {

    private var dataIntentResult: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        onCreate()
    }

    abstract fun onCreate()

    fun setDataIntentResult(listener: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        dataIntentResult = listener
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dataIntentResult?.invoke(requestCode, resultCode, data)
    }

    /**
     * Opens the picker for up to maxSelectable files of the given types; the result comes back
     * with requestCode.
     */
    fun onGetFile(mimeTypes: Set<MimeType>, maxSelectable: Int, requestCode: Int) {
        Matisse.from(this)
            .choose(mimeTypes)
            .countable(true)
            .maxSelectable(maxSelectable)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .forResult(requestCode)
    }
}
