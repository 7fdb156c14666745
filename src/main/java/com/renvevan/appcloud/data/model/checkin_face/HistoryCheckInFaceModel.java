/*
 * Carries a list of check-in history entries, each with an id, creation time, device name and
 * content, all strings that start empty.
 */
package com.renvevan.appcloud.data.model.checkin_face;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class HistoryCheckInFaceModel extends ResponeBase {
    public List<Item> items;

    public class Item
    {
        public String id = "";
        public String create_time = "";
        public String device_name = "";
        public String content = "";

    }
}
