/*
 * Carries opportunity detail either as a list, items, or as a single entry, item, both of the same
 * Items type, and the response decides which is filled. Each entry links an opportunity to a
 * contact and a customer, with a status code and title, revenue, percent and note.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class DetailOpp extends ResponeSV {
    public List<Items> items;
    public Items item;

    public List<Items> getItems() {
        return items;
    }

    public Items getItem() {
        return item;
    }

    public static class Items {

        /**
         * The ids and status code are ints, while customer_id, revenue and percent are strings, so
         * Gson fails on a non-numeric value for these int fields.
         */
        private int contact_id, opp_id, status_code;
        private String note, contact_title, customer_title, revenue, opp_title, status_title, percent, customer_id;

        /**
         * Null input returns an empty Items with zero ints and null strings.
         */
        public static Items fromJson(String json) {
            if (json == null) return new Items();
            return new GsonBuilder().create().fromJson(json, Items.class);
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public String getRevenue() {
            return revenue;
        }

        public int getContact_id() {
            return contact_id;
        }

        public String getContact_title() {
            return contact_title;
        }

        public String getPercent() {
            return percent;
        }

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus_title() {
            return status_title;
        }

        public int getOpp_id() {
            return opp_id;
        }

        public String getOpp_title() {
            return opp_title;
        }

        public String getNote() {
            return note;
        }
    }
}
