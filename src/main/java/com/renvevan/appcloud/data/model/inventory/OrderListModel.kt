/*
 * Holds an order list response extending ResponeBase: a nullable list of orders with code,
 * contacts, address, weight and timestamps, a nested creator and recipient address, and a
 * selection flag.
 */
package com.renvevan.appcloud.data.model.inventory

import androidx.annotation.Keep
import com.renvevan.appcloud.data.model.ResponeBase

@Keep
class OrderListModel : ResponeBase() {
    var data: ArrayList<Data>? = null

    @Keep
    class Data {
        var id: Int = 0
        var order_id: Int = 0
        var code: String = ""
        var contacts: String = ""
        var document: String = ""
        var confirm_at: String = ""
        var content: String = ""
        var address: String = ""
        /**
         * Weight is a whole number and is 0 when unset.
         */
        var weight: Int = 0
        var create_at: String = ""
        var isChecked: Boolean = false  // 标记是否被选中

        /**
         * The creator and recipient_address fields stay null unless they are set.
         */
        var creator: Creator? = null
        @Keep
        class Creator {
            var id: Int = 0
            var user_type: String = ""
            var title: String = ""
        }

        @Keep
        var recipient_address: Address? = null
        class Address {
            var address: String = ""
        }
    }
}
