/*
 * Holds a delivery response extending ResponeBase: a nullable list of id-and-title items, plus a
 * file string.
 */
package com.renvevan.appcloud.data.model.inventory

import androidx.annotation.Keep
import com.renvevan.appcloud.data.model.ResponeBase

@Keep
class DeliveryModel : ResponeBase() {
    var data: ArrayList<Item>? = null
    var file: String = ""

    @Keep
    class Item {
        var id: Int = 0
        var title: String = ""
    }
}
