/*
 * Describes a two-level department tree: each Item has an id, title and code, a children list with
 * the same three fields, and an isShow flag that starts false.
 */
package com.renvevan.appcloud.data.model.checkin_face;

import com.renvevan.appcloud.data.model.ResponeBase;

import java.util.ArrayList;
import java.util.List;

public class DepartmentModel extends ResponeBase {
    public List<Item> items;

    /**
     * Item and Children are inner classes, not static ones, so creating one with new needs an
     * enclosing instance.
     */
    public class Item
    {
        public int id = 0;
        public String title = "";
        public String code = "";
        public boolean isShow = false;
        public ArrayList<Children> children;

        public class Children
        {
            public int id = 0;
            public String title = "";
            public String code = "";
        }
    }
}
