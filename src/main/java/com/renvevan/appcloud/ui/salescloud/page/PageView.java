/*
 * Callback contract a presenter uses to deliver outcomes to the page screens: error messages, a
 * connectivity check, an address lookup result, customer detail, an updated deal list, diary and
 * contact lists, and a boolean send outcome.
 */
package com.renvevan.appcloud.ui.salescloud.page;

import com.renvevan.appcloud.data.model.ListAdressGoogle;
import com.renvevan.appcloud.data.model.salecloud.DetailCareCustomers;
import com.renvevan.appcloud.data.model.salecloud.ListContactOpp;
import com.renvevan.appcloud.data.model.salecloud.ListDiaryOpp;
import com.renvevan.appcloud.data.model.salecloud.ListOpp;
import com.renvevan.appcloud.ui.base.BaseView;

public interface PageView extends BaseView {
    void onError(String msg);

    void onResultAdressGoogle(ListAdressGoogle listAdressGoogle);

    void onCheckInternet();

    void onResultDeatailCus(DetailCareCustomers detailCare);

    void onResultUpdateOpp(ListOpp listOpp);

    /**
     * Diary and contact results each come in a plain and a Load variant with the same payload
     * type.
     */
    void onResultListDiary(ListDiaryOpp listDiaryOpp);
    void onResultListDiaryLoad(ListDiaryOpp listDiaryOpp);

    void onResultListContact(ListContactOpp listContactOpp);

    void onResultListContactLoad(ListContactOpp listContactOpp);

    void onResultSend(boolean onSend);
}
