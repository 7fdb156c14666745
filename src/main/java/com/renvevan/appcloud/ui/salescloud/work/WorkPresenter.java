/*
 * Loads and sends work data through the sales cloud REST API and reports the results to an
 * attached WorkView. Each method subscribes to an RxJava request that runs on the computation
 * scheduler, errors after 15 seconds without a result, and delivers on the main thread. Every
 * subscription goes into one CompositeDisposable, and detachView clears it, so requests still in
 * flight deliver nothing after the view is gone. For the three sales cloud calls, a response whose
 * isError() is true goes to onError with its message and no result callback.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WorkPresenter extends Presenter<WorkView> {

    /**
     * Holds every request subscription. clear in detachView disposes them, but the container stays
     * usable for later calls.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(WorkView view) {
        super.attachView(view);
    }


    /**
     * offset picks the callback: 0 replaces the list through onResultListWork, and any other value
     * appends through onResultListWorkLoad. A connectivity failure on a later page shows nothing,
     * while on the first page it calls onCheckInternet and then onError with the exception
     * message. Other failures, including the timeout, show a fixed retry message.
     */
    public void onGetListWork(String keyword, int offset) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getListWork(App.tokenUser(), App.company_id(), keyword, offset)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listMonth -> {
                    if (listMonth.isError()) {
                        getView().onError(listMonth.getMsg());
                        return;
                    }
                    if (offset == 0){
                        getView().onResultListWork(listMonth);
                    }else{
                        getView().onResultListWorkLoad(listMonth);
                    }

                }, throwable -> {
                    if(throwable instanceof NoConnectivityException){
                        if (offset == 0) {
                            getView().onCheckInternet();
                            getView().onError(throwable.getMessage());
                        }
                    }else{
                        Log.e("onGetListWork", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Delivers its response through onResultListWork, so it replaces the shown list like a first
     * page. A connectivity failure calls only onCheckInternet, with no onError.
     */
    public void onListCus() {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().listCus(App.tokenUser(), App.company_id())
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listMonth -> {
                    if (listMonth.isError()) {
                        getView().onError(listMonth.getMsg());
                        return;
                    }
                    getView().onResultListWork(listMonth);

                }, throwable -> {
                    if(throwable instanceof NoConnectivityException){
                      getView().onCheckInternet();
                    }else{
                        Log.e("onGetListWork", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * On success the server message goes to onError first. onResultSendWork then gets isError(),
     * which is false at that point, since error responses have already returned.
     */
    public void onAddListWork(int categoryId, String work_name, String result, String situation, String percent,
                              String address_work, String lat, String lng) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().addListWork(App.tokenUser(),categoryId,work_name,result,situation,percent,address_work,lat,lng)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listMonth -> {
                    if (listMonth.isError()) {
                        getView().onError(listMonth.getMsg());
                        return;
                    }
                    getView().onError(listMonth.getMsg());
                    getView().onResultSendWork(listMonth.isError());

                }, throwable -> {
                    if(throwable instanceof NoConnectivityException){
                        getView().onCheckInternet();
                    }else{
                        Log.e("onGetListWork", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Uses the Google REST client and passes the response on with no isError check; a connectivity
     * failure shows the exception's own message.
     */
    public void getAddressMap(String lat, String lng) {
        compositeDisposable.add(RestAPI.getRestAPIGoogle().getAddressMap(lat, lng)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listMonth -> {
                    getView().onResultAdressGoogle(listMonth);
                }, throwable -> {
                    if(throwable instanceof NoConnectivityException){
                        getView().onError(throwable.getMessage());
                    }else{
                        Log.e("onListDiaryCareCus", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing pending requests keeps their callbacks from reaching the view after it
        // detaches.
        compositeDisposable.clear();
    }
}
