/*
 * Fetches, updates and creates sales opportunities through the sale-cloud REST client and reports
 * each outcome to the attached PotentialView. Every request sends App.tokenUser(), runs on the
 * computation scheduler with a 15-second timeout, and delivers its result on the Android main
 * thread. All subscriptions go into one CompositeDisposable, so detachView can drop them together.
 * A response flagged isError() goes to onError with its message. Thrown errors are split into
 * NoConnectivityException and everything else, and everything else gets a fixed retry message.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import android.util.Log;

import androidx.annotation.NonNull;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PotentialPresenter extends Presenter<PotentialView> {
    /**
     * Holds every in-flight request. It is cleared, not disposed, on detach, so the same container
     * can still take new requests if a view is attached again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    public void attachView(@NonNull PotentialView view) {
        super.attachView(view);
    }

    /**
     * currentPage decides how a successful page is delivered: page 0 replaces the list through
     * onChangeOpp, and any other page is appended through onChangeOppLoad. For example,
     * currentPage 0 calls onChangeOpp, while currentPage 3 calls onChangeOppLoad with the same
     * kind of ListOpp.
     */
    public void onGetListOpp(String keyword, int currentPage) {

        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getListOpp(App.tokenUser(), keyword,App.company_id(),currentPage)
                .subscribeOn(Schedulers.computation()).timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError())
                                getView().onError(opp.getMsg());
                            else {
                                if (currentPage == 0)
                                    getView().onChangeOpp(opp);
                                else getView().onChangeOppLoad(opp);
                            }

                        },
                        e -> {
                            // With no connectivity, only the first page alerts the view. For later
                            // pages the failure is only printed, so a failed load of a further
                            // page leaves the current list untouched and shows no message.
                            if (e instanceof NoConnectivityException) {
                                if (currentPage == 0) {
                                    getView().onCheckInternet();
                                    getView().onError(e.getMessage());
                                }
                            } else {
                                Log.e("onGetListOpp", "error " + e.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            e.printStackTrace();
                        }));

    }
    /**
     * Sends the edited fields for opportunity id. On success the server message is first shown
     * through onError, and then the returned ListOpp goes to onResultUpdateOpp.
     */
    public void onUpdateOpp(String id, String title, long status_code,String revenue, String note) {

        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().updateOpp(App.tokenUser(), id, title, status_code,  revenue, note)
                .subscribeOn(Schedulers.computation()).timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError())
                                getView().onError(opp.getMsg());
                            else {
                                getView().onError(opp.getMsg());
                                getView().onResultUpdateOpp(opp);
                            }

                        },
                        e -> {
                            if (e instanceof NoConnectivityException) {
                                getView().onError(e.getMessage());

                            } else {
                                Log.e("onUpdateOpp", "error " + e.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            e.printStackTrace();
                        }));

    }
    /**
     * Builds a new opportunity from the form values and appends the company id as an int.
     * App.company_id() is parsed here, before the request exists, so a value that is not a decimal
     * integer throws NumberFormatException out of this method and no request is sent.
     */
    public void onaddOpp(String title, String contact_title,String contact_phone, String contact_email, String opportunities_linkmap,
                            String opportunities_address, String opportunities_title, String description, String product, long percent,
                            int status_code, String revenue, String close_date) {

        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().addOpp(App.tokenUser(), title, contact_title, contact_phone,
                contact_email, opportunities_linkmap, opportunities_address, opportunities_title, description, product, percent,
                status_code,  revenue, close_date,Integer.parseInt(App.company_id()))
                .subscribeOn(Schedulers.computation()).timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        base -> {
                            if (base.isError())
                                getView().onError(base.getMsg());
                            else {


                                getView().onError(base.getMsg());
                                // isError() is false in this branch, so from this method
                                // onResultSendOpp only ever receives false.
                                getView().onResultSendOpp(base.isError());
                            }

                        },
                        e -> {
                            if (e instanceof NoConnectivityException) {
                                getView().onError(e.getMessage());

                            } else {
                                Log.e("onaddOpp", "error " + e.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            e.printStackTrace();
                        }));

    }
    /**
     * The view is detached first. Clearing then disposes every pending request, which cancels
     * their callbacks.
     */
    @Override
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }
}
