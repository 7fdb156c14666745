/*
 * Callbacks PersonalPresenter uses to hand request outcomes to its view, each invoked on the
 * Android main thread.
 */
package com.renvevan.appcloud.ui.personal_acc;

import com.renvevan.appcloud.data.model.ListMember;
import com.renvevan.appcloud.data.model.personal_acc.ListMemberWait;
import com.renvevan.appcloud.data.model.personal_acc.ListPersonalAcc;
import com.renvevan.appcloud.ui.base.BaseView;

public interface PersonalView extends BaseView {
    /**
     * err is empty for failures other than lost connectivity.
     */
    void onError(String err);

    void onCheckInternet(String err);

    /**
     * Receives a response's error flag; the presenter calls this only after a successful change
     * request, so the flag is false.
     */
    void onCheckError(boolean is);

    void onResultListBusiness(ListPersonalAcc listPersonalAcc);

    void onResultListWait(ListPersonalAcc listPersonalAcc);

    void onResultListRun(ListPersonalAcc listPersonalAcc);

    void onResultListMember(ListMember member);

    void onResultListMemberMore(ListMember member);

    void onResultListCheckWait(ListMemberWait member);

    void onResultListCheckWaitMore(ListMemberWait member);
}
