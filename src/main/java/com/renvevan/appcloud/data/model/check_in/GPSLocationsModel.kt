/*
 * Response model extending ResponeBase with a list of named locations, each carrying an integer id
 * and string coordinates.
 */
package com.renvevan.appcloud.data.model.check_in

import com.renvevan.appcloud.data.model.ResponeBase

data class GPSLocationsModel(
    val items: List<Item>
) : ResponeBase() {
    /**
     * Latitude and longitude are Strings, so callers must parse them before doing any numeric
     * work.
     */
    data class Item(
        val id: Int,
        val lat: String,
        val lng: String,
        val name: String
    )

}
