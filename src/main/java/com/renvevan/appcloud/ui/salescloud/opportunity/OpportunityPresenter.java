/*
 * Runs the two sale-lead requests for OpportunityView screens: fetching leads of a given type from
 * an index, and updating a lead's status. Each request runs on the computation scheduler, fails
 * after 15 seconds and delivers on the main thread, where the result goes to the attached view.
 * All subscriptions share one CompositeDisposable, which detachView clears, so responses that
 * arrive after detach are not delivered. A view must be attached before any call, since the
 * callbacks use getView directly.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OpportunityPresenter extends Presenter<OpportunityView> {
    /**
     * detachView uses clear rather than dispose, so the container stays usable and the presenter
     * can be attached again for new requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    OpportunityPresenter() {
    }

    @Override
    public void attachView(OpportunityView mvpView) {
        super.attachView(mvpView);
    }

    public void onGetListSaleLead(int type, int index) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud()
                .getListSaleLead(App.tokenUser(), App.company_id(), type, index)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listSaleLead -> {
                    if (!listSaleLead.isError()) {
                        // Index 0 is a fresh first page that replaces the list; any other index is
                        // a load-more result to append.
                        if (index == 0)
                            getView().onResultCareCustomers(listSaleLead);
                        else
                            getView().onResultCareCustomersLoad(listSaleLead);
                    } else
                        getView().onError(listSaleLead.getMsg());
                }, throwable -> {
                    // An offline failure while loading more is not reported; only a first-page
                    // failure notifies the view.
                    if (throwable instanceof NoConnectivityException) {
                        if (index == 0) {
                            getView().onCheckInternet();
                            getView().onError(throwable.getMessage());
                        }
                    } else {
                        Log.e("onGetListSaleLead", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));
    }

    public void onUpdateSaleLead(String salelead_id, int status) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud()
                .updateSaleLead(App.tokenUser(), salelead_id, status)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sv -> {
                    // On success the server message is shown first, then onSend receives false,
                    // which makes the view dismiss its dialog and reload.
                    if (!sv.isError()) {
                        getView().onError(sv.getMsg());
                        getView().onSend(sv.isError());

                    } else
                        getView().onError(sv.getMsg());
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        Log.e("onUpdateSaleLead", "error " + throwable.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    throwable.printStackTrace();
                }));

    }

    @Override
    public void detachView() {
        super.detachView();
        // Pending requests are cancelled after the view reference is dropped.
        compositeDisposable.clear();

    }
}
