/*
 * Presenter for the QR check-in screens. Each request method calls one endpoint of
 * RestAPI.getRestAPIAsk(), runs it on the computation scheduler and hands the outcome to the
 * attached AskView on the main thread. A response with isError set goes to onError with its
 * message. Any other response goes to that request's own result callback. attachView must come
 * before any request, because every callback goes through getView(). All subscriptions are held in
 * compositeDisposable until detachView clears them.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AskPresenter extends Presenter<AskView> {
    /**
     * clear() in detachView disposes the pending requests but keeps this container usable, so the
     * presenter can be attached and used again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    AskPresenter() {}

    @Override
    public void attachView(AskView view) {
        super.attachView(view);
    }

    /**
     * Sends the scanned QR text; a non-error reply reaches onResultQrCode, where
     * CheckInAskActivity opens its profile dialog.
     */
    void sendCode(String code) {
        compositeDisposable.add(RestAPI.getRestAPIAsk().sendQrcode(code)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connect -> {
                    if (connect.isError()) {
                        getView().onError(connect.getMsg());
                    } else {
                        getView().onResultQrCode(connect);
                    }
                }, e -> {
                    // A connectivity failure also triggers onCheckInternet; any other error is
                    // logged and passed to onError.
                    if(e instanceof NoConnectivityException){
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("sendCode", "error " + e.getMessage());
                        // A null message is replaced by "", because the views call msg.equals("")
                        // and skip the toast for an empty message.
                        getView().onError(e.getMessage() != null ? e.getMessage() : "");
                    }
                    e.printStackTrace();
                }));
    }

    /**
     * Fetches the profile form for a code; ChangeProfileActivity calls this on create and fills
     * its list from onResultGetFrom.
     */
    void onGetFrom(String code) {
        compositeDisposable.add(RestAPI.getRestAPIAsk().getFrom(code)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connect -> {
                    if (connect.isError()) {
                        getView().onError(connect.getMsg());
                    } else {
                        getView().onResultGetFrom(connect);
                    }
                }, e -> {
                    if(e instanceof NoConnectivityException){
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onGetFrom", "error " + e.getMessage());
                        getView().onError(e.getMessage() != null ? e.getMessage() : "");
                    }
                    e.printStackTrace();
                }));
    }

    /**
     * In the shown caller, submit is the Gson JSON of the edited profile entries, and a non-error
     * reply reaches onResultSubmit.
     */
    void onSubmitCustomer(String submit) {
        compositeDisposable.add(RestAPI.getRestAPIAsk().submitCustomer(submit)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(connect -> {
                    if (connect.isError()) {
                        getView().onError(connect.getMsg());
                    } else {
                        getView().onResultSubmit(connect);
                    }
                }, e -> {
                    if(e instanceof NoConnectivityException){
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onSubmitCustomer", "error " + e.getMessage());
                        getView().onError(e.getMessage() != null ? e.getMessage() : "");
                    }
                    e.printStackTrace();
                }));
    }

    /**
     * Sends the user token from App.tokenUser() with the event and person fields.
     * CheckInAskActivity passes 1 as point_event_id.
     */
    public void onCheckIn_Ask(int event_id, String code, int point_event_id, String name, int genres, String job_title){
        compositeDisposable.add(RestAPI.getRestAPIAsk().checkIn_Ask(App.tokenUser(), event_id, code ,point_event_id, name, genres, job_title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if (base.isError()) {
                        getView().onError(base.getMsg());
                    } else {
                        // On success the server message also goes through onError, which stops the
                        // spinners and shows it as a toast. onResultDone then receives
                        // base.isError(), which is false on this branch.
                        getView().onError(base.getMsg());
                        getView().onResultDone(base.isError());
                    }
                }, e -> {
                    if(e instanceof NoConnectivityException){
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onCheckIn", "error " + e.getMessage());
                        getView().onError(e.getMessage() != null ? e.getMessage() : "");
                    }
                    e.printStackTrace();
                }));
    }

    @Override
    public void detachView() {
        // After this, no request started earlier can call back into the detached view.
        super.detachView();
        compositeDisposable.clear();
    }
}
