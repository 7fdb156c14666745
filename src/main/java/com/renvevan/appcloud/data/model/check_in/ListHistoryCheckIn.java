/*
 * Models a list of check-in history entries. Each Items entry holds coordinates; area id, title
 * and name; check-in and check-out times; a creation time; user and team ids and titles; lateness,
 * shift and overtime; and a summed shift count. getIndex returns the inherited index.
 */
package com.renvevan.appcloud.data.model.check_in;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListHistoryCheckIn extends ResponeBase {

    public static class Items{

        /**
         * Coordinates arrive as strings, so lat and lng must be parsed before any numeric use.
         */
        String id;
        String lat;
        String lng;
        String area_id;
        String area_title;
        String checkin;
        String checkout;

        public String getId() {
            return id;
        }

        String time_create;
        String user_id;
        String user_title;
        String team_id;
        String team_title;
        String late;
        String shift;
        /**
         * sum_shift is the only int field in Items; shift, by contrast, is a string.
         */
        int sum_shift;
        String OT;
        /**
         * area_name is public and has no getter, so it is read directly, unlike area_title, which
         * has getArea_title.
         */
        public String area_name;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_title() {
            return user_title;
        }

        public String getTeam_id() {
            return team_id;
        }

        public String getTeam_title() {
            return team_title;
        }

        public String getArea_id() {
            return area_id;
        }

        public String getArea_title() {
            return area_title;
        }

        public String getCheckout() {
            return checkout;
        }

        public String getCheckin() {
            return checkin;
        }

        public String getTime_create() {
            return time_create;
        }

        public String getLate() {
            return late;
        }

        public String getShift() {
            return shift;
        }

        public String getOT() {
            return OT;
        }

        public int getSum_shift() {
            return sum_shift;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }

        /**
         * checkin_time is public and has no getter, and it is separate from checkin, which is read
         * through getCheckin.
         */
        public String checkin_time;
    }

    public int getIndex() {
        return index;
    }

    public List<Items> getItems() {
        return items;
    }

    /**
     * Null rather than empty when nothing was read, so iterating over getItems needs a null check.
     */
    public List<Items> items;

}
