/*
 * Holds device entries in two separate lists, data and items, which share one Item type, so a
 * response may fill either key.
 */
package com.renvevan.appcloud.data.model.checkin_face;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListDeviceFaceModel extends ResponeBase {
    public List<Item> data;
    public List<Item> items;

    public class Item
    {
        public String id = "";
        public String title = "";
        public String ip = "";
        public String device_id = "";
        public String time_update = "";
        public String secret_key = "";
        public String total_device = "";
        /**
         * is_online is kept as a string, while online is a separate boolean that defaults to
         * false, and nothing here links the two.
         */
        public String is_online = "";
        public boolean online = false;
    }
}
