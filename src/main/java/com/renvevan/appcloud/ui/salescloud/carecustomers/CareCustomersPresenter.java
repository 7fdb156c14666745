/*
 * Loads, updates and creates care-customer records for a CareCustomersView through the sale-cloud
 * REST client, passing the user token from App with every request. Listing and updating also send
 * the company id. Every request subscribes on the computation scheduler, fails after 15 seconds
 * without a response, and delivers its outcome to the attached view on the Android main thread.
 * All subscriptions go into one CompositeDisposable, so attachView must come first, and detachView
 * clears that container to drop pending results.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CareCustomersPresenter extends Presenter<CareCustomersView> {

    /**
     * Holds every in-flight request; clear() rather than dispose() keeps it usable if a view is
     * attached again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    CareCustomersPresenter() {
    }

    @Override
    public void attachView(CareCustomersView view) {
        super.attachView(view);
    }

    /**
     * Requests one page filtered by cus_title. Page 0 goes to onResultCareCustomers and any other
     * page to onResultCareCustomersLoad, so the view can tell a fresh list from a later page. For
     * example, page 2 returning 10 items logs "size:10/2" and calls onResultCareCustomersLoad.
     */
    public void onGetListCareCustomers(String cus_title, int page) {
        compositeDisposable.add(
                RestAPI.getRestAPIsaleCloud()
                        .getListCareCustomers(App.tokenUser(),
                                cus_title,
                                App.company_id(), page)
                        .subscribeOn(Schedulers.computation())
                        .timeout(15, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listCareCustomers -> {
                            // A response flagged as an error is reported only through its own
                            // message, and no list is delivered.
                            if (listCareCustomers.isError()) {
                                getView().onError(listCareCustomers.getMsg());

                            } else {
                                Log.e("checksize", "size:" + listCareCustomers.getItems().size() + "/" + page);
                                if (page == 0)
                                    getView().onResultCareCustomers(listCareCustomers);
                                else
                                    getView().onResultCareCustomersLoad(listCareCustomers);
                            }

                        }, error -> {
                            // Lost connectivity shows the exception text; only page 0 also calls
                            // onCheckInternet, so a failed later page just shows the message.
                            if (error instanceof NoConnectivityException) {
                                getView().onError(error.getMessage());
                                if (page == 0) getView().onCheckInternet();
                            } else {
                                // Any other failure, including the 15-second TimeoutException,
                                // shows a fixed Vietnamese retry message instead of the raw error
                                // text.
                                Log.e("onGetListCareCustomers", "error " + error.getMessage());
                                getView().onError("Hệ thống lỗi vui lòng thử lại sau !");
                            }
                            error.printStackTrace();
                        })
        );
    }

    /**
     * Sends the edited fields for the record identified by care_customer_id. On success the server
     * message goes to onError first and the response to onResultCareCustomers second. In
     * UpdateCustomerActivity this shows the message, stops the spinner and re-enables the button,
     * then closes the screen.
     */
    public void onUpdateCus(String care_customer_title, String care_customer_address, String care_customer_phone, String care_customer_note, String care_customer_id) {
        compositeDisposable.add(
                RestAPI.getRestAPIsaleCloud()
                        .updateCus(App.tokenUser(),
                                App.company_id(),
                                care_customer_title,
                                care_customer_address,
                                care_customer_phone,
                                care_customer_note,
                                care_customer_id)
                        .subscribeOn(Schedulers.computation())
                        .timeout(15, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listCareCustomers -> {
                            if (listCareCustomers.isError()) {
                                getView().onError(listCareCustomers.getMsg());

                            } else {
                                getView().onError(listCareCustomers.getMsg());
                                getView().onResultCareCustomers(listCareCustomers);
                            }

                        }, error -> {
                            // Unlike the list request, there is no page to test here, so
                            // connectivity loss only shows the message.
                            if (error instanceof NoConnectivityException) {
                                getView().onError(error.getMessage());
                            } else {
                                Log.e("onUpdateCus", "error " + error.getMessage());
                                getView().onError("Hệ thống lỗi vui lòng thử lại sau !");
                            }
                            error.printStackTrace();
                        })
        );
    }

    /**
     * Creates a customer, sending no company id, unlike the other two requests. On success the
     * message is shown through onError, then onChaneCareCustomers receives isError, which is false
     * on this branch.
     */
    public void onCreateCareCustomers(String care_customer_title,
                                      String care_customer_address,
                                      String care_customer_phone,
                                      String care_customer_note,
                                      String care_customer_services,
                                      String care_customer_name,
                                      String employee_id, String hd, String date_end,String latlong,String address) {
        compositeDisposable.add(
                RestAPI.getRestAPIsaleCloud()
                        .createCareCustomers(App.tokenUser(),
                                care_customer_title,
                                care_customer_address,
                                care_customer_phone,
                                care_customer_note,
                                care_customer_services,
                                care_customer_name,
                                employee_id,
                                hd,
                                date_end,
                                latlong,address)
                        .subscribeOn(Schedulers.computation())
                        .timeout(15, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(themSanPham -> {
                            if (themSanPham.isError()) {
                                getView().onError(themSanPham.getMsg());

                            } else {

                                getView().onError(themSanPham.getMsg());
                                getView().onChaneCareCustomers(themSanPham.isError());
                            }

                        }, error -> {
                            if (error instanceof NoConnectivityException) {
                                getView().onError(error.getMessage());
                            } else {
                                Log.e("onCreateCareCustomers", "error " + error.getMessage());
                                getView().onError("Hệ thống lỗi vui lòng thử lại sau !");
                            }
                            error.printStackTrace();
                        })
        );
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes pending requests, so their callbacks never reach a view that has been
        // detached.
        compositeDisposable.clear();
    }
}
