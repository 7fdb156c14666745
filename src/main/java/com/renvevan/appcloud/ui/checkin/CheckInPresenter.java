/*
 * Sends check-in, check-out, history, status, location and note-update requests through the REST
 * client and hands each outcome to the attached CheckInView. Every request follows the same shape:
 * the call runs on the computation scheduler, its result is observed on the Android main thread,
 * and then a server-side error, a connectivity failure or a success is routed to the matching view
 * callback. Check-in and location reports read phone, pass and company_id from shared preferences,
 * while the other calls take the company id from App. All subscriptions live in one
 * CompositeDisposable, so attachView must come before any request, and detachView cancels whatever
 * is still pending.
 */
package com.renvevan.appcloud.ui.checkin;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;
import com.renvevan.appcloud.util.view.SPEnum;
import com.renvevan.appcloud.util.view.SharePreferencesManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CheckInPresenter extends Presenter<CheckInView> {

    /**
     * Holds every in-flight request. detachView calls clear rather than dispose, so the container
     * stays usable if a view is attached again later.
     */
    private CompositeDisposable mCompositeDisposable;

    public CheckInPresenter() {
        mCompositeDisposable = new CompositeDisposable();
    }
    @Override
    public void attachView(CheckInView view) {
        super.attachView(view);
    }

    /**
     * The server expects check-in values from both the arguments and the stored login data; fname
     * is passed through unchanged.
     */
    public void onCheckIn(String vido,String kinhdo,String address,String note,String fname){

        String user_phone = SharePreferencesManager.getInstance().getValue(SPEnum.phone);
        String pass = SharePreferencesManager.getInstance().getValue(SPEnum.pass);

        String company_id = SharePreferencesManager.getInstance().getValue(SPEnum.company_id);
        // checkIn takes nine positional strings, and the order here must match its declaration.
        // Swapping two of them still compiles but sends wrong data.
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .checkIn(App.tokenUser(),company_id,user_phone,address,note,pass,vido,kinhdo,fname)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logginResponse -> {
                            // isError marks a failure the server reported in an otherwise valid
                            // response, and its message goes straight to the view. Transport
                            // failures arrive in the throwable branch instead.
                            if (logginResponse.isError()){
                                getView().onError(logginResponse.getMsg());
                            }else {

                                getView().onResultCheckIn(logginResponse);
                            }

                        },
                        throwable -> {
                            // Only a NoConnectivityException message reaches the view. Any other
                            // failure sends an empty string and is logged.
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                getView().onError("");
                                Log.e("onCheckIn","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
     }
    /**
     * Index 0 requests the first page, whose result replaces the list through
     * onResultHistoryCheckIn. Any other index is a follow-up page delivered through
     * onResultHistoryCheckInLoad. For example, a first response carrying index 20 leads the screen
     * to call this with 20, and that result is appended.
     */
    public void onHistoryCheckIn(int index){
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .historyCheckIn(App.tokenUser(),App.company_id(),index)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        checkInList -> {
                            if (checkInList.isError()){
                                getView().onError(checkInList.getMsg());
                            }else {
                                if (index==0)
                                    getView().onResultHistoryCheckIn(checkInList);
                                else
                                    getView().onResultHistoryCheckInLoad(checkInList);
                            }

                        },
                        throwable -> {
                            // Non-connectivity failures send an empty string, which the view
                            // treats as "hide loading, no toast".
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                getView().onError("");
                                Log.e("onCheckIn","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
    }
    public void onCheckOut(String vido,String kinhdo){
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .checkOut(App.tokenUser(),App.company_id(),vido,kinhdo)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logginResponse -> {
                            if (logginResponse.isError()){
                                    getView().onError(logginResponse.getMsg());
                            }else {
                                // On success the server message is first passed to onError, so a
                                // view that toasts non-empty messages also shows it, and then the
                                // result callback runs.
                                getView().onError(logginResponse.getMsg());
                                getView().onResultCheckOut(logginResponse);
                            }

                        },
                        throwable -> {
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                getView().onError("");
                                Log.e("onCheckIn","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
    }

    public void onCheckIn_Stt(String stt) {
        // Integer.parseInt runs synchronously while the request is being built, so a non-numeric
        // stt throws NumberFormatException from this method before anything is subscribed.
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .checkIn_Stt(App.tokenUser(),Integer.parseInt(stt))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logginResponse -> {
                            if (logginResponse.isError()){
                                getView().onError(logginResponse.getMsg());
                            }else {
                                // Only the response code is passed on, not the whole response.
                                getView().onResultStt(logginResponse.getCode());
                            }

                        },
                        throwable -> {
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                // Unlike the requests above, other failures here are only logged;
                                // the view receives no callback at all.
                                Log.e("onCheckIn","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
    }
    public void onMobileLocations(String vido,String kinhdo){
        String user_phone = SharePreferencesManager.getInstance().getValue(SPEnum.phone);
        String pass = SharePreferencesManager.getInstance().getValue(SPEnum.pass);
        String company_id = SharePreferencesManager.getInstance().getValue(SPEnum.company_id);
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .mobileLocations(company_id,App.tokenUser(),user_phone,vido,kinhdo,pass)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logginResponse -> {
                            if (logginResponse.isError()){
                                getView().onError(logginResponse.getMsg());
                            }else {
                                getView().onResultGPSLocations(logginResponse);
                            }

                        },
                        throwable -> {
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                // Non-connectivity failures are only logged, with no view
                                // callback.
                                Log.e("onCheckIn","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
    }
    public void onUpdateNote(int id,String note,String image){
        mCompositeDisposable.add(RestAPI.getRestAPICheckInGPS()
                .updateNote(App.tokenUser(),id,note,image)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        logginResponse -> {
                            if (logginResponse.isError()){
                                getView().onError(logginResponse.getMsg());
                            }else {
                                getView().onError(logginResponse.getMsg());
                                // This is the non-error branch, so the value passed is always
                                // false.
                                getView().onResultUpdate(logginResponse.isError());
                            }

                        },
                        throwable -> {
                            if(throwable instanceof NoConnectivityException){
                                getView().onError(throwable.getMessage());
                            }else {
                                Log.e("onUpdateNote","error"+throwable.getMessage());
                            }
                            throwable.printStackTrace();
                        }
                ));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes pending requests, so none of their callbacks can call getView() after
        // the view is detached.
        mCompositeDisposable.clear();
    }

}
