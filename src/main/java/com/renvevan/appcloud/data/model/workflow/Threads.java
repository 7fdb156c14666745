/*
 * Response holding one items object with the shape of ListThread.Items, through an empty subclass
 * that adds no fields.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.renvevan.appcloud.data.model.ResponeBase;
import com.renvevan.appcloud.data.model.thread.ListThread;

public class Threads extends ResponeBase {
    Items items;

    public Items getItems() {
        return items;
    }

    public static class Items extends ListThread.Items {
    }
}
