/*
 * Lists care diary entries for customers, each with an id, customer id, title, creation time and
 * result. All are strings, set by parsing and read through getters.
 */
package com.renvevan.appcloud.data.model.salecloud;

import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListDiaryCareCustomers extends ResponeSV {
    List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        private String id, customer_id, title, create_at, result;

        public String getId() {
            return id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getResult() {
            return result;
        }
    }
}
