/*
 * Callbacks that CrmPresenter makes on the main thread: one result method per request, onError for
 * failures, and onCheckInternet, which is always followed by onError.
 */
package com.renvevan.appcloud.ui.crm.presenter;

import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.crm.CrmListUserModel;
import com.renvevan.appcloud.data.model.crm.DetailUserCrmModel;
import com.renvevan.appcloud.ui.base.BaseView;

public interface CrmView extends BaseView {
    void onResultListCrmUser(CrmListUserModel model);
    void onResultDetailCrmUser(DetailUserCrmModel model);
    void onResultCreatCrmUser(ResponeBase base);
    void onError(String error);

    void onCheckInternet();
}
