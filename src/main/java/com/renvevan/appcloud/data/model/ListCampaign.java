/*
 * Models a paged list of campaigns, each item carrying an id and a title.
 */
package com.renvevan.appcloud.data.model;

import java.util.List;

public class ListCampaign extends ResponeBase {

    public static class Items{

        String id;
        String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Returns the index field inherited from ResponeBase, because this class declares no index of
     * its own.
     */
    public int getIndex() {
        return index;
    }

    public List<Items> getItems() {
        return items;
    }

    public List<Items> items;

}
