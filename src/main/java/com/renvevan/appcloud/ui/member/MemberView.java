/*
 * Callbacks the member presenter uses to report employee list pages, chat thread creation, errors
 * and lost connectivity to its screen.
 */
package com.renvevan.appcloud.ui.member;

import com.renvevan.appcloud.data.model.chat.CreatThead;
import com.renvevan.appcloud.data.model.chat.ListEmployees;
import com.renvevan.appcloud.ui.base.BaseView;

public interface MemberView extends BaseView {

    void onError(String msg);

    void onCheckInternet();

    void onResultListEmployees(ListEmployees listEmployees);

    void onResultListEmployeesMore(ListEmployees listEmployees);

    void onResultCreatThread(CreatThead thread);

}
