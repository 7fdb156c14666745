package com.renvevan.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener
import com.skydoves.powerspinner.PowerSpinnerInterface

/**
 * The app's name for skydoves PowerSpinner (com.github.skydoves:powerspinner). The library's view
 * is final, so this view hosts one, built from the same layout attributes (spinner_*, text, hint,
 * padding, background...), and passes on the calls the app makes.
 */
class PowerSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val spinnerView = if (attrs == null) {
        com.skydoves.powerspinner.PowerSpinnerView(context)
    } else {
        com.skydoves.powerspinner.PowerSpinnerView(context, attrs)
    }

    init {
        // The id stays with this view; padding and background are the hosted spinner's.
        spinnerView.id = View.NO_ID
        setPadding(0, 0, 0, 0)
        background = null
        addView(spinnerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The list shown in the popup. */
    val spinnerRecyclerView: RecyclerView
        get() = spinnerView.getSpinnerRecyclerView()

    fun <T> setSpinnerAdapter(powerSpinnerInterface: PowerSpinnerInterface<T>) {
        spinnerView.setSpinnerAdapter(powerSpinnerInterface)
    }

    fun <T> setItems(itemList: List<T>) {
        spinnerView.setItems(itemList)
    }

    /**
     * [block] gets the previous choice (-1 and null before the first) and the new one.
     */
    fun <T> setOnSpinnerItemSelectedListener(block: (oldIndex: Int, oldItem: T?, newIndex: Int, newItem: T) -> Unit) {
        spinnerView.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener<T> {
            override fun onItemSelected(oldIndex: Int, oldItem: T?, newIndex: Int, newItem: T) {
                block(oldIndex, oldItem, newIndex, newItem)
            }
        })
    }

    /** The popup is dismissed when [lifecycleOwner] is destroyed. */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        spinnerView.lifecycleOwner = lifecycleOwner
    }

    fun dismiss() {
        spinnerView.dismiss()
    }

    /** Shows no choice (the hint, if any). */
    fun clearSelectedItem() {
        spinnerView.clearSelectedItem()
    }
}
