/*
 * Shows a single-selection strip of date strings, drawing the day at posChecked as filled and
 * every other day as outlined. A tap stores the new position and rebinds every row so the old
 * highlight is cleared. It then reports the item to mOnAdapterListener if one is set.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.databinding.ItemDayOfMonthBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class DayOfMonthAdapter : BaseAdapter<String, DayOfMonthAdapter.AdapterHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first day is selected before any tap,
     * and it is never checked against the list size.
     */
    var posChecked = 0

    class AdapterHolder(itemBinding: ItemDayOfMonthBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvDay = itemBinding.tvDay
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        return AdapterHolder(ItemDayOfMonthBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindView(holder: AdapterHolder?, item: String?, position: Int, size: Int) {
        // Null items are skipped. A string shorter than two characters makes substring throw.
        item?.let {
            // Only the first two characters (the day) are shown
            holder!!.tvDay.text = it.substring(0, 2)
            if (posChecked == position) {
                holder.tvDay.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_green4_rd500)
                holder.tvDay.setTextColor(ContextCompat.getColor(requireContextAdapter(), R.color.whileColor))
            } else {
                holder.tvDay.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_white_green_rd500)
                holder.tvDay.setTextColor(ContextCompat.getColor(requireContextAdapter(), R.color.green7))
            }

            holder.tvDay.setOnClickListener {
                posChecked = position
                notifyDataSetChanged()
                mOnAdapterListener?.onItemClick(1, item, position)
            }
        }
    }
}
