/*
 * Sends the login screen's server requests through RestAPI and reports each outcome to the
 * attached LoginView. Each request method subscribes off the main thread (Schedulers.io for
 * signIn, computation for the rest), observes on the main thread and adds the subscription to one
 * shared CompositeDisposable. Apart from checkSessionAccount, a reply whose isError is true goes
 * to onError with the server message or a fixed text; other replies go to a method-specific
 * callback, except in onsendSMSRegistry. A thrown error also becomes onError: with the exception's
 * message for NoConnectivityException, otherwise with a fixed text, or an empty one in
 * onForgotPassword. checkSessionAccount sends both kinds of failure to onCheckAccountFalseConnect
 * instead.
 */
package com.renvevan.appcloud.ui.login;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginPresenter extends Presenter<LoginView> {
    /**
     * Holds every running request so that detachView can cancel them together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(LoginView baseView) {
        super.attachView(baseView);
    }

    public void checkSessionAccount() {
        // Checks the session for the stored user token; both reply outcomes go to the
        // onCheckAccount callbacks rather than to onError.
        mCompositeDisposable.add(RestAPI.getRestAPI().checkAccount(App.tokenUser())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAccount -> {
                    if (userAccount.isError()) {
                        getView().onCheckAccountFalse(userAccount);
                    } else {
                        getView().onCheckAccountTrue(userAccount);
                    }
                }, throwable -> {
                    // The flag tells the view whether the failure was a missing connection (true)
                    // or any other error (false).
                    if (throwable instanceof NoConnectivityException) {
                        getView().onCheckAccountFalseConnect(true);
                    } else {
                        getView().onCheckAccountFalseConnect(false);
                    }
                    // The stack trace is printed after the view is told, for both kinds of
                    // failure.
                    throwable.printStackTrace();
                }));
    }

    /**
     * Only this request runs on Schedulers.io; its reply is still handled on the main thread,
     * where LoginActivity updates its views.
     */
    public void signIn(String phone, String pass) {
        mCompositeDisposable.add(RestAPI.getRestAPI().signIn(phone, "FirebaseInstanceId.getInstance().getToken()",
                "android", pass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAccount -> {
                    // isError is checked on the parsed reply, so a server-side rejection reaches
                    // onError with the server's message; only failures of the request itself reach
                    // the second lambda.
                    if (userAccount.isError()) {
                        getView().onError(userAccount.getMsg());
                    } else {
                        getView().onSignInSuccess(userAccount);
                    }
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }

                }));
    }

    /**
     * Sends the phone number with the fixed strings "android" and "customer"; a successful reply
     * goes to onResultSiginFacebook.
     */
    public void onSiginFB(String phone) {
        mCompositeDisposable.add(RestAPI.getRestAPI().siginFB(phone, "FirebaseInstanceId.getInstance().getToken()", "android", "customer")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(siginFacebook -> {
                    if (siginFacebook.isError()) {
                        getView().onError(siginFacebook.getMsg());
                    } else {
                        getView().onResultSiginFacebook(siginFacebook);
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }


    /**
     * Checks the SMS code for the phone; a successful reply goes to onResultCheckSMSRegistry.
     */
    public void oncheckSMSRegistry(String phone, String smscode) {
        mCompositeDisposable.add(RestAPI.getRestAPI().checkSMSRegistry(phone, smscode)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(siginFacebook -> {
                    if (siginFacebook.isError()) {
                        getView().onError(siginFacebook.getMsg());
                    } else {
                        getView().onResultCheckSMSRegistry(siginFacebook);
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }

    public void onsendSMSRegistry(String phone) {
        mCompositeDisposable.add(RestAPI.getRestAPI().sendSMSRegistry(phone)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                    // Only a failed reply is reported, with a fixed message; a successful one
                    // calls no view method, so onResultSendSMSRegistry is never reached from here.
                    if (responeBase.isError()) {
                        getView().onError("Cập nhật thất bại");
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }

    /**
     * Updates the title for the stored user token; the reply goes to onResultUpdate, which
     * onupdatePass shares, and a failed reply shows a fixed message rather than the server's.
     */
    public void onupdateTitle(String title) {
        mCompositeDisposable.add(RestAPI.getRestAPI().updateTitle(App.tokenUser(), title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAccount -> {
                    if (userAccount.isError()) {
                        getView().onError("Cập nhật thất bại");
                    } else {
                        getView().onResultUpdate(userAccount);
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }

    /**
     * Same flow as onupdateTitle but for the password, ending in the same onResultUpdate callback.
     */
    public void onupdatePass(String pass) {
        mCompositeDisposable.add(RestAPI.getRestAPI().updatePass(App.tokenUser(), pass)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAccount -> {
                    if (userAccount.isError()) {
                        getView().onError("Cập nhật thất bại");
                    } else {
                        getView().onResultUpdate(userAccount);
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }

    /**
     * Links a phone and token to the stored user token; a failed reply shows a fixed message.
     */
    public void onUpdatePhonetoFB(String phone, String token) {
        mCompositeDisposable.add(RestAPI.getRestAPI().updatePhonetoFB(App.tokenUser(), phone, token)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(siginFacebook -> {
                    if (siginFacebook.isError()) {
                        getView().onError("Cập nhật thất bại");
                    } else {
                        getView().onResultUpdatePhonetoFB(siginFacebook);
                    }
                }, throwable -> {

                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());

                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                }));
    }


    /**
     * Requests an OTP for the phone; a failed reply shows the server's message.
     */
    public void getOtpPhone(String phone) {
        mCompositeDisposable.add(RestAPI.getRestAPI().getOtpPhone(phone)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                    if (responeBase.isError()) {
                        getView().onError(responeBase.getMsg());
                    } else {
                        getView().onResultOtpPhone(responeBase);
                    }
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                    throwable.printStackTrace();
                }));
    }

    /**
     * Passes the five values unchanged to signingPhone; a successful reply goes to
     * onResultSignPhone.
     */
    public void onSigningPhone(String phone, String pass, String invite, String token, String type) {
        mCompositeDisposable.add(RestAPI.getRestAPI().signingPhone(phone, pass, invite, token, type)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userAccount -> {
                    if (userAccount.isError()) {
                        getView().onError(userAccount.getMsg());
                    } else {
                        getView().onResultSignPhone(userAccount);
                    }
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        getView().onError("Lỗi kết nối. Thử lại sau!");
                    }
                    throwable.printStackTrace();
                }));
    }

    public void onForgotPassword(String phone, String token) {
        mCompositeDisposable.add(RestAPI.getRestAPI().forgotPassword(phone, token)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responeBase -> {
                    if (responeBase.isError()) {
                        getView().onError(responeBase.getMsg());
                    } else {
                        getView().onResultForgotPassword(responeBase);
                    }
                }, throwable -> {
                    if (throwable instanceof NoConnectivityException) {
                        getView().onError(throwable.getMessage());
                    } else {
                        // This failure path also logs the message before telling the view.
                        Log.e("onGetListMyWork", "error " + throwable.getMessage());
                        getView().onError("");
                    }
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the pending requests but keeps the container usable, so the presenter can
        // be attached again and send new requests.
        mCompositeDisposable.clear();
    }
}
