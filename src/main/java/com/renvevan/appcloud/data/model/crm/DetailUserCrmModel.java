/*
 * Holds one CRM user's detail in a single item. Every field is a string that starts empty, so a
 * key missing from the response reads as empty, not null.
 */
package com.renvevan.appcloud.data.model.crm;

import com.renvevan.appcloud.data.model.ResponeBase;

public class DetailUserCrmModel extends ResponeBase {
    public Item item;
    public static class Item
    {
        public String id = "";
        public String name = "";
        public String phone = "";
        public String type = "";
        public String uniqid = "";
        public String address = "";
        public String email = "";
        public String note = "";
        public String create_at = "";
        public String idcode = "";
        public String job_title = "";
    }
}
