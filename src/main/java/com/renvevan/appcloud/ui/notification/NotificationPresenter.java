/*
 * Runs the notification requests through RestAPI with the user token and hands the results to the
 * attached view. Each call subscribes on the computation scheduler, delivers on the main thread
 * and adds its subscription to one CompositeDisposable, which detachView clears. A response
 * flagged as an error goes to onError with the server's message. A NoConnectivityException also
 * goes to onError, except in the list call, which routes it to onCheckInternet so the screen can
 * retry.
 */
package com.renvevan.appcloud.ui.notification;

import android.annotation.SuppressLint;
import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class NotificationPresenter extends Presenter<NotificationView> {
    /**
     * Holds every in-flight subscription. clear disposes them but keeps the container usable for a
     * later attach.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(NotificationView view) {
        super.attachView(view);
    }

    @SuppressLint("LogNotTimber")
    public void onGetNotification(String taskid, String company,String projectid) {
        // Only this call has a 30-second timeout. A timeout is not a NoConnectivityException, so
        // it reaches the error branch and is only logged.
        compositeDisposable.add(RestAPI.getRestAPINotification().getNotification(App.tokenUser(), taskid, company,projectid)
                .subscribeOn(Schedulers.computation())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    // A response without the error flag needs nothing from the view; only a
                    // flagged one is reported.
                    if (!base.isError())
                        return;
                    getView().onError(base.getMsg());
                },e->{
                    if (e instanceof NoConnectivityException) {
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onGetNotification", "error " + e.getMessage());
                    }
                    e.printStackTrace();
                }));
    }

    @SuppressLint("LogNotTimber")
    public void onGetCount() {
        compositeDisposable.add(RestAPI.getRestAPI().countRead(
                App.tokenUser()
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countRead -> {
                    if (countRead.isError()) {
                        getView().onError(countRead.getMsg());
                        return;
                    }
                    // The count is passed to onResultRead, which the notification screen leaves
                    // empty.
                    getView().onResultRead(countRead.getCount());

                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onError(e.getMessage());

                    } else {
                        Log.e("onGetCount", "error " + e.getMessage());
                    }
                    e.printStackTrace();
                }));
    }

    @SuppressLint("LogNotTimber")
    public void onUpdateRead(String id) {
        compositeDisposable.add(RestAPI.getRestAPI().updateRead(
                App.tokenUser(), id
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if(base.isError()){
                        getView().onError(base.getMsg());
                        return ;
                    }
                    // This line is reached only when isError is false, so onCheckError always
                    // receives false.
                    getView().onCheckError(base.isError());
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onError(e.getMessage());
                    } else {
                        // An empty message makes the screen clear its loaders without showing a
                        // toast.
                        getView().onError("");
                        Log.e("onUpdateRead", "error " + e.getMessage());
                    }
                    e.printStackTrace();
                }));
    }

    @SuppressLint("LogNotTimber")
    public void onListNotification(int page) {
        compositeDisposable.add(RestAPI.getRestAPI().listNotification(
                App.tokenUser(), page
        ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notification -> {
                    if(notification.isError()){
                        getView().onError(notification.getMsg());
                        return;
                    }
                    // The page argument picks the target: 0 replaces the list and any other page
                    // appends. For example, onListNotification(2) ends in
                    // onResultListNotificationLoad.
                    if (page == 0)
                        getView().onResultListNotification(notification);
                    else
                        getView().onResultListNotificationLoad(notification);

                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        // On the list call, a connectivity loss goes to onCheckInternet, which
                        // schedules a reload instead of only showing a message.
                        getView().onCheckInternet(e.getMessage());
                    } else {
                        getView().onError("");
                        Log.e("onListNotification", "error " + e.getMessage());
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }
}
