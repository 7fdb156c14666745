/*
 * Lists delivery items from DeliveryModel.Item by their title, reusing the single-text row layout
 * of the inventory list. BaseAdapter calls onCreateHolder to inflate each row and onBindView to
 * fill it.
 */
package com.renvevan.appcloud.ui.inventory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvevan.appcloud.data.model.inventory.DeliveryModel
import com.renvevan.appcloud.databinding.ItemInventoryBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class ShippingBranchAdapter : BaseAdapter<DeliveryModel.Item, ShippingBranchAdapter.AdapterHolder>() {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        val itemBinding = ItemInventoryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(holder: AdapterHolder, item: DeliveryModel.Item?, position: Int, size: Int) {
        // Null items are skipped, so a recycled row keeps its previous title.
        item?.let {
            holder.tvinventory.text = it.title
        }
    }

    class AdapterHolder(itemBinding: ItemInventoryBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvinventory = itemBinding.tvInventory
    }
}
