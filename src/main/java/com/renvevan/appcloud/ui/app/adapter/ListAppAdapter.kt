/*
 * Shows ListApp.Items as rows with an icon, a title and a check-in button. BaseAdapter calls
 * onCreateHolder to inflate a row and onBindView to fill it, and the holder keeps the three views.
 * A tap on the button goes to the adapter's listener with code 0, the item and its position.
 */
package com.renvevan.appcloud.ui.app.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.LinearLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renvevan.appcloud.data.model.ListApp
import com.renvevan.appcloud.databinding.ItemListAppBinding
import com.renvevan.appcloud.util.image_svg.GlideToVectorYou
import com.renvevan.appcloud.util.view.ImageUtils
import com.renvevan.appcloud.util.view.TextUtils
import com.renvevan.nscustom.view.recyclerview.BaseAdapter

class ListAppAdapter : BaseAdapter<ListApp.Items, ListAppAdapter.AdapterHolder>() {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        // parent is assumed non-null; attachToRoot is false because RecyclerView attaches the row
        // itself.
        val binding = ItemListAppBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
        return AdapterHolder(binding)
    }

    override fun onBindView(holder: AdapterHolder, item: ListApp.Items?, position: Int, size: Int) {
        // A null item skips all binding for this row.
        item?.run {
            // SVG icons go through the vector loader, everything else through the regular image loader
            if (icon.contains(".svg")) {
                // Disk caching is off for SVG loads, so these icons are not stored on disk between
                // binds.
                GlideToVectorYou.init().with(requireContextAdapter()).requestBuilder.load(Uri.parse(icon))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.imvIcon)
            } else {
                ImageUtils.loadImage(requireContextAdapter(),icon,holder.imvIcon)
            }
            TextUtils.setTextView(holder.tvTitle,name)
            // The listener is set again on every bind, so a recycled row reports its current item
            // and position; mOnAdapterListener must be set before a tap, or the !! throws.
            holder.btnCheckIn.setOnClickListener {
                mOnAdapterListener!!.onItemClick(
                    0,
                    item,
                    position
                )
            }
        }
    }

    class AdapterHolder(private val itemBinding: ItemListAppBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val imvIcon: ImageView = itemBinding.imvIcon
        val tvTitle: TextView = itemBinding.tvTitle
        val btnCheckIn: LinearLayout = itemBinding.btnCheckIn
    }
}
