/*
 * Models a list of selected campaigns, each with an id, a title and a start value, plus count,
 * myID and the inherited index.
 */
package com.renvevan.appcloud.data.model;

import java.util.List;

public class ListSelectedCampaign extends ResponeBase {

    public static class Data {

        String id;
        String title;
        /**
         * Kept as a string; nothing here parses it into a date or time.
         */
        String start;

        public String getStart() {
            return start;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public List<Data> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public String getMyID() {
        return myID;
    }

    public int getIndex() {
        return index;
    }

    public List<Data> data;
    /**
     * count and myID are strings and stay null when absent.
     */
    String count;
    String myID;


}
