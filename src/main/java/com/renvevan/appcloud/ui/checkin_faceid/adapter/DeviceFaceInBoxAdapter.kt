/*
 * Lists face devices as striped cards. Each card's two-line label combines the title, the
 * total_device count and the device_id, and its icon and status text follow the online flag. Rows
 * carry no click handling, so the list is display only.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel
import com.renvevan.appcloud.databinding.ItemFaceInBoxBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class DeviceFaceInBoxAdapter : BaseAdapter<ListDeviceFaceModel.Item, DeviceFaceInBoxAdapter.AdapterHolder>() {

    class AdapterHolder(itemBinding: ItemFaceInBoxBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvFaceTitle = itemBinding.tvFaceTitle
        val tvStatus = itemBinding.tvStatus
        val ViewParent = itemBinding.ViewParent
        val imageView64 = itemBinding.imageView64
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        return AdapterHolder(ItemFaceInBoxBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindView(holder: AdapterHolder, item: ListDeviceFaceModel.Item?, position: Int, size: Int) {
        item?.let {
            // The embedded newline splits the label: the title and device count sit on the first
            // line, and "ID: " with the device_id on the second.
            holder.tvFaceTitle.text = it.title + " (" + it.total_device + " thiết bị)" + " \n" + "ID: " + it.device_id

            // Same striping as the box list: position 0 is green, 1 is blue and 2 is green.
            if (position % 2 == 0) {
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_green_rd5)
            } else {
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_blue_rd5)
            }

            // Online devices get ic_face_on with "Online", and offline ones get ic_face_off with
            // "Offline". Both branches set the icon and the text, so a recycled row never keeps
            // the previous device's status.
            if (item.online) {
                holder.imageView64.setImageDrawable(
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.ic_face_on)
                )
                holder.tvStatus.text = "Online"
            } else {
                holder.tvStatus.text = "Offline"
                holder.imageView64.setImageDrawable(
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.ic_face_off)
                )
            }

        }
    }
}
