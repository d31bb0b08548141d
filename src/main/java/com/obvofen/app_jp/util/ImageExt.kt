/*
 * Kotlin extensions on ImageView that load images through Glide, tying each request to the view
 * via Glide.with(this). Each one picks a model (URI, URL, bitmap or resource ID) and may apply a
 * circular crop. Most also set drawables for loading (placeholder), failure (error) and a null
 * model (fallback).
 */
package com.obvofen.app_jp.util

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.obvofen.app_jp.R

/**
 * Shared top-level options using the user icon for every state; it is a var, so reassigning it
 * changes what any later reader gets.
 */
var requestOptions = RequestOptions()
    .placeholder(R.mipmap.icon_user_default)
    .error(R.mipmap.icon_user_default)
    .fallback(R.mipmap.icon_user_default)

/**
 * 加载uri指定的图片，加载中、失败或为空时显示默认logo。
 */
fun ImageView.loadImage(uri: Uri) {
    Glide.with(this).load(uri)
        .error(R.mipmap.logo_default)
        .placeholder(R.mipmap.logo_default)
        .fallback(R.mipmap.logo_default)
        .into(this)
}

/**
 * Scales the image with fitCenter to fit inside the view; like loadImage(String), it sets no error
 * drawable.
 */
fun ImageView.setImageBackGround(url: String) {
    Glide.with(this).load(url)
        .fitCenter()
        .placeholder(R.mipmap.logo_default)
        .fallback(R.mipmap.logo_default)
        .into(this)
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url)
        .placeholder(R.mipmap.logo_default)
        .fallback(R.mipmap.logo_default)
        .into(this)
}

fun ImageView.loadRoundImage(url: String) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        .apply(bitmapTransform(CircleCrop()))
        .error(R.mipmap.icon_user_default)
        .placeholder(R.mipmap.icon_user_default)
        .fallback(R.mipmap.icon_user_default)
        .into(this)
}

fun ImageView.loadBitmap(bitmap: Bitmap) {
    // The bitmap is loaded as given, with no placeholder or transform.
    Glide.with(this).asBitmap()
        .load(bitmap)
        .into(this)
}


fun ImageView.loadRoundImage(resourceId: Int) {
    Glide.with(this)
        .asBitmap()
        .load(resourceId)
        .apply(bitmapTransform(CircleCrop()))
        .error(R.mipmap.logo_default)
        .placeholder(R.mipmap.logo_default)
        .fallback(R.mipmap.logo_default)
        .into(this)
}

/**
 * 圆形图片带边界
 */
fun ImageView.loadRoundWithBorderImage(
    url: String,
    borderWidth: Int = 1,
    resourceId: Int = R.color.white
) {
    // Crops to a circle and adds a border borderWidth wide in the colour resourceId; getColor with
    // a theme argument needs API 23 or later.
    Glide.with(this)

        .load(url)
        .apply(bitmapTransform(CircleCrop()))
        .error(R.mipmap.icon_user_default)
        .placeholder(R.mipmap.icon_user_default)
        .fallback(R.mipmap.icon_user_default)
        .transform(
            GlideCircleWithBorder(
                borderWidth,
                resources.getColor(resourceId, null)
            )
        ).into(this)
}
