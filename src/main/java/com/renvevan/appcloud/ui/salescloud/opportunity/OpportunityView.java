/*
 * Callbacks that OpportunityPresenter uses to hand lead lists, update results and error messages
 * back to a tab fragment.
 */
package com.renvevan.appcloud.ui.salescloud.opportunity;

import com.renvevan.appcloud.data.model.salecloud.ListSaleLead;
import com.renvevan.appcloud.ui.base.BaseView;

public interface OpportunityView extends BaseView {

    void onError(String message);

    void onCheckInternet();

    void onResultCareCustomers(ListSaleLead listStatesItems);

    void onResultCareCustomersLoad(ListSaleLead listStatesItems);


    void onSend(boolean isResult);

}
