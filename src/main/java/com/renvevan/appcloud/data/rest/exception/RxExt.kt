package com.renvevan.appcloud.data.rest.exception

import android.content.Context
import com.renvevan.appcloud.util.ext.onDialogLoadingNotShadow
import com.renvevan.appcloud.util.ext.onDialogLoadingShadow
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.android.ActivityEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Ends a request when the activity behind the context is destroyed; the context must be an
 * RxAppCompatActivity.
 */
@Suppress("UNCHECKED_CAST")
fun <T> bindUntilEvent(context: Context): LifecycleTransformer<T> =
    (context as LifecycleProvider<ActivityEvent>).bindUntilEvent(ActivityEvent.DESTROY)

@JvmName("contextBindUntilEvent")
fun <T> Context.bindUntilEvent(): LifecycleTransformer<T> = bindUntilEvent(this)

/**
 * Shows the shared loading dialog the type asks for; NOT shows nothing.
 */
fun checkDialogLoading(context: Context, type: LoadingType) {
    when (type) {
        LoadingType.SHOW_SHADOW -> context.onDialogLoadingShadow()
        LoadingType.SHOW_TRANSPARENT -> context.onDialogLoadingNotShadow()
        LoadingType.NOT -> {}
    }
}

@JvmName("contextCheckDialogLoading")
fun Context.checkDialogLoading(type: LoadingType) = checkDialogLoading(this, type)

/**
 * Runs the request with a shadowed loading dialog and hands the result to onNext through KObserver.
 */
fun <T> Single<T>.checkDialogLoading(context: Context, typeDialog: DialogType, onNext: (T) -> Unit) =
    execute(context, onNext, LoadingType.SHOW_SHADOW, typeDialog)

/**
 * Subscribes on a background thread, observes on the main thread, stops with the activity, shows
 * the loading dialog of typeLoading and reports through KObserver.
 */
fun <T> Single<T>.execute(
    context: Context,
    onNext: (T) -> Unit,
    typeLoading: LoadingType = LoadingType.NOT,
    typeDialog: DialogType = DialogType.CHECK_ERROR
) {
    checkDialogLoading(context, typeLoading)
    val observer = KObserver<T>(context, typeDialog, typeLoading != LoadingType.NOT)
    observer.onNext(onNext)
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(context))
        .subscribe(observer)
}
