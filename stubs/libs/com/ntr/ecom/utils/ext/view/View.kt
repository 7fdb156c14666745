/*
 * Stand-in for the maker's com.ntr.ecom utils library (not served by any registry): only the view
 * helpers this app calls.
 */
package com.ntr.ecom.utils.ext.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun setImage(context: Context, imageView: ImageView, url: String) {
    Glide.with(context).load(url).into(imageView)
}

/** Loads the image cropped to a circle. */
fun Context.setImageRadius(imageView: ImageView, url: String?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
}

@JvmName("setImageRadiusWith")
fun setImageRadius(context: Context, imageView: ImageView, url: String?) = context.setImageRadius(imageView, url)

fun TextView.text(): String = text.toString()

@JvmName("textOf")
fun text(view: TextView): String = view.text()
