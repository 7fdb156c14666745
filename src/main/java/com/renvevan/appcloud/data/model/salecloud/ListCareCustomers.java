/*
 * Holds customer-care entries both as a list and as a single item, sharing one Items type with
 * customer id, title, phone, address and note strings. An Items can be parsed through fromJson or
 * built field by field through its setters, and the getters read back the same fields.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListCareCustomers extends ResponeSV {
    /**
     * items and item have getters only, with no setters in this class.
     */
    List<Items> items;
    Items item;

    public List<Items> getItems() {
        return items;
    }

    public Items getItem() {
        return item;
    }

    public static class Items {
        String customer_id, customer_title, customer_phone, customer_address, customer_note;

        /**
         * Null input returns an empty Items, and any other string is parsed by Gson, which gives
         * null for an empty string.
         */
        public static Items fromJson(String json) {
            if (json == null) return new Items();
            return new GsonBuilder().create().fromJson(json, Items.class);
        }

        /**
         * These setters accept any value, null included, and make no format check on the id or
         * phone.
         */
        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public void setCustomer_title(String customer_title) {
            this.customer_title = customer_title;
        }

        public void setCustomer_phone(String customer_phone) {
            this.customer_phone = customer_phone;
        }

        public void setCustomer_address(String customer_address) {
            this.customer_address = customer_address;
        }

        public void setCustomer_note(String customer_note) {
            this.customer_note = customer_note;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getCustomer_title() {
            return customer_title;
        }

        public String getCustomer_phone() {
            return customer_phone;
        }

        public String getCustomer_address() {
            return customer_address;
        }

        public String getCustomer_note() {
            return customer_note;
        }
    }
}
