/*
 * Fills employee rows from member entries: the nested user's title and phone go into text views,
 * and its avatar URL goes to setImageRadius along with the adapter context.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.data.model.ListMember
import com.renvevan.appcloud.databinding.ItemListEmployeesBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter
import com.ntr.ecom.utils.ext.view.setImageRadius

class AllUserAdapter : BaseAdapter<ListMember.Data, AllUserAdapter.AdapterHolder>() {

    class AdapterHolder(itemBinding: ItemListEmployeesBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val ivAvata = itemBinding.ivAvata
        val tvTitle = itemBinding.tvTitle
        val tvPhone = itemBinding.tvPhone
        val imageView14 = itemBinding.imageView14
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        return AdapterHolder(ItemListEmployeesBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindView(holder: AdapterHolder, item: ListMember.Data?, position: Int, size: Int) {
        // A null item leaves the recycled row as it was; a non-null item whose user is null
        // throws, because each of the three reads asserts non-null.
        item?.let {
            holder.tvTitle.text = it.user!!.title
            holder.tvPhone.text = it.user!!.phone
            requireContextAdapter().setImageRadius(holder.ivAvata, it.user!!.avatarURL)
            // Hidden on every bind, so this icon never shows in these rows.
            holder.imageView14.visibility = View.GONE
        }
    }
}
