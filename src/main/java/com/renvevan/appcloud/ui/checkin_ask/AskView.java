/*
 * Callbacks that AskPresenter delivers on the main thread: one for each request's result, onError
 * for flagged or failed replies, and onCheckInternet for connectivity failures.
 */
package com.renvevan.appcloud.ui.checkin_ask;

import com.renvevan.appcloud.data.model.checkin_ask.QrcodeConnect;
import com.renvevan.appcloud.ui.base.BaseView;

public interface AskView extends BaseView {
    void onError(String msg);
    void onResultQrCode(QrcodeConnect connect);
    void onResultGetFrom(QrcodeConnect connect);
    void onResultSubmit(QrcodeConnect connect);
    void onResultDone(boolean isSuccess);

    void onCheckInternet();
}
