package com.renvevan.nsfeedback.models;

import com.google.gson.GsonBuilder;

import java.util.List;

/**
 * The customer's feedback reports. The list comes under the key item, read with getItem.
 */
public class ListError extends ResponeBase {

    public static class Item {
        private String id;
        /**
         * A code from "1" (not received) to "5" (done).
         */
        private String status;
        private String information;
        private String timecreate;
        private String app_key_security;

        /**
         * Reads back an Item written with Gson. Null or empty input gives an Item whose fields are
         * all null; malformed JSON throws.
         */
        public static Item fromJson(String json) {
            if (json == null || json.isEmpty()) return new Item();
            return new GsonBuilder().create().fromJson(json, Item.class);
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getInformation() {
            return information;
        }

        public String getTimecreate() {
            return timecreate;
        }

        public String getApp_key_security() {
            return app_key_security;
        }
    }

    /**
     * Stays null when the reply has no item key.
     */
    private List<Item> item;

    public List<Item> getItem() {
        return item;
    }
}
