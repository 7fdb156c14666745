/*
 * Callbacks TelesalePresenter makes on its screen: errors, lost connection, and, for both campaign
 * and sale lists, one method for the first page and one for appended pages.
 */
package com.renvevan.appcloud.ui.telesale;

import com.renvevan.appcloud.data.model.ListSale;
import com.renvevan.appcloud.data.model.ListSelectedCampaign;
import com.renvevan.appcloud.ui.base.BaseView;

public interface TelesaleView extends BaseView {

    void onError(String message);

    void onCheckInternet();

    void onResultListTelesale(ListSelectedCampaign listSelectedCampaign);

    void onResultListTelesaleLoad(ListSelectedCampaign listSelectedCampaign);

    void onResultListSale(ListSale listSale);

    void onResultListSaleLoad(ListSale listSale);
}
