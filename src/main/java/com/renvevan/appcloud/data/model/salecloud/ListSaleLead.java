/*
 * Lists sales leads, each linking a time and contact phone to customer, opportunity and contact
 * ids and titles, plus revenue. All are strings with getters only.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListSaleLead extends ResponeSV {
    List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        /**
         * opp_id is a string here, while DetailOpp keeps it as an int, so values passed between
         * the two need converting.
         */
        private String id, time, contact_phone, customer_id, customer_title, opp_id, opp_title, revenue, contact_id, contact_title;

        public String getContact_phone() {
            return contact_phone;
        }

        public String getTime() {
            return time;
        }


        public String getId() {
            return id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public String getOpp_id() {
            return opp_id;
        }

        public String getOpp_title() {
            return opp_title;
        }

        public String getRevenue() {
            return revenue;
        }

        public String getContact_id() {
            return contact_id;
        }

        public String getContact_title() {
            return contact_title;
        }
    }
}
