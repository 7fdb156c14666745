/*
 * Callbacks through which CareCustomersPresenter reports list pages, update and create results,
 * errors and lost connectivity, all on the main thread.
 */
package com.renvevan.appcloud.ui.salescloud.carecustomers;

import com.renvevan.appcloud.data.model.salecloud.ListCareCustomers;
import com.renvevan.appcloud.ui.base.BaseView;

public interface CareCustomersView extends BaseView {
    void onCheckInternet();

    void onError(String message);

    void onResultCareCustomers(ListCareCustomers listCareCustomers);
    void onResultCareCustomersLoad(ListCareCustomers listCareCustomers);

    void onChaneCareCustomers(boolean b);
}
