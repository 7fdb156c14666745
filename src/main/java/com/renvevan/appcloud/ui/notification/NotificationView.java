/*
 * Callbacks the notification presenter uses to pass results and errors to the screen, all
 * delivered on the main thread.
 */
package com.renvevan.appcloud.ui.notification;

import com.renvevan.appcloud.data.model.notification.ListNotification;
import com.renvevan.appcloud.ui.base.BaseView;

public interface NotificationView extends BaseView {
    void onResultRead(int count);
    void onResultListNotification(ListNotification listNotification);
    void onResultListNotificationLoad(ListNotification listNotification);
    void onCheckError(boolean isError);
    void onCheckInternet(String message);
    void onError(String message);
    void onErrorToken();
}
