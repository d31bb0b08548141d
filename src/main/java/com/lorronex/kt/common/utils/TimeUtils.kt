/*
 * Turns timestamps and server date strings into display text: Chinese relative phrases for recent
 * times and formatted dates otherwise. The server-string helpers replace "T" with a space, parse
 * with a millisecond pattern and add DAY/3 (28,800,000 ms, eight hours) before using the time.
 */
package com.lorronex.kt.common.utils

import me.drarebex.utils.ktx.format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val SECOND = 1000
/**
 * 一分钟的毫秒值
 */
const val MINUTE = 60000
const val HOUR = 3600000
const val DAY = 86400000
fun getStringTime(longTime:Long):String{
    val betweenLong = System.currentTimeMillis() - longTime
    // Long division runs before ceil, so values round down. For example, 150 minutes ago gives
    // 9,000,000/3,600,000 = 2, which shows "2小时前". A future time has a negative difference and
    // shows "刚刚".
    val time = if (betweenLong < 3 * MINUTE) { // 三分钟内算刚刚
        "刚刚"
    } else if (betweenLong < HOUR) { // 一个小时内算多少分钟前
        "${Math.ceil((betweenLong / MINUTE).toDouble()).toInt()}分钟前"
    } else if (betweenLong < DAY) { // 24小时内算小时前
        "${Math.ceil((betweenLong / HOUR).toDouble()).toInt()}小时前"
    } else if (betweenLong < 3 * DAY) { // 三天内算天前
        "${Math.ceil((betweenLong / DAY).toDouble()).toInt()}天前"
    } else { // 大于三天显示日期（yyyy-MM-dd）
        // Reached from three days on; uses the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        simpleDateFormat.format(Date(longTime))
    }
    return time
}

fun getStringTimeByString(dateTime:String):String{
    return if (dateTime.isNotEmpty()) {
        var d = dateTime.replace("T", " ")
        d=d.replace("\\+0000","")
        val sdf=SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val date = sdf.parse(d)
        // A ParseException from a bad string is not caught here, and the shifted time is passed on
        // to the relative-text logic.
        getStringTime(date.time + DAY/3)
    } else {
        ""
    }
}
@Throws(ParseException::class)
fun timeDiffNow(dateTime: String?):Long{
    // A null input leaves c at the current time, so the result is about zero.
    var c=System.currentTimeMillis()
    if (dateTime !=null) {
        var d = dateTime.replace("T", " ")
        d=d.replace("\\+0000","")
        val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val date = sdf.parse(d)
        c=date.time+DAY/3
    }
    // Positive when the shifted parsed time lies in the future.
    return c-System.currentTimeMillis()
}

fun getStringByNetTime(dateTime: String,format: SimpleDateFormat):String{
    var d = dateTime.replace("T", " ")
    d=d.replace("\\+0000","")
    val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val date = sdf.parse(d)
    val c = date.time + DAY/3
    return Date(c).format(format)
}

fun getLongTime(dateTime: String):Long{
    var d = dateTime.replace("T", " ")
    d=d.replace("\\+0000","")
    val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    val date = sdf.parse(d)
    val c = date.time + DAY/3
    return c
}

fun getTimeStamp(date:String, pattern: String): Long {
    return try {
        // Any failure, including an exception while reading the parsed result, falls back to the
        // current time.
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date).time
    } catch (e: Exception) {
        e.printStackTrace()
        System.currentTimeMillis()
    }
}

/**
 * Both arguments are optional: with none, it formats the current moment as "yyyy-MM-dd HH:mm:ss".
 */
fun formatTime(time: Long = System.currentTimeMillis(), pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
