/*
 * Response model extending ResponeBase with a list of id and name pairs.
 */
package com.renvevan.appcloud.data.model.finance

import com.renvevan.appcloud.data.model.ResponeBase

class TopFetchModel(var items: List<Item>) : ResponeBase() {
    /**
     * Item is a plain class, so equality compares identity, not fields.
     */
    class Item(
        var id: String,
        var name: String
    )
}
