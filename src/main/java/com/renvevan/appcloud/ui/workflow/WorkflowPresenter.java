/*
 * Runs the workflow screen's server calls and passes results to the attached WorkflowView. Each
 * public method starts one RestAPI request with the user token, runs it on the computation
 * scheduler, delivers it on the main thread, and records the subscription in a shared
 * CompositeDisposable. A response flagged as error goes to onError with the server message;
 * otherwise a method-specific callback receives it. Thrown failures split into lost connectivity,
 * which calls onCheckInternet and shows the exception message, and anything else, which is logged
 * and shown as a generic retry text.
 */
package com.renvevan.appcloud.ui.workflow;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class WorkflowPresenter extends Presenter<WorkflowView> {

    /**
     * Shared by all requests. It is cleared rather than disposed on detach, so it still accepts
     * new subscriptions after the view is attached again.
     */
    private CompositeDisposable compositeDisposable;

    public WorkflowPresenter() {
        this.compositeDisposable = new CompositeDisposable();
    }


    @Override
    public void attachView(WorkflowView view) {
        super.attachView(view);
    }

    /**
     * Loads the task list for one tab. Tab 0 results go to onResultTaskWorkflow and any other tab
     * to onResultTaskWorkflowLoad. Only tab 0 reports lost connectivity to the view.
     */
    public void onGetListTaskWorkflow(int tab) {
        // If no response arrives within 30 seconds, the timeout error raised lands in the generic
        // retry branch, not the connectivity one.
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().getListTaskWorkflow(App.tokenUser(), tab)
                .subscribeOn(Schedulers.computation())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listTaskWorkflow -> {
                    if (listTaskWorkflow.isError()){
                        getView().onError(listTaskWorkflow.getMsg());
                        return;
                    }

                    // For example, a call with tab 0 reaches onResultTaskWorkflow, while tab 3
                    // reaches onResultTaskWorkflowLoad.
                    if (tab==0){
                        getView().onResultTaskWorkflow(listTaskWorkflow);
                    }else {
                        getView().onResultTaskWorkflowLoad(listTaskWorkflow);
                    }

                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        // Any non-zero tab skips both view calls, so that load fails without
                        // network and the view is told nothing.
                        if (tab==0){
                            getView().onCheckInternet();
                            getView().onError(error.getMessage());
                        }
                    } else {
                        // Logged with the method name as tag; the view gets a fixed text instead
                        // of the exception message.
                        Log.e("onGetListTaskWorkflow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    // Printed for every thrown failure, including the silent connectivity case
                    // above.
                    error.printStackTrace();
                }));
    }

    /**
     * Fetches one task's detail. Unlike the list and comment calls it has no timeout, so it waits
     * as long as the request itself takes.
     */
    public void onDetailTaskWorkflow(String idWork) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().detailTaskWorkflow(App.tokenUser(), idWork)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detailTaskWorkflow -> {
                    if (detailTaskWorkflow.isError()){
                        // On an error response the code is passed to onResultWorking first, then
                        // the message goes to onError.
                        getView().onResultWorking(detailTaskWorkflow.getCode());
                        getView().onError(detailTaskWorkflow.getMsg());
                        return;
                    }

                        getView().onResultDetailTaskWorkflow(detailTaskWorkflow);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onDetailTaskWorkflow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Fetches comments of a work item. limit 0 sends results to onResultGetCmtWorkflow and reports
     * lost connectivity, while any other limit uses onResultGetCmtWorkflowLoad and stays silent on
     * connectivity errors. It has the same 30-second timeout as the task list.
     */
    public void onGetListCmt(String idwork, String idCmt, int limit, int num) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().getCmtWorkflow(App.tokenUser(), idwork, idCmt, limit, num)
                .subscribeOn(Schedulers.computation())
                .timeout(30, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(threads -> {
                    if (threads.isError()){
                        getView().onError(threads.getMsg());
                        return;
                    }
                    // For example, limit 0 reaches onResultGetCmtWorkflow, while limit 10 reaches
                    // onResultGetCmtWorkflowLoad.
                    if (limit==0) {
                        getView().onResultGetCmtWorkflow(threads);
                    }else {
                        getView().onResultGetCmtWorkflowLoad(threads);
                    }
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        // A non-zero limit skips the view here, so only the stack trace below
                        // records the failure.
                        if (limit==0) {
                            getView().onCheckInternet();
                            getView().onError(error.getMessage());
                        }
                    } else {
                        Log.e("onGetCmtWorkflow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Posts a comment with text and file for a work item; a success response is passed whole to
     * onResultSendCmt.
     */
    public void onSendCmt(String idwork, String idCmt, String content, String file) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().cmtWorkflow(App.tokenUser(), idwork, idCmt, content, file)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(threads -> {
                    if (threads.isError()) {
                        getView().onError(threads.getMsg());
                        return;
                    }
                    getView().onResultSendCmt(threads);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onCmtWorkflow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Searches a project's users by keyword; a success goes to onResultGetUserProjcet.
     * Non-connectivity errors are logged under the onCmtWorkflow tag, not a tag of this method's
     * name.
     */
    public void onGetListUser(String idpj, String keyword) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().listUser(App.tokenUser(), idpj, keyword)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listUserProject -> {
                    if (listUserProject.isError()) {
                        getView().onError(listUserProject.getMsg());
                        return;
                    }
                    getView().onResultGetUserProjcet(listUserProject);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onCmtWorkflow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * A successful add is delivered through onResultDetailTaskWorkflow, so the view handles it
     * like a fresh detail load. Failures other than lost connectivity show a generic retry message.
     */
    public void onAddFlow(String idWork, String keyword, String flowpro, String starts) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().addFlow(App.tokenUser(), idWork, keyword, flowpro, starts)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addFlow -> {
                    if (addFlow.isError()) {
                        getView().onError(addFlow.getMsg());
                        return;
                    }
                    getView().onResultDetailTaskWorkflow(addFlow);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onAddFlow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Removes a like from a thread. onResultLike gets false here and true from onLikeThread, so
     * one view callback serves both directions.
     */
    public void onUnlikeThread(String idThread) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().unLikeThreadWorkflow(App.tokenUser(), idThread)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(threads -> {
                    if (threads.isError()){
                        getView().onError(threads.getMsg());
                        return;
                    }
                         getView().onResultLike(threads,false);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onUnlikeThread", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Success passes true to onResultLike; errors follow the same split as onUnlikeThread.
     */
    public void onLikeThread(String idThread) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().likeThreadWorkflow(App.tokenUser(), idThread)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(threads -> {
                    if (threads.isError()){
                        getView().onError(threads.getMsg());
                        return;
                    }
                        getView().onResultLike(threads,true);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onLikeThread", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }


    /**
     * Sends key, title and description to updateWork; there is no timeout on this request.
     */
    public void onUpdateWork(String key, String title, String description) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().updateWork(App.tokenUser(),key, title, description)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(server -> {
                    if (server.isError()) {
                        getView().onError(server.getMsg());
                        return;
                    }
                        // This is reached only when isError() is false, so onCheckError always
                        // receives false here.
                        getView().onCheckError(server.isError());
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onUpdateWork", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    public void onChangeFlow(String idtask, String idflow, String idtep) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().changeFlow(App.tokenUser(),idtask, idflow, idtep)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(flow -> {
                    if (flow.isError()) {
                        getView().onError(flow.getMsg());
                        return;
                    }
                    // On success the server's message is still shown through onError, before
                    // onResultFlow receives the response.
                    getView().onError(flow.getMsg());

                    getView().onResultFlow(flow);
                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onChangeFlow", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Calls checkWorking with only the user token; the outcome reaches the view as a response
     * code.
     */
    public void onCheckWorking() {

        compositeDisposable.add(RestAPI.getRestAPIWorkflow().checkWorking(App.tokenUser())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(server -> {
                    if (server.isError()) {
                        getView().onError(server.getMsg());
                        return;
                    }

                        // A success also shows the server message, then passes the response code
                        // to onResultWorking, the same callback onDetailTaskWorkflow uses for
                        // error codes.
                        getView().onError(server.getMsg());
                    getView().onResultWorking(server.getCode());

                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onCheckWorking", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Failures other than lost connectivity show a generic retry message.
     */
    public void onRenameWork(String idtask, String title) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().renameWork(App.tokenUser(),idtask, title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(server -> {
                    if (server.isError()) {
                        getView().onError(server.getMsg());
                        return;
                    }
                    // isError() is false at this point, so onCheckError receives false, as in
                    // onUpdateWork.
                    getView().onCheckError(server.isError());

                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onRenameWork", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));

    }

    /**
     * Failures other than lost connectivity show a generic retry message.
     */
    public void onRemoverWork(String idtask) {
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().removerWork(App.tokenUser(),idtask)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(server -> {
                    if (server.isError()) {
                        getView().onError(server.getMsg());
                        return;
                    }
                    // Error responses returned above, so onResultRemoverWork always receives false
                    // here.
                    getView().onResultRemoverWork(server.isError());

                }, error -> {
                    if (error instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(error.getMessage());
                    } else {
                        Log.e("onRemoverWork", "error " + error.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    error.printStackTrace();
                }));
    }

    @Override
    public void detachView() {
        super.detachView();

        // Cancels the requests still in flight, so none of their callbacks call getView() after
        // detachment, while the composite stays usable for later requests.
        compositeDisposable.clear();
    }


}
