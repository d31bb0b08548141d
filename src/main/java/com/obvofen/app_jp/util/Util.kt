/*
 * Small helpers for toasts, screen size, density conversion with a given context, and
 * relative-time labels. Both getDateDifference overloads take the absolute number of seconds
 * between a time and now. They report only the largest nonzero unit among 30-day months, days and
 * hours, and fall back to minutes, using Chinese suffixes.
 */
package com.obvofen.app_jp.util

import android.content.Context
import android.widget.Toast
import java.text.ParseException
import java.text.SimpleDateFormat

fun toast(context: Context?, content: String) {
    Toast.makeText(context, content, Toast.LENGTH_SHORT).show()
}

/**
 * Reads the context's current display metrics, so the width and height swap when the configuration
 * rotates.
 */
fun getScreenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
}

fun getScreenHeight(context: Context): Int {
    return context.resources.displayMetrics.heightPixels
}

fun dip2px(context: Context, dipValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Rounds half up: 10f at density 2.75 becomes (27.5 + 0.5).toInt() = 28.
    return (dipValue * scale + 0.5f).toInt()
}

fun px2dip(context: Context, pxValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 时间字符串转换成与当前时间的差值描述
 * 示例：两个月前的时间 => 2月前
 *
 * @param dateString  时间字符串    "2018-04-03 21:05:22"
 * @return String  传入的时间和当前时间的差值
 */
@Throws(ParseException::class)
fun getDateDifference(dateString: String, dataFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
    //获取期望时间long值
    val from = SimpleDateFormat(dataFormat)
    // A parse failure propagates as ParseException, as declared, because this line sits outside
    // the try.
    val finalD = from.parse(dateString)
    val fromDate = finalD.time
    try {
        //获取当前时间long值
        val toDate = System.currentTimeMillis()
        var diff = toDate - fromDate//当前日期 减去 目标日期
        val secondMillis: Long = 1000//每秒毫秒数
        // abs makes future times read like past ones, and integer division drops the sub-second
        // part.
        diff = Math.abs(diff / secondMillis)
        // A month is fixed at 30 days, so a time 45 days away reports 1月前.
        val monthMills = (86400 * 30).toLong()
        val dayMills: Long = 24 * 3600
        val hourMills: Long = 3600
        val minuteMills: Long = 60
        val monthLevel = diff / monthMills
        val day = diff / dayMills
        // The remainder after whole days, and then after whole hours, gives the minutes; 3725
        // seconds is 0 days and 1 hour, so the label is 1小时前.
        val dayLevel = (diff - day * dayMills)
        val hour = (dayLevel / hourMills)
        val hourLevel = (dayLevel - hour * hourMills)
        val minute = hourLevel / minuteMills
        // 90 seconds yields 1分钟前, and anything under 60 seconds yields 0分钟前.
        return when {
            monthLevel > 0 -> "${monthLevel}月前"
            day > 0 -> "${day}天前"
            hour > 0 -> "${hour}小时前"
            else -> "${minute}分钟前"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Reached only if the try block throws.
    return ""
}

/**
 * timeStamp must be in epoch milliseconds, like currentTimeMillis; a value in seconds would be
 * read as a moment shortly after 1970.
 */
fun getDateDifference(timeStamp: Long): String {
    try {
        //获取当前时间long值
        val toDate = System.currentTimeMillis()
        var diff = toDate - timeStamp//当前日期 减去 目标日期
        val secondMillis: Long = 1000//每秒毫秒数
        diff = Math.abs(diff / secondMillis)
        val monthMills = (86400 * 30).toLong()
        val dayMills: Long = 24 * 3600
        val hourMills: Long = 3600
        val minuteMills: Long = 60
        val monthLevel = diff / monthMills
        val day = diff / dayMills
        val dayLevel = (diff - day * dayMills)
        val hour = (dayLevel / hourMills)
        val hourLevel = (dayLevel - hour * hourMills)
        val minute = hourLevel / minuteMills
        return when {
            monthLevel > 0 -> "${monthLevel}月前"
            day > 0 -> "${day}天前"
            hour > 0 -> "${hour}小时前"
            else -> "${minute}分钟前"
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
