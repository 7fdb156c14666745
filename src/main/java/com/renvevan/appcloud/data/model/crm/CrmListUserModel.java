/*
 * Wraps a list of CRM users, each with id, name, phone, email and idcode strings.
 */
package com.renvevan.appcloud.data.model.crm;

import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class CrmListUserModel extends ResponeBase {
    public List<Data> data;

    public static class Data {
        public String id;
        public String name;
        public String phone;
        public String email;
        public String idcode;

        /**
         * Null input returns an empty Data with every field null, and any other string is parsed
         * by Gson.
         */
        public static Data fromJson(String json) {
            if (json == null) return new Data();
            return new GsonBuilder().create().fromJson(json, Data.class);
        }
    }
}
