/*
 * Fills each row of a check-in history list with the entry's creation time and device name, and
 * gives alternating rows one of two rounded drawable backgrounds. BaseAdapter calls onCreateHolder
 * to inflate a row binding and onBindView to write one item into it, and AdapterHolder keeps the
 * views it needs from that binding.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.HistoryCheckInFaceModel
import com.renvevan.appcloud.databinding.ItemHistorCheckinFaceBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class HistoryCheckInFaceAdapter : BaseAdapter<HistoryCheckInFaceModel.Item, HistoryCheckInFaceAdapter.AdapterHolder>() {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        // The non-null assertion throws if parent is null, and attachToRoot is false so the row is
        // not added to parent at inflation time.
        val itemBinding = ItemHistorCheckinFaceBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)

        return AdapterHolder(itemBinding)
    }

    override fun onBindView(holder: AdapterHolder, item: HistoryCheckInFaceModel.Item?, position: Int, size: Int) {
        // A null item leaves the holder exactly as it was last bound.
        if (item != null) {
            holder.tvTime.text = item.create_time
            holder.tvTitleDevice.text = item.device_name
            // Alternate row backgrounds
            if (position % 2 == 0) {
                // The colour is picked by position parity, so position 0 gets green, 1 gets blue
                // and 2 gets green again. Both branches assign a background, so a recycled row
                // never keeps its previous colour.
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_green_rd5)
            } else {
                holder.ViewParent.background =
                    ContextCompat.getDrawable(requireContextAdapter(), R.drawable.shape_faint_blue_rd5)
            }
        }
    }

    class AdapterHolder(itemBinding: ItemHistorCheckinFaceBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val tvTime = itemBinding.tvTime
        val tvTitleDevice = itemBinding.tvTitleDevice
        val ViewParent = itemBinding.ViewParent
    }
}
