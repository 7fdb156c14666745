/*
 * Lists device groups as striped cards, each showing the title with its total_device count, the
 * secret_key and a delete button. Pressing delete hands the item and its position to
 * mOnAdapterListener. This adapter does not change its own list in response.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.ListDeviceFaceModel
import com.renvevan.appcloud.databinding.ItemDeviceBoxBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class DeviceBoxAdapter : BaseAdapter<ListDeviceFaceModel.Item, DeviceBoxAdapter.AdapterHolder>() {

    class AdapterHolder(itemBinding: ItemDeviceBoxBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvTitleDevice = itemBinding.tvTitleDevice
        val tvKeyDevice = itemBinding.tvKeyDevice
        val btnDelete = itemBinding.btnDelete
        val ViewParent = itemBinding.ViewParent
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        return AdapterHolder(ItemDeviceBoxBinding.inflate(LayoutInflater.from(parent!!.context), parent, false))
    }

    override fun onBindView(holder: AdapterHolder, item: ListDeviceFaceModel.Item?, position: Int, size: Int) {
        item?.let {
            holder.tvTitleDevice.text = it.title + " (" + it.total_device + " thiết bị)"
            holder.tvKeyDevice.text = "Secret Key: " + it.secret_key

            // Even positions get the green card and odd positions the blue one, so rows 0, 1 and 2
            // come out green, blue and green.
            if (position % 2 == 0) {
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_green_rd5)

            } else {
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_blue_rd5)

            }

            // mOnAdapterListener is asserted non-null, so a listener must be set before any delete
            // tap, or the tap throws.
            holder.btnDelete.setOnClickListener {
                mOnAdapterListener!!.onItemClick(1, item, position)
            }

        }
    }
}
