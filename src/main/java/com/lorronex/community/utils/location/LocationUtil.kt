package com.lorronex.community.utils.location

import android.content.Context

/**
 * @Desc: 定位工具类
 */
fun Context.getLocationBackground() {
}
