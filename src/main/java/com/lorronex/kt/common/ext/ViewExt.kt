/*
 * Small extensions for View, Toolbar, TextView and ImageView. The visibility and enable helpers
 * only set one property. click passes the receiver to the block with its own type. The span
 * helpers wrap the whole text in one span and append it. load starts from defaultImageOptions,
 * adds cropping and rounding as asked, then hands the url to Glide.
 */
package com.lorronex.kt.common.ext

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorronex.kt.common.R
import com.lorronex.kt.common.utils.defaultImageOptions

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its space in the layout; gone below also frees that space.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * 禁用：不再响应点击与输入
 */
fun View.disable() {
    isEnabled = false
}

/**
 * 点击事件，回调收到被点击的 View
 */
fun <T : View> T.click(block: (T) -> Unit) {
    // The lambda captures the receiver, so block gets the view as T with no cast.
    setOnClickListener { block(this) }
}

/**
 * 把导航图标、溢出菜单图标和菜单项图标染成 colorRes 的颜色
 */
fun Toolbar.setIconColor(@ColorRes colorRes: Int) {
    val color = ContextCompat.getColor(context, colorRes)
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource; assigning the copy back puts it on the toolbar.
    navigationIcon?.let { navigationIcon = it.mutate().apply { setTint(color) } }
    overflowIcon?.let { overflowIcon = it.mutate().apply { setTint(color) } }
    // Only items already in the menu are tinted; items added later keep their own colour.
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.icon?.let { item.icon = it.mutate().apply { setTint(color) } }
    }
}

/**
 * 在末尾追加一段 color 颜色的文字
 */
fun TextView.appendColorSpan(text: String, @ColorInt color: Int) {
    val span = SpannableString(text)
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed later at either edge from taking the colour.
    span.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
}

/**
 * 在末尾追加一段 style（Typeface.BOLD 等）字形的文字
 */
fun TextView.appendStyleSpan(text: String, style: Int = Typeface.BOLD) {
    val span = SpannableString(text)
    span.setSpan(StyleSpan(style), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
}

/**
 * 用 Glide 加载图片
 *
 * placeholderRes serves as placeholder, fallback (for a null or empty url) and error image; 0
 * means none. round is the corner radius in pixels, 0 for square corners.
 */
fun ImageView.load(
    url: String?,
    @DrawableRes placeholderRes: Int = R.drawable.base_image_default,
    centerCrop: Boolean = true,
    round: Int = 0,
) {
    var options = defaultImageOptions(placeholderRes)
    // When both options are on, CenterCrop runs before RoundedCorners, so the corners are cut from
    // the already cropped image.
    options = when {
        centerCrop && round > 0 -> options.transform(CenterCrop(), RoundedCorners(round))
        centerCrop -> options.centerCrop()
        round > 0 -> options.transform(RoundedCorners(round))
        else -> options
    }
    // Glide.with(this) ties the request to the view's host, so the load is cancelled when that
    // host is destroyed.
    Glide.with(this).load(if (url.isNullOrEmpty()) null else url).apply(options).into(this)
}
