/*
 * Callbacks the opportunity presenter uses to deliver errors, a connectivity warning, and the
 * results of listing, paging, updating and creating opportunities.
 */
package com.renvevan.appcloud.ui.salescloud.potential;

import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.base.BaseView;

public interface PotentialView extends BaseView {
    void onError(String message);
    void onCheckInternet();
    void onResultUpdateOpp(ListOpp opp);
    void onResultSendOpp(boolean opp);
    void onChangeOpp(ListOpp opp);
    void onChangeOppLoad(ListOpp opp);
}
