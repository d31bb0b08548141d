package com.lorronex.kt.common.ext

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale

/**
 * 键值对转 Bundle
 *
 * Values may be null, String, Int, Long, Boolean, Float, Double, Bundle, Parcelable or
 * Serializable (checked in that order); any other type throws IllegalArgumentException.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle? {
    // Never returns null. An empty array gives an empty Bundle.
    val bundle = Bundle()
    for ((key, value) in this) {
        // Order matters. Bundle is itself Parcelable, so it must come before Parcelable. A class
        // that is both Parcelable and Serializable is stored as Parcelable.
        when (value) {
            // The key is kept with a null value, so reading it as a String gives null.
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Float -> bundle.putFloat(key, value)
            is Double -> bundle.putDouble(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Bundle cannot hold $key of type ${value.javaClass.name}")
        }
    }
    return bundle
}

/**
 * 转为 JSON 字符串（Gson）
 */
fun Any?.toJsonStr(): String = Gson().toJson(this)

/**
 * 评论、点赞等计数的显示文字：一万以下原样显示，一万起以“万”为单位保留一位小数，如 12345 为“1.2万”
 */
@JvmName("commentText")
fun Int.getCommentText(): String =
    if (this < 10000) toString() else String.format(Locale.getDefault(), "%.1f万", this / 10000f)

/**
 * 同 [Int.getCommentText]：getCommentText(12345) 为“1.2万”
 */
fun getCommentText(count: Int): String = count.getCommentText()
