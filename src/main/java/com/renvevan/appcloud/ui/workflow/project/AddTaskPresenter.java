/*
 * Sends workflow and chat REST requests for an AddTaskView and routes each reply back to it. Every
 * public method follows one pattern. It builds a request with App.tokenUser(), subscribes off the
 * main thread, observes on the Android main thread and adds the subscription to the shared
 * compositeDisposable. A reply whose isError() is false goes to a success callback, otherwise its
 * getMsg() goes to onError. Callbacks reach the view through getView(), so requests belong between
 * attachView and detachView, and detachView clears every pending subscription.
 */
package com.renvevan.appcloud.ui.workflow.project;

import android.util.Log;

import com.renvevan.appcloud.App;
import com.renvevan.appcloud.data.rest.RestAPI;
import com.renvevan.appcloud.data.rest.exception.NoConnectivityException;
import com.renvevan.appcloud.ui.base.Presenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddTaskPresenter extends Presenter<AddTaskView> {

    /**
     * Holds every subscription this presenter starts. clear() disposes them but leaves the
     * container usable, so a view attached again can still start requests.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public void attachView(AddTaskView view) {
        super.attachView(view);
    }
    /**
     * Fetches one page of projects starting at index. ProjectActivity passes 0 for a fresh load,
     * or else the index the previous reply reported through getIndex().
     */
    public void onListProject(int index){
        // Subscribed on the computation scheduler and observed on the main thread, because every
        // callback touches views.
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().changeListProject(App.tokenUser(),index)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                    if (!project.isError()) {
                        // Index 0 replaces the list through onResultProject, and any other value,
                        // say 20, appends through onResultProjectMore.
                        if (index ==0)
                            getView().onResultProject(project);
                        else
                            getView().onResultProjectMore(project);
                    } else {
                        getView().onError(project.getMsg());
                    }
                }, e -> {
                    // A connectivity failure also calls onCheckInternet; any other exception
                    // ends the loading state with a generic message. Every request below splits
                    // errors the same way.
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onListProject", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    // The stack trace is printed for both kinds of failure, after the view has
                    // been told.
                    e.printStackTrace();
                }));
    }
    /**
     * Creates a task titled title in project_id for id_member. The reply is a project list, handed
     * to onResultProject exactly like a first page.
     */
    public void onCreatTask(int project_id,int id_member,String title){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().creatTask(App.tokenUser(),project_id,id_member,title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                    if (!project.isError()) {
                        getView().onResultProject(project);
                    } else {
                        getView().onError(project.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onCreatTask", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Loads one task's workflow detail by id for onResultDetailTaskWorkflow. ProjectActivity
     * leaves that callback empty, so only another view uses the result.
     */
    public void onDetailTaskWorkflow(String id){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().detailTaskWorkflow(App.tokenUser(),id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    if (!workflow.isError()) {
                        getView().onResultDetailTaskWorkflow(workflow);
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onDetailTaskWorkflow", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Sends the new description for id. The reply's message reaches the view through onError in
     * both branches, which in ProjectActivity also ends the loading state.
     */
    public void onUpdateDescription(int id,String description){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().updateDescription(App.tokenUser(),id,description)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    if (!workflow.isError()) {
                        getView().onError(workflow.getMsg());
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onUpdateDescription", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Deletes a node by node_id. onRemove is only called on the branch where isError() is false,
     * so the flag it receives is always false.
     */
    public void onRemoveNode(String node_id){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().removeNode(App.tokenUser(),node_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    if (!workflow.isError()) {
                        getView().onRemove(workflow.isError());
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onRemoveNode", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Deletes a project. As with nodes, onRemove always gets false, and ProjectActivity answers by
     * reloading from the first page.
     */
    public void onRemoveProject(String project_id){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().removeProject(App.tokenUser(),project_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    if (!workflow.isError()) {
                        getView().onRemove(workflow.isError());
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onRemoveProject", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Forwards name, project_id and title to renameProject in that same order. On success,
     * onRename(false) lets the view close its rename dialog and reload.
     */
    public void onRenameProject(String name,String project_id, String title){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().renameProject(App.tokenUser(),name,project_id,title)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    if (!workflow.isError()) {
                        getView().onRename(workflow.isError());
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onRenameProject", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Adds user_id to the project identified by id.
     */
    public void onAddUserToProject(String id, String user_id){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().addUserToProject(App.tokenUser(),id,user_id)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(workflow -> {
                    // A response with isError() true goes to onError with its message. On success the view
                    // gets onAddUser(false) followed by onError with the server message.
                    if (!workflow.isError()) {
                        getView().onAddUser(workflow.isError());
                        getView().onError(workflow.getMsg());
                    } else {
                        getView().onError(workflow.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onAddUserToProject", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Creates a project from the given fields, with the dates forwarded as the strings received. A
     * successful reply is a project list for onResultProject, and failures are logged under the
     * tag onAddProject.
     */
    public void onCreatProjectProject(String title,int projectTypeId,int companyId,String startDate,
                                      String endDate,String description){
        compositeDisposable.add(RestAPI.getRestAPIWorkflow().creatProject(App.tokenUser(),title,projectTypeId,companyId,
                startDate,endDate,description)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(project -> {
                    if (!project.isError()) {
                        getView().onResultProject(project);
                    } else {
                        getView().onError(project.getMsg());
                    }
                }, e -> {
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        getView().onError(e.getMessage());
                    } else {
                        Log.e("onAddProject", "error " + e.getMessage());
                        getView().onError("vui lòng thử lại !");
                    }
                    e.printStackTrace();
                }));
    }
    /**
     * Pages the chat member list for key and id. It uses the general RestAPI rather than the
     * workflow one, on the io scheduler. As in onListProject, index 0 replaces and any other index
     * appends.
     */
    public void onMemberChat(String key, String id, int index) {
        compositeDisposable.add(RestAPI.getRestAPI().getListMemberChat(App.tokenUser(), key, id, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> {
                    if (!groups.isError()) {
                        if (index == 0) {
                            getView().onResultListEmployees(groups);
                        } else {
                            getView().onResultListEmployeesMore(groups);
                        }
                    } else {
                        getView().onError(groups.getMsg());
                    }
                }, e -> {
                    // Errors only end the loading state for the first page. For a non-zero index
                    // neither branch calls onError, so a failed load-more fires onCheckInternet on
                    // connectivity loss and is otherwise only logged.
                    if (e instanceof NoConnectivityException) {
                        getView().onCheckInternet();
                        if (index == 0) {
                            getView().onError(e.getMessage());
                        }
                    } else if (index == 0) {
                        getView().onError("vui lòng thử lại !");
                    }
                    // Unlike the other methods, every exception is logged here, connectivity
                    // failures included.
                    Log.e("listEmployees", " error " + e.getMessage());
                    e.printStackTrace();
                }));
    }

    /**
     * Clearing the subscriptions disposes requests still in flight, so none of the success or
     * error lambdas above runs after the view is detached.
     */
    public void detachView() {
        super.detachView();
        compositeDisposable.clear();
    }
}
