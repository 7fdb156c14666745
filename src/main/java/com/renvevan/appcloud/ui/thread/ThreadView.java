/*
 * The callbacks ThreadPresenter uses to report list pages, like results, delete outcomes, server
 * error messages and connection problems to the screen.
 */
package com.renvevan.appcloud.ui.thread;

import com.renvevan.appcloud.data.model.thread.ListThread;
import com.renvevan.appcloud.ui.base.BaseView;

public interface
ThreadView extends BaseView {

    void onError(String msg);
    void onCheckInternet(String msg);
    void onResultListThread(ListThread model);
    void onResultListThreadLoad(ListThread model);
    void onResultLike(ListThread model,boolean check);
    void onCheckError(boolean check);
}
