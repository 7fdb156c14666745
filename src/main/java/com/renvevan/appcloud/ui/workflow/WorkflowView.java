/*
 * Declares the callbacks a screen implements to receive the results of workflow operations: task
 * lists, comment threads, likes, removals, task details, working time, project users and flow
 * changes, plus connectivity and error signals. Extending BaseView adds whatever that base
 * contract requires. Each method only names a result type, so how each callback updates the screen
 * is up to the implementing class.
 */
package com.renvevan.appcloud.ui.workflow;

import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.data.model.workflow.ChangeFlow;
import com.renvevan.appcloud.data.model.workflow.DetailTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListTaskWorkflow;
import com.renvevan.appcloud.data.model.workflow.ListUserProject;
import com.renvevan.appcloud.data.model.workflow.Threads;
import com.renvevan.appcloud.ui.base.BaseView;

public interface WorkflowView extends BaseView {
    void onCheckInternet();

    void onCheckError(boolean error);

    void onResultTaskWorkflow(ListTaskWorkflow listTaskWorkflow);

    /**
     * Receives the same ListTaskWorkflow type as onResultTaskWorkflow; the interface does not tell
     * the two apart, so callers and implementers must agree on when each is used.
     */
    void onResultTaskWorkflowLoad(ListTaskWorkflow listTaskWorkflow);

    void onResultRemoverWork(boolean isRemover);

    void onResultLike(ListThread listThread, boolean isLike);

    void onResultSendCmt(Threads threads);

    void onResultGetCmtWorkflow(ListThread listThread);

    void onResultGetCmtWorkflowLoad(ListThread listThread);

    void onResultDetailTaskWorkflow(DetailTaskWorkflow detailTaskWorkflow);

    void onResultWorking(int timeClock);

    void onResultGetUserProjcet(ListUserProject listUserProject);

    void onResultFlow(ChangeFlow changeFlow);

    void onError(String Error);

}
