package com.renvevan.spinner

/**
 * One choice of a PowerSpinnerView: the text shown and the object the screen keeps with it.
 */
data class IconSpinnerItem(
    val text: CharSequence,
    val tag: Any? = null
)
