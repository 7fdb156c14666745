/*
 * Callbacks through which CheckInPresenter delivers each request's outcome: one result method per
 * request type, history split into a first page and later pages, and onError for server-reported
 * and connectivity failures.
 */
package com.renvevan.appcloud.ui.checkin;

import com.renvevan.appcloud.data.model.check_in.CheckIn;
import com.renvevan.appcloud.data.model.check_in.GPSLocationsModel;
import com.renvevan.appcloud.data.model.check_in.ListHistoryCheckIn;
import com.renvevan.appcloud.ui.base.BaseView;

public interface CheckInView extends BaseView {
    void onResultCheckIn(CheckIn checkIn);
    void onResultHistoryCheckIn(ListHistoryCheckIn listHistoryCheckIn);
    void onResultHistoryCheckInLoad(ListHistoryCheckIn listHistoryCheckIn);
    void onResultCheckOut(CheckIn checkIn);
    void onResultStt(int i);
    void onResultUpdate(boolean isBoolean);
    void onResultGPSLocations(GPSLocationsModel model);
    /**
     * An empty message means the failure is not shown to the user.
     */
    void onError(String message);
}
