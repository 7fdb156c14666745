/*
 * Response model extending ResponeBase with a list of finance account rows and their count.
 */
package com.renvevan.appcloud.data.model.finance

import com.renvevan.appcloud.data.model.ResponeBase

data class ListAccFinanceModel(
    var data: List<Data>,
    var count: Int
) : ResponeBase() {
    /**
     * Here balance is a Long, while the bank name, number and address stay Strings.
     */
    data class Data(
        var id: String,
        var title: String,
        var type: String,
        var balance: Long,
        var bank_name: String,
        var bank_number: String,
        var bank_address: String
    )
}
