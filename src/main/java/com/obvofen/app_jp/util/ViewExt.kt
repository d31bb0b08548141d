/*
 * Kotlin extensions and plain top-level functions for view visibility, click debouncing, dp
 * conversion, and helpers that forward to other utilities. The @JvmName functions give Java
 * callers separately named entry points for the same extensions.
 */
package com.obvofen.app_jp.util

import android.content.Context
import android.content.res.Resources
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

@JvmName("goneView")
fun gone(view: View) = view.gone()

/**
 * Runs block on a click, but not again within NoDoubleClickListener.MIN_CLICK_DELAY_TIME.
 */
fun View.onDebouncedClick(block: (View) -> Unit) {
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) = block(v)
    })
}

/** dp to pixels: 20.getPx() */
fun Number.getPx(): Int = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** A count as the bottom bar shows it: 12345 gives "1.2w". */
fun getCommentText(count: Number): String = count.commentText

fun getStatusBarHeight(context: Context): Int = StatusBarUtil.getStatusBarHeight(context)

fun Context.getScreenWidth(): Int = getScreenWidth(this)

fun Context.getScreenHeight(): Int = getScreenHeight(this)

/**
 * The nullable Context receiver lets callers holding a nullable context call this directly; the
 * null case is passed on to the two-argument toast.
 */
fun Context?.toast(content: String) = toast(this, content)

fun Any.getJsonString(): String = getJsonString(this)

fun loadImage(imageView: android.widget.ImageView, url: String) = imageView.loadImage(url)

fun loadRoundImage(imageView: android.widget.ImageView, url: String) = imageView.loadRoundImage(url)
