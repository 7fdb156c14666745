/*
 * Loads and creates CRM customers over the REST API and reports each outcome to the attached
 * CrmView. Every request runs on a computation thread, fails if no reply arrives within 15
 * seconds, and delivers on the main thread. There, a response flagged as an error goes to onError,
 * and any other response goes to its own result callback. Transport failures split two ways: no
 * connectivity also triggers onCheckInternet, while anything else shows a fixed retry message. All
 * subscriptions go into one CompositeDisposable, which detachView clears.
 */
package com.renvevan.appcloud.ui.crm.presenter;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CrmPresenter extends Presenter<CrmView> {
    /**
     * This container is shared by every request method. Calling clear rather than dispose in
     * detachView leaves it usable, so a re-attached view can start new requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(CrmView view) {
        super.attachView(view);
    }

    /**
     * The token and company id are read from App at call time, so a company switch takes effect on
     * the next call. The keyword is sent as given.
     */
    public void onGetCrmList(String keyword) {
        Disposable disposable = RestAPI.getRestAPICrm()
                .getCrmList(
                        App.tokenUser(),
                        App.company_id(),
                        keyword)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The body arrived, but the server marked it as failed, so its message is
                    // shown instead of a result.
                    if (model.isError()) {
                        getView().onError(model.getMsg());
                    } else {
                        getView().onResultListCrmUser(model);
                    }
                }, e -> {
                    // Only a NoConnectivityException gets both callbacks, the offline notice and
                    // the exception's own text. A timeout or any other error falls to the generic
                    // branch with the fixed message.
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onGetCrmList", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Fetches one customer by customerId. Unlike the list request, no company id is sent.
     */
    public void onGetDetailCrmUser(String customerId) {
        Disposable disposable = RestAPI.getRestAPICrm()
                .getDetailCrmUser(
                        App.tokenUser(),
                        customerId)
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isError()) {
                        getView().onError(model.getMsg());
                    } else {
                        getView().onResultDetailCrmUser(model);
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onGetDetailCrmUser", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Arguments are forwarded in the order creatCrmUser expects, which differs from this method's
     * own order. name goes before user_id, and the company id from App is inserted just before
     * role_group_id.
     */
    public void onCreatCrmUser(String user_id, String name, String email, String mobile,
                               String avatar, String birthday, String sex, String company_name, String address, String status
            , String description, String option_status, String option_source, String group_id, String role_group_id) {
        Disposable disposable = RestAPI.getRestAPICrm()
                .creatCrmUser(
                        App.tokenUser(),
                        name,
                        user_id,
                        email,
                        mobile,
                        avatar,
                        birthday,
                        sex,
                        company_name,
                        address,
                        status
                        , description
                        , option_status
                        , option_source
                        , group_id
                        , App.company_id()
                        , role_group_id
                )
                .subscribeOn(Schedulers.computation())
                .timeout(15, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(base -> {
                    if (base.isError()) {
                        getView().onError(base.getMsg());
                    } else {
                        getView().onResultCreatCrmUser(base);
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onCreatCrmUser", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing disposes any pending requests, so their results are not delivered to the view
        // after it detaches. The container stays reusable.
        compositeDisposable.clear();
    }
}
