/*
 * Shows finance accounts as RecyclerView rows. One ItemAccFinaceBinding row is inflated per
 * holder, the holder keeps its three text views, and each bind fills them from a
 * ListAccFinanceModel.Data item.
 */
package com.renvevan.appcloud.ui.finace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.data.model.finance.ListAccFinanceModel
import com.renvevan.appcloud.databinding.ItemAccFinaceBinding
import com.renvevan.nscustom.ext.value.capitalize
import com.renvevan.nscustom.ext.value.formatStringNumBer
import com.renvevan.nscustom.view.cfalertdialog.utils.ViewUtil
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class AccListAdapter : BaseAdapter<ListAccFinanceModel.Data, AccListAdapter.AdapterHolder>() {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        // parent is declared nullable but is dereferenced with !! to get the context. Inflating
        // with attachToRoot false lets RecyclerView attach the row itself.
        return AdapterHolder(
            ItemAccFinaceBinding.inflate(
                LayoutInflater.from(parent!!.context),
                parent, false
            )
        )
    }

    override fun onBindView(holder: AdapterHolder, item: ListAccFinanceModel.Data?, position: Int, size: Int) {
        // A null item binds nothing, so a recycled row keeps its earlier texts.
        item?.apply {
            ViewUtil.addBounceEffect(holder.itemView)
            holder.tvTitle.text = title.capitalize()
            holder.tvMoney.text = balance.formatStringNumBer(",")
            // Only the exact string "0" selects the first label. Every other type value gets the
            // second label.
            holder.tvTypeAcc.text = if (type == "0") "Tiền mặt" else "Tài khoản ngân hàng"
        }
    }

    class AdapterHolder(itemBinding : ItemAccFinaceBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvTitle = itemBinding.tvTitle
        val tvMoney = itemBinding.tvMoney
        val tvTypeAcc = itemBinding.tvTypeAcc
    }
}
