/*
 * Renders departments as expandable rows, each holding a nested list of its children drawn by
 * DepartmentAdapterDetal. The expanded state lives on the model item's isShow flag rather than in
 * the adapter, so it follows the item across recycling and rebinds. The toggle button flips that
 * flag and calls notifyDataSetChanged, which rebinds every row and re-applies visibility and icon.
 * Taps on a department title are passed to mOnAdapterListener with the item and position.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.DepartmentModel
import com.renvevan.appcloud.databinding.ItemDepartmentBinding
import com.renvevan.appcloud.databinding.ItemDepartmentDetailBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class DepartmentAdapter : BaseAdapter<DepartmentModel.Item, DepartmentAdapter.AdapterHolder>() {

    class AdapterHolder(itemBinding: ItemDepartmentBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val viewPaint = itemBinding.viewPaint
        val btnShow = itemBinding.btnShow
        val tvTitleDepartment = itemBinding.tvTitleDepartment
        val rvList = itemBinding.rvList
    }

    /**
     * Child adapter that only writes each child's title; it registers no click handling.
     */
    class DepartmentAdapterDetal :
        BaseAdapter<DepartmentModel.Item.Children, DepartmentAdapterDetal.AdapterHolderDetal>() {
        class AdapterHolderDetal(itemBinding: ItemDepartmentDetailBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
            val tvTitleDepartmentDetail = itemBinding.tvTitleDepartmentDetail
        }

        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolderDetal {
            return AdapterHolderDetal(
                ItemDepartmentDetailBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
            )
        }

        override fun onBindView(holder: AdapterHolderDetal?, item: DepartmentModel.Item.Children?, position: Int, size: Int) {
            // Either the holder or the item may be null here, and either one being null skips
            // binding.
            if (holder != null && item != null) {
                holder.tvTitleDepartmentDetail.text = item.title
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        return AdapterHolder(ItemDepartmentBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindView(holder: AdapterHolder, item: DepartmentModel.Item?, position: Int, size: Int) {
        item?.let {
            holder.tvTitleDepartment.text = it.title
            holder.tvTitleDepartment.setOnClickListener {
                mOnAdapterListener?.onItemClick(1, item, position)
            }
            // A new child adapter is built and attached to this row's RecyclerView on every bind.
            // The nested list is therefore handed this item's children each time, including when
            // the holder was recycled from another department.
            val adapter = DepartmentAdapterDetal()
            adapter.setRecyclerView(holder.rvList)
            adapter.setItems(it.children, 0)
            // When isShow is false, the children list is hidden and ic_hide_list is shown. When it
            // is true, the list is visible with ic_show_list.
            if (!it.isShow) {
                holder.rvList.visibility = View.GONE
                holder.btnShow.setImageDrawable(
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.ic_hide_list)
                )
            } else {
                holder.btnShow.setImageDrawable(
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.ic_show_list)
                )
                holder.rvList.visibility = View.VISIBLE
            }
            // Toggle the children list and redraw
            holder.btnShow.setOnClickListener {
                item.isShow = !item.isShow
                notifyDataSetChanged()
            }
        }
    }
}
