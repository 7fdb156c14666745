/*
 * Sends the personal-account requests through RestAPI and reports each outcome to the attached
 * PersonalView. Every method follows one pattern: build the call with App.tokenUser(), run it on
 * the io scheduler, deliver on the Android main thread, and add the subscription to
 * compositeDisposable. A response flagged as an error goes to onError with its message; a
 * NoConnectivityException goes to onCheckInternet; any other throwable goes to onError with an
 * empty string and is logged. Change requests report success through onCheckError, and detachView
 * clears all pending subscriptions.
 */
package com.renvevan.appcloud.ui.personal_acc;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PersonalPresenter extends Presenter<PersonalView> {

    /**
     * Holds every request in flight; clear() in detachView disposes them but, unlike dispose(),
     * leaves the container usable, so requests made after the view is attached again still run.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(PersonalView view) {
        super.attachView(view);
    }

    /**
     * page picks the callback: page 0 delivers a first page to onResultListMember, and any other
     * page, e.g. 2, goes to onResultListMemberMore.
     */
    public void onListMember(String business_id, String keyword, int page) {
        compositeDisposable.add(
                RestAPI.getRestAPI()
                        .getListMember(App.tokenUser(), business_id, keyword, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listMember -> {
                            // A response with its error flag set stops here, and neither result
                            // callback runs.
                            if (listMember.isError()) {
                                getView().onError(listMember.getMsg());
                                return;
                            } else {
                                if (page == 0)
                                    getView().onResultListMember(listMember);
                                else getView().onResultListMemberMore(listMember);
                            }
                        }, throwable -> {
                            // Lost connectivity is passed on with the exception's message so the
                            // view can reload; other failures send an empty message, which the
                            // fragment shows as no toast, and are logged under this method's name.
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onListMember", " error " + throwable.getMessage());
                            }
                            // The stack trace is printed for both kinds of failure.
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Same paging rule as onListMember: page 0 goes to onResultListCheckWait and higher pages go
     * to onResultListCheckWaitMore.
     */
    public void onListCheckWait(String business_id, String keyword, int page) {
        compositeDisposable.add(
                RestAPI.getRestAPI()
                        .getListCheckWait(App.tokenUser(), business_id, keyword, page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(listMember -> {
                            if (listMember.isError()) {
                                getView().onError(listMember.getMsg());
                                return;
                            } else {
                                if (page == 0)
                                    getView().onResultListCheckWait(listMember);
                                else getView().onResultListCheckWaitMore(listMember);
                            }
                        }, throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onListCheckWait", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Takes no parameters beyond the stored token; the view receives the whole ListPersonalAcc and
     * inspects its items itself.
     */
    public void onListBusiness() {
        compositeDisposable.add(RestAPI.getRestAPI()
                .getListBusiness(App.tokenUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listPersonalAcc -> {
                            if (listPersonalAcc.isError())
                                getView().onError(listPersonalAcc.getMsg());
                            else getView().onResultListBusiness(listPersonalAcc);
                        }
                        , throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onListBusiness", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Same flow as onListBusiness, delivered to onResultListWait.
     */
    public void onListWait() {
        compositeDisposable.add(RestAPI.getRestAPI()
                .getListWait(App.tokenUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listPersonalAcc -> {
                            if (listPersonalAcc.isError())
                                getView().onError(listPersonalAcc.getMsg());
                            else getView().onResultListWait(listPersonalAcc);
                        }
                        , throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onListWait", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Same flow again, delivered to onResultListRun.
     */
    public void onListRun() {
        compositeDisposable.add(RestAPI.getRestAPI()
                .getListRun(App.tokenUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listPersonalAcc -> {
                            if (listPersonalAcc.isError())
                                getView().onError(listPersonalAcc.getMsg());
                            else getView().onResultListRun(listPersonalAcc);
                        }
                        , throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onListRun", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    public void onCreatBusiness(String business) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .creatBusiness(App.tokenUser(), business)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                            // On an error response only the message is shown.
                            if (responeBase.isError())
                                getView().onError(responeBase.getMsg());
                            else {
                                // On success the server message is shown first through onError,
                                // which also ends the loading state; then onCheckError receives
                                // the flag, which is false here, so the view reloads its lists.
                                getView().onError(responeBase.getMsg());
                                getView().onCheckError(responeBase.isError());
                            }
                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onCreatBusiness", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Sends removeUser with both ids and reports exactly as onCreatBusiness does.
     */
    public void onRemoveUser(String bussiness_id, String user_id) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .removeUser(App.tokenUser(), bussiness_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                            if (responeBase.isError())
                                getView().onError(responeBase.getMsg());
                            else {
                                getView().onError(responeBase.getMsg());
                                getView().onCheckError(responeBase.isError());
                            }
                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onRemoveUser", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Sends removeUserWait with both ids; reporting matches onRemoveUser.
     */
    public void onRemoveUserWait(String bussiness_id, String user_id) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .removeUserWait(App.tokenUser(), bussiness_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                            if (responeBase.isError())
                                getView().onError(responeBase.getMsg());
                            else {
                                getView().onError(responeBase.getMsg());
                                getView().onCheckError(responeBase.isError());
                            }
                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onRemoveUser", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * bussiness_id is an int here, unlike the String ids of the remove calls; reporting matches
     * onCreatBusiness.
     */
    public void onAddUser(int bussiness_id, String login_name) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .addUser(App.tokenUser(), bussiness_id, login_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                            if (responeBase.isError())
                                getView().onError(responeBase.getMsg());
                            else {
                                getView().onError(responeBase.getMsg());
                                getView().onCheckError(responeBase.isError());
                            }
                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onAddUser", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    /**
     * check and bussiness_id go straight to checkDone; the fragment passes 1 or 2 as check.
     */
    public void onCheckDone(int check, int bussiness_id) {
        compositeDisposable.add(RestAPI.getRestAPI()
                .checkDone(App.tokenUser(), check, bussiness_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                            if (responeBase.isError())
                                getView().onError(responeBase.getMsg());
                            else {
                                // Unlike the other change calls, success shows no message and only
                                // triggers onCheckError with false.
                                getView().onCheckError(responeBase.isError());
                            }
                        },
                        throwable -> {
                            if (throwable instanceof NoConnectivityException)
                                getView().onCheckInternet(throwable.getMessage());
                            else {
                                getView().onError("");
                                Log.e("onCheckDone", " error " + throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes every request still in flight after the base detach, so their results are
        // dropped, while the container stays reusable for the next attach.
        compositeDisposable.clear();
    }
}
