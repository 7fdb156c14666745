package com.renvevan.appcloud.data.model;

import java.util.List;

/**
 * Apps installed for the chosen company. The paging index is ResponeBase's public index field.
 */
public class ListApp extends ResponeBase {

    public static class Items {
        /**
         * Tells which screen opens the app, for example "crm" or "finance".
         */
        String namespace;
        String name;
        /**
         * Icon URL; an address containing ".svg" is loaded as a vector.
         */
        String icon;
        /**
         * Opened in the web view when the namespace has no screen of its own.
         */
        String url;

        public String getNamespace() {
            return namespace;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Stays null when the reply has no items key.
     */
    List<Items> items;

    public List<Items> getItems() {
        return items;
    }
}
