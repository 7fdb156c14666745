/*
 * Holds a request detail response extending ResponeBase; its list entries declare no fields.
 */
package com.renvevan.appcloud.data.model.request

import androidx.annotation.Keep
import com.renvevan.appcloud.data.model.ResponeBase

@Keep
class DetailRequestModel : ResponeBase() {
    var data: ArrayList<Data>? = null

    @Keep
    class Data {

    }
}
