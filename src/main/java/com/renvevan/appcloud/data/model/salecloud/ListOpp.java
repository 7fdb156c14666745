/*
 * Models opportunities as a list, a single item, and an index read from ResponeBase. Setters on
 * both the wrapper and Items let callers assemble a ListOpp in code, for example by editing an
 * Items from fromJson and storing it with setItem. A ListOpp can also be read as Gson parsed it.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListOpp extends ResponeBase {
    public List<Items> items;
    public Items item;

    /**
     * Stores the given list reference as is, and null is accepted.
     */
    public void setItems(List<Items> items) {
        this.items = items;
    }

    public void setItem(Items item) {
        this.item = item;
    }

    public List<Items> getItems() {
        return items;
    }

    public Items getItem() {
        return item;
    }

    /**
     * This class declares no index, so this returns the field inherited from ResponeBase.
     */
    public int getIndex() {
        return index;
    }

    public static class Items {
        /**
         * status_code is an int that reads 0 when absent, and every other field is a string,
         * revenue and percent included.
         */
        private int status_code;
        private String opportunities_id, opportunities_title, customer_id, customer_title, revenue, contact_title, percent, note;

        /**
         * Null input gives an empty Items, and other strings are parsed by Gson with field names
         * as JSON keys.
         */
        public static Items fromJson(String json) {
            if (json == null) return new Items();
            return new GsonBuilder().create().fromJson(json, Items.class);
        }

        public String getNote() {
            return note;
        }

        /**
         * There is no setter for opportunities_id or customer_id, so those two come only from
         * parsing.
         */
        public void setOpportunities_title(String opportunities_title) {
            this.opportunities_title = opportunities_title;
        }

        public void setCustomer_title(String customer_title) {
            this.customer_title = customer_title;
        }

        public void setRevenue(String revenue) {
            this.revenue = revenue;
        }

        public void setContact_title(String contact_title) {
            this.contact_title = contact_title;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public String getOpportunities_id() {
            return opportunities_id;
        }

        public String getOpportunities_title() {
            return opportunities_title;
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

        public String getContact_title() {
            return contact_title;
        }

        public String getPercent() {
            return percent;
        }

        public int getStatus_code() {
            return status_code;
        }
    }


}
