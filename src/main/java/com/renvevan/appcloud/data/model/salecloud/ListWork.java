/*
 * Lists work entries with id, title, time, address, result and percent, and the customer and
 * contact they concern.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListWork extends ResponeSV {
    List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        /**
         * All fields are private strings with no setters, so only parsing fills them. There is a
         * contact_id getter but, unlike ListSaleLead, no contact title field.
         */
        private String  id, title, time, address, result, customer_id, customer_title, contact_id, percent;

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getResult() {
            return result;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public String getContact_id() {
            return contact_id;
        }

        public String getPercent() {
            return percent;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
