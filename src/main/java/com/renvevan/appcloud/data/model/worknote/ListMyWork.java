/*
 * Models a server reply, built on ResponeSV, that carries a list of work items, each with an id, a
 * title and the id and title of its project. Gson fills the fields by reflection. The field names,
 * underscores included, are the JSON keys it matches.
 */
package com.renvevan.appcloud.data.model.worknote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renvevan.appcloud.data.model.ResponeSV;

import java.util.List;

public class ListMyWork extends ResponeSV {
    List<Items> items;


    public List<Items> getItems() {
        return items;
    }

    public static class Items {
        String id;
        String title;
        String project_id;
        String project_title;

        /**
         * Parses one item from JSON. Null or empty input yields an item with every field null
         * rather than an exception.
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

        public String getProject_id() {
            return project_id;
        }

        public String getProject_title() {
            return project_title;
        }
    }


}
