/*
 * Callbacks a WorkPresenter uses to deliver list pages, send and address results, errors and lost
 * connectivity to its screen; WorkFragment implements several as empty methods.
 */
package com.renvevan.appcloud.ui.salescloud.work;

import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.ListWork;
import com.renvevan.appcloud.ui.base.BaseView;

public interface WorkView extends BaseView {


    void onError(String s);

    void onCheckInternet();

    void onResultListWork(ListWork listMonth);

    void onResultListWorkLoad(ListWork listMonth);

    void onResultSendWork(boolean b);

    void onResultAdressGoogle(ListAdressGoogle mapAdress);

    void onResultSendGoogle(boolean b);
}
