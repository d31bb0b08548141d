package com.lorronex.community.utils.location

import android.app.Activity
import me.drarebex.utils.permission.PermissionResultResolver

/**
 * @Desc: 定位权限工具类
 */
class LocationActivityUtil<T> (private val activity: T) where T : Activity, T : PermissionResultResolver {

}
