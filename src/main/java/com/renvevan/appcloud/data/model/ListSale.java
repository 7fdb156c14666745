/*
 * Models a page of sale records, each naming a telesale id and a customer's id, title and phone,
 * with a count and the inherited index.
 */
package com.renvevan.appcloud.data.model;

import java.util.List;

public class ListSale extends ResponeBase {

    public static class Data {

        String telesale_id;
        String customer_id;
        String customer_title;
        String customer_phone;


        public String getTelesale_id() {
            return telesale_id;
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
    }

    /**
     * Returns null when nothing filled the field, so iterating over the result without a check
     * throws NullPointerException.
     */
    public List<Data> getData() {
        return data;
    }

    public String getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }

    public List<Data> data;
    /**
     * Held as a String rather than a number, so it must be parsed before any arithmetic.
     */
    String count;
}
