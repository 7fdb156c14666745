/*
 * Models the reply to a check-in: ids, distance, lateness, shift counts, overtime and a check id,
 * plus the fields from ResponeBase.
 */
package com.renvevan.appcloud.data.model.check_in;

import com.renvevan.appcloud.data.model.ResponeBase;

public class CheckIn extends ResponeBase {


    /**
     * Mixes int fields with string fields such as distance and OT, and the strings stay unparsed
     * here.
     */
    int id;
    String distance;
    int area_id;
    String be_late;
    int shift;
    /**
     * Both shift and sum_shift are ints and are 0 when absent.
     */
    int sum_shift;
    String OT;
    String check_id;

    public int getId() {
        return id;
    }

    public String getDistance() {
        return distance;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getBe_late() {
        return be_late;
    }

    public int getShift() {
        return shift;
    }

    public String getOT() {
        return OT;
    }

    public String getCheck_id() {
        return check_id;
    }

    public int getSum_shift() {
        return sum_shift;
    }
}
