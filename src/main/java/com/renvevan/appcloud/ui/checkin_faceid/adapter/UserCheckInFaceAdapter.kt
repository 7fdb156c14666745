/*
 * Lists employees with an avatar and a title in one of two modes set by the mutable type field.
 * GET_USER shows the icon and hides the check image. DELETE_USER shows a check image that reflects
 * each item's checked flag and flips that flag on tap. The flag is stored on the item objects, so
 * the selection is visible to any code that holds the same list. Changing type only affects a row
 * when it is next bound.
 */
package com.renvevan.appcloud.ui.checkin_faceid.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvevan.appcloud.R
import com.renvevan.appcloud.data.model.checkin_face.ListEmployeeModel
import com.renvevan.appcloud.databinding.ItemUserCheckinFaceBinding
import com.renvevan.nscustom.view.recyclerview.BaseAdapter
import com.ntr.ecom.utils.ext.view.setImageRadius

class UserCheckInFaceAdapter : BaseAdapter<ListEmployeeModel.Item, UserCheckInFaceAdapter.AdapterHolder>() {
    /**
     * Starts in GET_USER mode, so the check images stay hidden until a caller switches to
     * DELETE_USER.
     */
    var type: UserCheckInFaceEnum = UserCheckInFaceEnum.GET_USER

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdapterHolder {
        // This throws if parent is null, and the row is not attached to parent at inflation time.
        val itemBinding = ItemUserCheckinFaceBinding.inflate(LayoutInflater.from(parent!!.context),
            parent, false)
        return AdapterHolder(itemBinding)
    }

    override fun onBindView(holder: AdapterHolder, item: ListEmployeeModel.Item?, position: Int, size: Int) {
        item?.let {
            holder.tvTitle.text = it.title
            when (type) {
                UserCheckInFaceEnum.DELETE_USER -> {
                    // The check image is taken from item.checked on every bind, so the image
                    // always follows the flag.
                    holder.imageCheck.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContextAdapter(),
                            if (item.checked) R.drawable.ic_check
                            else R.drawable.ic_not_check
                        )
                    )
                    holder.imageIcon.visibility = View.GONE
                    holder.imageCheck.visibility = View.VISIBLE

                    // Toggle selection on tap
                    holder.itemView.setOnClickListener {
                        // The flag is flipped on the item itself and then every row is rebound, so
                        // false becomes true and the row redraws with ic_check.
                        item.checked = !item.checked
                        this.notifyDataSetChanged()
                    }
                }
                UserCheckInFaceEnum.GET_USER -> {
                    holder.imageIcon.visibility = View.VISIBLE
                    holder.imageCheck.visibility = View.GONE
                }
            }
            // The avatar is loaded from avatarURL in both modes.
            setImageRadius(requireContextAdapter(), holder.ivAvata, item.avatarURL)
            // Alternate row backgrounds
            if (position % 2 == 0) {
                // Even positions get green9 and odd positions get grey.
                holder.parentView.setBackgroundColor(ContextCompat.getColor(requireContextAdapter(), R.color.green9))
            } else {
                holder.parentView.setBackgroundColor(ContextCompat.getColor(requireContextAdapter(), R.color.grey))
            }
        }
    }

    class AdapterHolder(itemBinding: ItemUserCheckinFaceBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val ivAvata = itemBinding.ivAvata
        val tvTitle = itemBinding.tvTitle
        val imageIcon = itemBinding.imageIcon
        val parentView = itemBinding.parentView
        val imageCheck = itemBinding.imageCheck
    }

    enum class UserCheckInFaceEnum {
        GET_USER,
        DELETE_USER
    }
}
