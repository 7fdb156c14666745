/*
 * Callbacks AddTaskPresenter delivers on the main thread: first and further pages of projects and
 * employees, task detail, true/false outcomes of remove, rename and add-user, messages, and lost
 * connectivity.
 */
package com.renvevan.appcloud.ui.workflow.project;

import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListProject;
import com.renvevan.appcloud.ui.base.BaseView;

public interface AddTaskView extends BaseView {
    /**
     * Receives server success messages too (description update, add user), not only failures.
     */
    void onError(String msg);
    void onResultProject(ListProject listProject);
    void onResultProjectMore(ListProject listProject);
    void onResultDetailTaskWorkflow(DetailTaskWorkflow detailTaskWorkflow);
    void onRemove(boolean boolen);
    void onRename(boolean boolen);
    void onAddUser(boolean boolen);
    void onResultListEmployees(ListEmployees listEmployees);
    void onResultListEmployeesMore(ListEmployees listEmployees);

    void onCheckInternet();
}
