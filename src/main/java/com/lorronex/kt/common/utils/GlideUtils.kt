package com.lorronex.kt.common.utils

import android.content.Context
import android.widget.ImageView
import com.lorronex.kt.common.R
import com.lorronex.kt.common.ext.getDp
import com.lorronex.kt.common.ext.load

/**
 * Glide工具类
 */
object GlideUtils {
    /**
     * 为ImageView设置默认的加载图片
     *
     * @param context
     * @param imageView
     * @param imageUrl     需要加载的图片地址
     * @param defaultImage 默认图片
     * @param radius       圆角（dp）
     */
    fun setDefaultImages(context: Context, imageView: ImageView?, imageUrl: String?, defaultImage: Int = R.drawable.base_image_default, radius: Int = 4) {
        // The context parameter is unused; loading goes through the ImageView extension with the
        // radius converted from dp.
        imageView?.load(url = imageUrl,
                placeholderRes = defaultImage,
                centerCrop = true,
                round = getDp(radius),
                )
    }

    /**
     * 为ImageView设置默认的加载图片
     *
     * @param context
     * @param imageView
     * @param imageUrl     需要加载的图片地址
     * @param isCenterCrop 是否居中裁剪
     * @param defaultImage 默认图片
     * @param radius       圆角（dp）
     */
    fun setDefaultImages(context: Context, imageView: ImageView?, imageUrl: String?, isCenterCrop: Boolean = true, defaultImage: Int = R.drawable.base_image_default, radius: Int = 4) {
        // Same as above but crop is optional. With only context, view and url given, the call
        // matches both overloads and is ambiguous, so callers must pass an extra argument.
        imageView?.load(url = imageUrl,
                placeholderRes = defaultImage,
                centerCrop = isCenterCrop,
                round = getDp(radius),
        )
    }
}
