/*
 * Runs the member screen's network calls on background schedulers and delivers their results to
 * the attached MemberView on the Android main thread. Each subscription is held in one
 * CompositeDisposable, so detachView cancels every pending request at once and still leaves the
 * container usable for later requests. A response flagged as an error goes to onError with its
 * message. For list requests, the offset decides whether a success is a first page or an appended
 * page.
 */
package com.renvevan.appcloud.ui.member;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MemberPresenter extends Presenter<MemberView> {
    /**
     * clear, unlike dispose, lets new subscriptions be added after a detach and later reattach.
     */
    private CompositeDisposable mCompositeDisposable;

    public MemberPresenter() {
        this.mCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(MemberView view) {
        super.attachView(view);
    }

    /**
     * Offset 0 marks a fresh list and routes success to onResultListEmployees; any other offset
     * goes to onResultListEmployeesMore. On lost connectivity the connection dialog is shown, and
     * for a first page onError is also sent so the loading placeholder ends. Other failures send
     * an empty message, which the view does not toast.
     */
    public void listEmployees(String key_work, int index) {
        mCompositeDisposable.add(RestAPI.getRestAPI()
                .getListMemberChat(App.tokenUser(), App.company_id(), key_work, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.isError()) {
                        getView().onError(data.getMsg());
                        return;
                    }
                    if (index == 0) {
                        getView().onResultListEmployees(data);
                    } else {
                        getView().onResultListEmployeesMore(data);
                    }
                }, ex -> {
                    if (ex instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        if (index == 0) {
                            getView().onError(ex.getMessage());
                        }
                    } else {
                        getView().onError("");
                        Log.e("listEmployees", " error " + ex.getMessage());
                    }
                    ex.printStackTrace();
                }));
    }

    /**
     * An error payload or lost connectivity shows its message; other failures only end the loading.
     */
    public void onCreatThread(String id_user, String message) {
        // Thread creation uses the separate chat REST client and runs on the computation
        // scheduler.
        mCompositeDisposable.add(RestAPI.getRestAPIchat().creatChat(App.tokenUser(), id_user, message)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.isError()) {
                        getView().onError(data.getMsg());
                        return;
                    }
                    getView().onResultCreatThread(data);
                }, ex -> {
                    if (ex instanceof NoConnectivityException) {
                        getView().onError(ex.getMessage());
                    } else {
                        getView().onError("");
                    }
                    Log.e("onCreatThread", " error " + ex.getMessage());
                    ex.printStackTrace();

                }));
    }

    /**
     * Cancels pending requests so their callbacks no longer run once the view is detached.
     */
    @Override
    public void detachView() {
        super.detachView();
        mCompositeDisposable.clear();
    }
}
