/*
 * Holds one customer-care record in a single Items object with id, address, phone, title, revenue
 * and note, all strings.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeSV;

public class DetailCareCustomers extends ResponeSV {

    private Items items;

    public Items getItems() {
        return items;
    }

    public static class Items {
        /**
         * revenue is a string, so any arithmetic must parse it first. These private fields have
         * only getters, and Gson sets them by reflection.
         */
        private String id, address, phone, title, revenue, note;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRevenue() {
            return revenue;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getNote() {
            return note;
        }
    }
}
