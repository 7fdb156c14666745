/*
 * A socket.io acknowledgement callback that moves the server's reply to the Android main thread
 * before handing it to a subclass.
 */
package com.renvevan.appcloud.data.socket;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.socket.client.Ack;

public abstract class NSAsk implements Ack {

    @Override
    public void call(Object... args) {
        // At least one argument is expected. An empty reply throws here before anything is
        // forwarded.
        Log.e("response", args[0].toString());
        // The whole args array is emitted as one item, so responseData receives the same
        // arguments, now on the main thread.
        Observable.just(args)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::responseData);
    }

    public abstract void responseData(Object... args);
}
