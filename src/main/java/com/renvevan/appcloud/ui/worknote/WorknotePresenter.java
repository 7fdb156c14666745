/*
 * Runs the work-note network requests and reports their results to an attached WorknoteView. Each
 * method calls the RestAPI work-note service with the user token, runs the call off the main
 * thread and switches back to the main thread for the answer. It keeps every subscription in one
 * CompositeDisposable. The list requests use index to choose the callback: 0 goes to the
 * first-page result and anything else to the load-more result. detachView clears the disposable,
 * so requests still in flight are dropped when the view goes away.
 */
package com.renvevan.appcloud.ui.worknote;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class WorknotePresenter extends Presenter<WorknoteView> {
  /**
   * Shared by every request so a single clear in detachView disposes them all.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Override
  public void attachView(WorknoteView mvpView) {
    super.attachView(mvpView);
  }

  public void onGetListMyWork(int index, int project_id) {
    compositeDisposable.add(RestAPI.getRestAPIWorkNote().listMyWork(App.tokenUser(), project_id, index)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(responeObject -> {
          // A response flagged as an error sends its message to onError, and no result callback
          // runs.
          if (responeObject.isError()) {
            getView().onError(responeObject.getMsg());
          } else {
            if (index == 0) {
              getView().onResultMyWork(responeObject);
            } else {
              getView().onResultMyWorkLoad(responeObject);
            }
          }
        }, (Throwable throwable) -> {
          // Lost connectivity is reported only for page 0; a failed later page is only printed, so
          // the list keeps what it already shows.
          if (throwable instanceof NoConnectivityException) {
            if (index == 0) {
              getView().onCheckInternet();
              getView().onError(throwable.getMessage());
            }
          } else {
            // Other failures are only logged and printed; the view hears nothing.
            Log.e("onGetListMyWork", "error " + throwable.getMessage());
          }
          throwable.printStackTrace();
        }));
  }

  public void onGetListMember(int index, int project_id) {
    compositeDisposable.add(RestAPI.getRestAPIWorkNote().listMember(App.tokenUser(), project_id, index)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(responeObject -> {
          if (responeObject.isError()) {
            getView().onError(responeObject.getMsg());
          } else {
            if (index == 0) {
              getView().onResultMember(responeObject);
            } else {
              getView().onResultMemberLoad(responeObject);
            }
          }
        }, (Throwable throwable) -> {
          if (throwable instanceof NoConnectivityException) {
            if (index == 0) {
              getView().onCheckInternet();
              getView().onError(throwable.getMessage());
            }
          } else {
            Log.e("onGetListMember", "error " + throwable.getMessage());
          }
          throwable.printStackTrace();
        }));
  }

  public void onDeliveryJobMember(int job_id, int receiver_id) {
    compositeDisposable.add(RestAPI.getRestAPIWorkNote().deliveryJobMember(App.tokenUser(), job_id, receiver_id)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(responeObject -> {
          if (responeObject.isError()) {
            getView().onError(responeObject.getMsg());
          } else {
            // On success the server message still goes through onError, followed by onIsError with
            // the response flag, which is false in this branch.
            getView().onError(responeObject.getMsg());
            getView().onIsError(responeObject.isError());
          }
        }, (Throwable throwable) -> {
          if (throwable instanceof NoConnectivityException) {
            getView().onCheckInternet();
            getView().onError(throwable.getMessage());
          } else {
            Log.e("onDeliveryJobMember", "error " + throwable.getMessage());
          }
          throwable.printStackTrace();
        }));
  }

  /**
   * Takes project_id before index, the reverse of the other list methods.
   */
  public void onListDeliveryJob(int project_id, int index) {
    compositeDisposable.add(RestAPI.getRestAPIWorkNote().listDeliveryJob(App.tokenUser(), project_id, index)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(responeObject -> {
          if (responeObject.isError()) {
            getView().onError(responeObject.getMsg());
            // Returning here skips the result callbacks.
            return;
          }
          if (index == 0) {
            getView().onResultDeliveryJob(responeObject);
          } else {
            getView().onResultDeliveryJobLoad(responeObject);
          }
        }, (Throwable throwable) -> {
          // Unlike the member and my-work lists, a connectivity failure is reported for every page
          // here.
          if (throwable instanceof NoConnectivityException) {
            getView().onCheckInternet();
            getView().onError(throwable.getMessage());
          } else {
            Log.e("onListDeliveryJob", "error " + throwable.getMessage());
          }
          throwable.printStackTrace();
        }));
  }

  @Override
  public void detachView() {
    super.detachView();
    // super.detachView runs first. clear then disposes pending subscriptions but leaves the
    // container usable for a later attach.
    compositeDisposable.clear();
  }
}
