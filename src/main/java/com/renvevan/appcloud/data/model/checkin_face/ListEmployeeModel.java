/*
 * Lists employees by id, title and avatar URL, each with a checked flag that starts false and is
 * set apart from the parsed fields.
 */
package com.renvevan.appcloud.data.model.checkin_face;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.List;

public class ListEmployeeModel extends ResponeBase {
    public List<Item> items;
    public static class Item
    {
        public String id = "";
        public String title = "";
        public boolean checked = false;
        public String avatarURL = "";
    }
}
