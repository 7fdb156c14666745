/*
 * Shows inventory records in a RecyclerView, one row per InventoryModel.Data, through the shared
 * BaseAdapter, which calls onCreateHolder to inflate a row and onBindView to fill it. Each row
 * shows only the record's address in a single text view.
 */
package com.renvevan.appcloud.ui.inventory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvevan.appcloud.data.model.inventory.InventoryModel
import com.renvevan.appcloud.databinding.ItemInventoryBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class InventoryAdapter : BaseAdapter<InventoryModel.Data, InventoryAdapter.AdapterHolder>() {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        val itemBinding =
            ItemInventoryBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(
        holder: AdapterHolder,
        item: InventoryModel.Data?,
        position: Int,
        size: Int
    ) {
        // A null item is skipped, so a recycled row keeps whatever text it was last bound with.
        item?.let {
            holder.tvinventory.text = it.address
        }
    }

    class AdapterHolder(itemBinding: ItemInventoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val tvinventory = itemBinding.tvInventory
    }
}
