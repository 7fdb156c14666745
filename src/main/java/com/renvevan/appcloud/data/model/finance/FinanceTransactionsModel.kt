/*
 * Response model extending ResponeBase with transaction rows, a total count and a plus/minus
 * summary.
 */
package com.renvevan.appcloud.data.model.finance

import com.renvevan.appcloud.data.model.ResponeBase

data class FinanceTransactionsModel(
    var data: List<Data>,
    var count: Int,
    var summary: Summary
) : ResponeBase() {
    /**
     * Here the amount diffrent is a Long, but balance stays a String.
     */
    data class Data(
        var id: String,
        var identify: String,
        var diffrent: Long,
        var balance: String,
        var type: Int,
        var title: String,
        var create_at: String
    )

    /**
     * Both totals are Int, unlike the Long amounts in Data.
     */
    data class Summary(
        var plus: Int,
        var minus: Int
    )
}
