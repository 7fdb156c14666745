/*
 * Shows picked image Uris as slider pages, each with a close button. Binding sets the image, hides
 * the empty placeholder and reports to the adapter listener, while isNotClick decides whether
 * pages can be removed.
 */
package com.renvevan.appcloud.ui.finace.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.databinding.ItemImageSliderBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class ImageSliderAdapter: BaseAdapter<Uri, ImageSliderAdapter.ViewHolder>() {

    inner class ViewHolder(binding : ItemImageSliderBinding): RecyclerView.ViewHolder(binding.root){
        var image = binding.image
        var btnClose = binding.btnClose
        var imageEmpty = binding.imageEmpty
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemImageSliderBinding
            .inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun onBindView(holder: ViewHolder?, item: Uri, position: Int, size: Int) {
        holder!!.image.setImageURI(item)
        holder.imageEmpty.isVisible = false
        // When isNotClick is false, the close button is hidden and a click on it does nothing.
        holder.btnClose.isVisible = isNotClick
        holder.btnClose.setOnClickListener {
            if (isNotClick) {
                // The item is removed by value, not by position. The whole list is then redrawn
                // and the listener gets code 1 with the position captured at bind time.
                items.remove(item)
                notifyDataSetChanged()
                mOnAdapterListener!!.onItemClick(1, null, position)
            }
        }
        try {
            // Every bind also reports code 1 and the position to the listener. Any exception,
            // including one from a missing listener, is printed and ignored.
            mOnAdapterListener!!.onItemClick(1, null, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var isNotClick = true
}
