/*
 * Connects a page view to two REST clients. Each public method starts one request through RestAPI
 * and sends the outcome back to the PageView. Calls to the sales client also pass App.tokenUser().
 * Every request uses the same pipeline: it runs on the computation scheduler, fails with a timeout
 * after 15 seconds, and delivers its result on the Android main thread so view callbacks can touch
 * UI. A response flagged isError() is reported through onError with the server message. Thrown
 * failures are split into NoConnectivityException and everything else. All subscriptions share one
 * CompositeDisposable that detachView clears, so results stop reaching the view once it is
 * detached.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Presenter bound to PageView; every getView() call in the callbacks below goes to the view given
 * to attachView.
 */
public class PagelPresenter extends Presenter<PageView> {
    /**
     * Collects every in-flight subscription so detachView can cancel them together; it is created
     * once and reused across attach and detach cycles.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Only delegates to the base class; attaching starts no request.
     */
    @Override
    public void attachView(PageView view) {
        super.attachView(view);
    }

    /**
     * Loads one page of contacts for an opportunity. Page 0 counts as a fresh load and any other
     * page as a load-more, so page 0 calls onResultListContact and page 3 calls
     * onResultListContactLoad.
     */
    public void ongetListContactOpp(String oppId, int page) {
        // App.tokenUser() is evaluated when this method runs, so a later token change only affects
        // requests started afterwards.
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getListContactOpp(App.tokenUser(), oppId, page)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            // A response carrying a server-side error stops here, so neither list
                            // callback runs and the view only gets the message.
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            // The lambda captures the page argument, so each response is routed by
                            // the page its own request asked for, even when several pages are in
                            // flight.
                            if (page == 0) {
                                getView().onResultListContact(opp);
                            } else {
                                getView().onResultListContactLoad(opp);

                            }

                        },
                        throwable -> {
                            // A lost connection is reported only for the first page. For a later
                            // page the presenter sends nothing to the view, and only the stack
                            // trace below records it.
                            if (throwable instanceof NoConnectivityException) {
                                if (page == 0) {
                                    // onCheckInternet is called before the message is shown; the
                                    // view receives both for a failed first load.
                                    getView().onCheckInternet();
                                    getView().onError(throwable.getMessage());
                                }

                            } else {
                                // Every other throwable lands here, including the TimeoutException
                                // produced by the 15 second timeout. It is logged under the method
                                // name, and the view gets a fixed message instead of the
                                // throwable's own text.
                                Log.e("ongetListContactOpp", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            // Runs after both branches, so every failure is printed, whether or
                            // not the view was told.
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Same paging rule as the contact list: page 0 calls onResultListDiary, and any other page
     * calls onResultListDiaryLoad.
     */
    public void ongetListDiaryOpp(String oppId, int page) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getListDiaryOpp(App.tokenUser(), oppId, page)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            if (page == 0) {
                                getView().onResultListDiary(opp);
                            } else {
                                getView().onResultListDiaryLoad(opp);

                            }

                        },
                        throwable -> {
                            // As with contacts, a connectivity failure on a page after the first
                            // reaches the view only if page equals 0.
                            if (throwable instanceof NoConnectivityException) {
                                if (page == 0) {
                                    getView().onCheckInternet();
                                    getView().onError(throwable.getMessage());
                                }

                            } else {
                                Log.e("ongetListDiaryOpp", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Deletes one contact by id. On success the server message is still shown through onError,
     * followed by onResultSend.
     */
    public void onDeleteContacOpp(String contactId) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().deleteContacOpp(App.tokenUser(), contactId)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onError(opp.getMsg());
                            // isError() is necessarily false here because the error case returned
                            // above, so the view always receives onResultSend(false) on a
                            // successful delete.
                            getView().onResultSend(opp.isError());

                        },
                        throwable -> {
                            // There is no paging here, so a connectivity failure is always shown
                            // as a message, and onCheckInternet is not called.
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {

                                getView().onError("vui lòng thử lại !");
                                Log.e("onDeleteContacOpp", "error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Requests opportunity details by id; a response with isError() reports its message through
     * onError.
     */
    public void onDeatailOpp(String oppId) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().deatailOpp(App.tokenUser(), oppId)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {
                                Log.e("onDeatailOpp", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Changes the opportunity status. On success the response goes to onResultUpdateOpp, the
     * callback onUpDatePercentOpp also uses, so the view handles both kinds of update in one
     * place.
     */
    public void onUpDateSttOpp(String oppId, int status_id) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().upDateSttOpp(App.tokenUser(), oppId, status_id)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onResultUpdateOpp(opp);

                        },
                        throwable -> {
                            // Connectivity and other failures both end in one onError call; only
                            // the non-connectivity branch logs.
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {
                                Log.e("onUpDateSttOpp", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }


    /**
     * Sets an opportunity's percentage; the int is passed to the API as given.
     */
    public void onUpDatePercentOpp(String oppId, int percent) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().upDatePercentOpp(App.tokenUser(), oppId, percent)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onResultUpdateOpp(opp);

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {
                                getView().onError("vui lòng thử lại !");
                                Log.e("onUpDatePercentOpp", "error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }


    /**
     * Loads one customer's care details and forwards the successful response to
     * onResultDeatailCus.
     */
    public void onGetDeatailCareCustomers(String customerId) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getDeatailCareCustomers(App.tokenUser(), customerId)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        customers -> {
                            if (customers.isError()) {
                                getView().onError(customers.getMsg());
                                return;
                            }
                            getView().onResultDeatailCus(customers);

                        },
                        throwable -> {
                            // Unlike the paged loaders, this shows the message before calling
                            // onCheckInternet, and both always happen on a lost connection because
                            // there is no page to check.
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());
                                getView().onCheckInternet();

                            } else {
                                getView().onError("vui lòng thử lại !");
                                Log.e("onGetDeatailCareCustomers", "error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }


    /**
     * Loads customer diaries but reuses the opportunity diary callbacks, with the same page 0
     * rule. The view therefore cannot tell from the callback alone which kind of owner the list
     * belongs to.
     */
    public void onListDiaryCareCus(String customerId, int page) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().listDiaryCareCus(App.tokenUser(), customerId, page)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            if (page == 0) {
                                getView().onResultListDiary(opp);
                            } else {
                                getView().onResultListDiaryLoad(opp);

                            }

                        },
                        throwable -> {
                            // A connectivity failure on a later page is dropped for the view, as
                            // in the opportunity loaders.
                            if (throwable instanceof NoConnectivityException) {
                                if (page == 0) {
                                    getView().onCheckInternet();
                                    getView().onError(throwable.getMessage());
                                }

                            } else {
                                Log.e("onListDiaryCareCus", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Customer counterpart of ongetListContactOpp: results go to the same two contact callbacks,
     * chosen by whether page is 0.
     */
    public void onGetListContactCus(String customerId, int page) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().getListContactCus(App.tokenUser(), customerId, page)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            if (page == 0) {
                                getView().onResultListContact(opp);
                            } else {
                                getView().onResultListContactLoad(opp);
                            }

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {
                                if (page == 0) {
                                    getView().onCheckInternet();
                                    getView().onError(throwable.getMessage());
                                }

                            } else {
                                Log.e("onGetListContactCus", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Creates a diary entry for an opportunity given by numeric id; every field, including
     * diary_type_id and result, is forwarded unchanged.
     */
    public void onCreateDiaryOpp(int opp, String name, String title, String desc, String content, String cus, String way, int diary_type_id, int result) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().createDiaryOpp(App.tokenUser(), opp, name, title, desc, content, cus, way, diary_type_id, result)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opps -> {
                            // The server message is shown before the error check, so the view sees
                            // it on both success and failure. Only a success goes on to
                            // onResultSend.
                            getView().onError(opps.getMsg());

                            if (opps.isError()) {
                                return;
                            }
                            // Reached only when isError() is false, so the argument is always
                            // false.
                            getView().onResultSend(opps.isError());

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {
                                Log.e("oncreateDiaryOpp", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Customer version of onCreateDiaryOpp without the diary type and result arguments; the
     * response handling is identical.
     */
    public void onCreateDiaryCus(int customer, String name, String title, String desc, String content, String cus, String way) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().createDiaryCus(App.tokenUser(), customer, name, title, desc, content, cus, way)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opps -> {
                            // As in onCreateDiaryOpp, the message is shown first whatever the
                            // outcome.
                            getView().onError(opps.getMsg());

                            if (opps.isError()) {
                                return;
                            }
                            getView().onResultSend(opps.isError());

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());

                            } else {
                                Log.e("onCreateDiaryCus", "error " + throwable.getMessage());
                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Updates an existing contact by id with the given fields, all passed through unchanged.
     */
    public void onupdateContactOpp(int id, String name, String desc, String date_of_birth, String phone, String email, String title) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().updateContactOpp(App.tokenUser(), id, name, desc, date_of_birth, phone, email, title)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            // On failure the message is shown once and the method stops. On
                            // success the message is shown and onResultSend(false) follows. The
                            // view gets this same pair from every successful delete, update,
                            // create and diary call in this presenter.
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onError(opp.getMsg());

                            getView().onResultSend(opp.isError());

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());
                            } else {
                                Log.e("onupdateContactOpp", "error " + throwable.getMessage());


                                getView().onError("vui lòng thử lại !");

                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Creates a contact linked to the record given by id; type_id and sex_id are sent as strings,
     * not ints.
     */
    public void onCreateContactOpp(int id, String name, String desc, String date_of_birth, String phone, String email, String title, String type_id, String sex_id) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().createContactOpp(App.tokenUser(), id, name, desc, date_of_birth, phone, email, title, type_id, sex_id)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            // Same outcome handling as onupdateContactOpp: a single onError on
                            // failure, or a message then onResultSend(false) on success.
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onError(opp.getMsg());

                            getView().onResultSend(opp.isError());

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());
                            } else {
                                Log.e("onCreateContactOpp", "error " + throwable.getMessage());


                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }


    /**
     * Like onCreateContactOpp but without sex_id.
     */
    public void onCreateContactCus(int id, String name, String desc, String date_of_birth, String phone, String email, String title, String type_id) {
        compositeDisposable.add(RestAPI.getRestAPIsaleCloud().createContactCus(App.tokenUser(), id, name, desc, date_of_birth, phone, email, title, type_id)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        opp -> {
                            if (opp.isError()) {
                                getView().onError(opp.getMsg());
                                return;
                            }
                            getView().onError(opp.getMsg());

                            getView().onResultSend(opp.isError());

                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());
                            } else {
                                Log.e("onCreateContactCus", "error " + throwable.getMessage());

                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Uses RestAPI.getRestAPIGoogle() instead of the sales client, so no user token is sent. There
     * is no isError() check either, and every response goes straight to onResultAdressGoogle.
     */
    public void getAddressMap(String param, String type) {
        compositeDisposable.add(RestAPI.getRestAPIGoogle().getAddressMap(param, type)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        google -> {

                            getView().onResultAdressGoogle(google);

                        },
                        throwable -> {
                            // Failures use the same connectivity split as the other requests.
                            if (throwable instanceof NoConnectivityException) {

                                getView().onError(throwable.getMessage());
                            } else {
                                Log.e("onListDiaryCareCus", "error " + throwable.getMessage());

                                getView().onError("vui lòng thử lại !");
                            }
                            throwable.printStackTrace();
                        }));
    }


    /**
     * Detaches in the base class first, then cancels all pending requests. Both steps run on the
     * main thread, where results are delivered, so no callback for a cancelled request reaches the
     * view afterwards.
     */
    @Override
    public void detachView() {
        super.detachView();
        // clear() cancels the contained subscriptions but, unlike dispose(), keeps the container
        // accepting new ones, so requests made after a later attachView still work.
        compositeDisposable.clear();
    }

}
