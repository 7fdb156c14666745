package com.renvevan.appcloud.data.model.inventory

import androidx.annotation.Keep

/**
 * One checked order line sent to the inventory update. Gson writes it as {"id", "order_id",
 * "weight"}, the same names as OrderListModel.Data.
 */
@Keep
data class DataUpdateItemOrderModel(
    val id: Int,
    val order_id: Int,
    val weight: Int
)
