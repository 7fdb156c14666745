/*
 * Holds a request list response extending ResponeBase: a nullable list of requests, each with id,
 * note, status, creation time, team id, information entries and id/title references.
 */
package com.renvevan.appcloud.data.model.request

import androidx.annotation.Keep
import com.renvevan.appcloud.data.model.ResponeBase

@Keep
class RequestListModel : ResponeBase() {
    var data: ArrayList<Item>? = null

    @Keep
    class Item {
        /**
         * Despite its name, customer_id is typed as an OfferType object with an id and title, not
         * a number.
         */
        var customer_id: OfferType? = null
        var id: Int = 0
        var information: ArrayList<Information>? = null
        var offer_type: OfferType? = null
        var note: String = ""
        var create_at: String = ""
        var team_id: String = ""
        var status: String = ""
        @Keep
        class Information {
            var icon: String = ""
            var content: String = ""
            var type: String = ""
        }

        @Keep
        class OfferType {
            var id: Int = 0
            var title: String = ""
        }
    }


}
