/*
 * Feeds the spinner's popup list. setItems replaces the rows, and onBindViewHolder styles each row
 * like the hosted library spinner. A tap goes through notifyItemSelected, which records the new
 * index, updates the spinner's shown choice and then calls the listener with the old and the new
 * choice. index starts from the spinner's current selection and is the only selection state kept
 * here.
 */
package com.renvevan.spinner

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvevan.spinner.databinding.PowerspinnerItemDefaultPowerBinding
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface

/**
 * Popup list of a PowerSpinnerView holding IconSpinnerItems. Rows take the spinner's text look;
 * a tap selects the row: the spinner shows its text, closes and reports the choice.
 */
class IconSpinnerAdapter(powerSpinnerView: PowerSpinnerView) :
    RecyclerView.Adapter<IconSpinnerAdapter.IconSpinnerViewHolder>(),
    PowerSpinnerInterface<IconSpinnerItem> {

    /**
     * Read once at construction and changed afterwards only by notifyItemSelected. While it is
     * still -1, the listener gets oldIndex -1 with a null old item, through getOrNull.
     */
    override var index: Int = powerSpinnerView.spinnerView.selectedIndex
    override val spinnerView: com.skydoves.powerspinner.PowerSpinnerView = powerSpinnerView.spinnerView
    override var onSpinnerItemSelectedListener: OnSpinnerItemSelectedListener<IconSpinnerItem>? = null

    private val spinnerItems: MutableList<IconSpinnerItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconSpinnerViewHolder {
        val binding = PowerspinnerItemDefaultPowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconSpinnerViewHolder(binding).apply {
            binding.root.setOnClickListener {
                // NO_POSITION means the holder is no longer bound to an item, for example while it
                // is being removed, so such taps are dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) notifyItemSelected(position)
            }
        }
    }

    override fun onBindViewHolder(holder: IconSpinnerViewHolder, position: Int) {
        holder.bind(spinnerItems[position], spinnerView)
    }

    override fun setItems(itemList: List<IconSpinnerItem>) {
        spinnerItems.clear()
        spinnerItems.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun notifyItemSelected(index: Int) {
        // -1 means no choice and is ignored; any other index outside the list throws at
        // spinnerItems[index].
        if (index == -1) return
        val oldIndex = this.index
        this.index = index
        // The spinner is updated before the listener runs, so a listener reading the spinner
        // already sees the new choice.
        spinnerView.notifyItemSelected(index, spinnerItems[index].text)
        onSpinnerItemSelectedListener?.onItemSelected(oldIndex, spinnerItems.getOrNull(oldIndex), index, spinnerItems[index])
    }

    override fun getItemCount(): Int = spinnerItems.size

    class IconSpinnerViewHolder(private val binding: PowerspinnerItemDefaultPowerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IconSpinnerItem, spinnerView: com.skydoves.powerspinner.PowerSpinnerView) {
            binding.itemDefaultText.apply {
                text = item.text
                typeface = spinnerView.typeface
                gravity = spinnerView.gravity
                setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.textSize)
                setTextColor(spinnerView.currentTextColor)
                setPadding(spinnerView.paddingLeft, spinnerView.paddingTop, spinnerView.paddingRight, spinnerView.paddingBottom)
                // A spinnerItemHeight of 0 or less keeps the inflated row height.
                if (spinnerView.spinnerItemHeight > 0) height = spinnerView.spinnerItemHeight
            }
        }
    }
}
