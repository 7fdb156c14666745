/*
 * Lists orders from OrderListModel.Data as tappable rows with a check mark, built on the
 * BaseAdapter pair onCreateHolder and onBindView. Tapping a row flips the isChecked flag of the
 * order at that position in the adapter's items list. It then reports the order to the registered
 * listener and redraws every row, so each check icon follows its flag.
 */
package com.renvevan.appcloud.ui.inventory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.inventory.OrderListModel
import com.renvevan.appcloud.databinding.ItemOrderBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class OrderAdapter : BaseAdapter<OrderListModel.Data, OrderAdapter.AdapterHolder>() {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        val itemBinding = ItemOrderBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(holder: AdapterHolder, item: OrderListModel.Data?, position: Int, size: Int) {
        item?.let {
            holder.tvCodeWareHouse.text = "Phiếu kho: ${it.code}"
            holder.tvCodeOrder.text = "Đơn hàng: ${it.document}"
            holder.tvDate.text = it.create_at
            holder.tvUser.text = "Người nhận: ${it.content}"
            // The icon is chosen again on every bind from isChecked, so the flag in the data
            // decides what is drawn and no state is kept in the view.
            holder.imvChecked.setImageDrawable(ContextCompat.getDrawable(requireContextAdapter(), if (it.isChecked) R.drawable.ic_check_order else R.drawable.ic_uncheck_order))
            holder.viewOrder.setOnClickListener {view->
                items!![position]!!.isChecked = !item!!.isChecked
                // The listener gets action code 1, the order bound to this row and the position
                // captured when the row was bound.
                mOnAdapterListener?.onItemClick(1,item,position)
                // A full refresh rebinds every row, which redraws this row's check icon from the
                // flipped flag.
                notifyDataSetChanged()
            }
        }
    }

    class AdapterHolder(itemBinding: ItemOrderBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvCodeWareHouse = itemBinding.tvCodeWareHouse
        val tvDate = itemBinding.tvDate
        val tvCodeOrder = itemBinding.tvCodeOrder
        val tvUser = itemBinding.tvUser
        val imvChecked = itemBinding.imvChecked
        val viewOrder = itemBinding.viewOrder
    }
}
