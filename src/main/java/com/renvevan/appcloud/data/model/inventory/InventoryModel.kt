/*
 * Holds an inventory response extending ResponeBase: a nullable list of records with code,
 * address, creation time, a default flag, and nested items for district, sub-district, manager and
 * province.
 */
package com.renvevan.appcloud.data.model.inventory

import androidx.annotation.Keep
import com.renvevan.appcloud.data.model.ResponeBase

@Keep
class InventoryModel : ResponeBase() {
    var data: ArrayList<Data>? = null

    @Keep
    class Data {
        var code: String = ""
        var address: String = ""
        var district: Item? = null
        var sub_district: Item? = null
        var manager: Item? = null
        var id: Int = 0
        var province: Item? = null

        /**
         * No type is declared here, so Kotlin infers Boolean from the false default.
         */
        var is_default = false
        var created_time: String = ""

        @Keep
        class Item {
            var id: Int = 0
            var title: String = ""
            var value: String = ""
            var label: String = ""
        }
    }
}
