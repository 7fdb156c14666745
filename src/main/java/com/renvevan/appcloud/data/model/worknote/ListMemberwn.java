/*
 * Models a server reply, built on ResponeBase, that carries a list of member entries. Each entry
 * holds a title, id, phone and avatar URL as strings, and Gson fills these fields by reflection,
 * so the entry has no setters.
 */
package com.renvevan.appcloud.data.model.worknote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListMemberwn extends ResponeBase {

    List<Items> items;

    public List<Items> getItems() {
        return items;
    }

    /**
     * Returns the index field inherited from ResponeBase, because this class declares none of its
     * own.
     */
    public int getIndex() {
        return index;
    }

    public static class Items {
        String title;
        String id;
        String phone;
        String avatarURL;

        /**
         * An empty or null string gives a blank entry whose fields are all null, instead of a Gson
         * parse error.
         */
        public static Items fromJson(String response) {
            if (response != null && !response.isEmpty()) {
                Gson gson = new GsonBuilder().create();
                return gson.fromJson(response, Items.class);
            }
            return new Items();
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatarURL() {
            return avatarURL;
        }
    }


}
