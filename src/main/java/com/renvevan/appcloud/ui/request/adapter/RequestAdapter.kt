package com.renvevan.appcloud.ui.request.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvevan.appcloud.data.model.request.RequestListModel
import com.renvevan.appcloud.databinding.ItemIconRequestBinding
import com.renvevan.appcloud.databinding.ItemRequestBinding
import com.renvevan.appcloud.util.image_svg.GlideToVectorYou
import com.renvevan.appcloud.util.view.ImageUtils
import com.renvevan.appcloud.util.view.TextUtils
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

/**
 * Rows of one request status page: offer type, customer, creation date, note, and one
 * item_icon_request line (icon and text) per information entry of the request.
 */
class RequestAdapter : BaseAdapter<RequestListModel.Item, RequestAdapter.AdapterHolder>() {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        val itemBinding = ItemRequestBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(holder: AdapterHolder, item: RequestListModel.Item?, position: Int, size: Int) {
        // A null item leaves the row untouched.
        item?.let {
            TextUtils.setTextView(holder.tvTitle, it.offer_type?.title)
            TextUtils.setTextView(holder.tvUser, it.customer_id?.title)
            holder.tvDate.text = it.create_at
            holder.tvNote.text = it.note
            // The information lines are rebuilt on every bind, so a recycled row keeps none of the
            // previous request's lines.
            holder.linLayout.removeAllViews()
            it.information?.forEach { information ->
                val line = ItemIconRequestBinding.inflate(LayoutInflater.from(requireContextAdapter()), holder.linLayout, true)
                line.tvContent.text = information.content
                if (information.icon.isNotEmpty()) {
                    // SVG icons go through the vector loader, everything else through the regular
                    // image loader, as for the app icons.
                    if (information.icon.contains(".svg")) {
                        GlideToVectorYou.init().with(requireContextAdapter()).requestBuilder.load(Uri.parse(information.icon))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(line.imageIcon)
                    } else {
                        ImageUtils.loadImage(requireContextAdapter(), information.icon, line.imageIcon)
                    }
                }
            }
        }
    }

    class AdapterHolder(itemBinding: ItemRequestBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val tvTitle: TextView = itemBinding.tvTitle
        val tvUser: TextView = itemBinding.tvUser
        val tvDate: TextView = itemBinding.tvDate
        val tvNote: TextView = itemBinding.tvNote
        val linLayout: LinearLayout = itemBinding.linLayout
    }
}
