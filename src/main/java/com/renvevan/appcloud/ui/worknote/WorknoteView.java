/*
 * Callbacks that WorknotePresenter invokes on the main thread; each list comes as a first-page
 * method and a Load method for later pages.
 */
package com.renvevan.appcloud.ui.worknote;

import com.renvevan.appcloud.data.model.worknote.ListMemberwn;
import com.renvevan.appcloud.data.model.worknote.ListMyWork;
import com.renvevan.appcloud.ui.base.BaseView;

public interface WorknoteView extends BaseView {
  void onResultMyWork(ListMyWork responeObject);

  void onResultMyWorkLoad(ListMyWork responeObject);

  void onResultMember(ListMemberwn responeObject);

  void onResultMemberLoad(ListMemberwn responeObject);

  void onResultDeliveryJob(ListMemberwn responeObject);

  void onResultDeliveryJobLoad(ListMemberwn responeObject);

  void onError(String msg);

  /**
   * Receives the error flag after a job delivery succeeds.
   */
  void onIsError(boolean isError);

  void onCheckInternet();
}
