/*
 * Fetches campaign lists and sale lists for TelesaleView screens and routes each answer to the
 * matching callback. Requests run on the computation scheduler and deliver results on the Android
 * main thread, so the callbacks may touch views. The index argument decides the route: 0 goes to
 * the first-page callback, and any other value goes to the load-more one. Every subscription goes
 * into one CompositeDisposable, which detachView clears.
 */
package com.renvevan.appcloud.ui.telesale;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TelesalePresenter extends Presenter<TelesaleView> {

    /**
     * Holds every running request. clear disposes them but leaves the container usable for new
     * requests after re-attach.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(TelesaleView view) {
        super.attachView(view);

    }

    /**
     * App.company_id() is parsed with Integer.parseInt before the request is built, so a
     * non-numeric id throws NumberFormatException to the caller and nothing is sent.
     */
    public void selectedCampaign(int index) {
        mCompositeDisposable.add(
                RestAPI.getRestAPItelebox().selectedCampaign(App.tokenUser(), Integer.parseInt(App.company_id()),index)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listSelectedCampaign -> {
                                    // A response flagged as an error goes to onError with its own
                                    // message instead of to a result callback.
                                    if (!listSelectedCampaign.isError()) {
                                        if (index == 0) {
                                            getView().onResultListTelesale(listSelectedCampaign);
                                        } else {
                                            getView().onResultListTelesaleLoad(listSelectedCampaign);
                                        }
                                    } else {
                                        getView().onError(listSelectedCampaign.getMsg());
                                    }
                                },
                                throwable -> {
                                    // Lost connectivity always calls onCheckInternet but calls
                                    // onError only for page 0, so a failed load-more shows no
                                    // toast. Other failures are logged and send a fixed message
                                    // for any index.
                                    if (throwable instanceof NoConnectivityException) {
                                        getView().onCheckInternet();
                                        if (index == 0) {
                                            getView().onError(throwable.getMessage());
                                        }
                                    } else {
                                        Log.e("selectedCampaign", "error " + throwable.getMessage());
                                        getView().onError("vui lòng thử lại !");
                                    }
                                    throwable.printStackTrace();
                                }
                        ));
    }

    /**
     * Same routing as selectedCampaign: index 0 goes to onResultListSale and other values to
     * onResultListSaleLoad. id and type reach the request unchanged.
     */
    public void listSale(String id,String type,int index){
        mCompositeDisposable.add(
                RestAPI.getRestAPItelebox().getListSale(App.tokenUser(),id,type,index)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listSale->{
                            if (!listSale.isError()) {
                                if (index == 0) {
                                    getView().onResultListSale(listSale);
                                } else {
                                    getView().onResultListSaleLoad(listSale);
                                }
                            } else {
                                getView().onError(listSale.getMsg());
                            }
                        },throwable -> {
                            if (throwable instanceof NoConnectivityException){
                                getView().onCheckInternet();
                                if (index == 0) {
                                    getView().onError(throwable.getMessage());
                                }
                            } else {
                                Log.e("listSale", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        } ));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes the running requests, so their callbacks do not fire after the view is
        // gone.
        mCompositeDisposable.clear();
    }

}
