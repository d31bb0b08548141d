/*
 * Reads login state and user info from the preload store; a user counts as logged in only when
 * userId is non-null and non-empty.
 */
package com.lorronex.kt.common.config

import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil

fun isLogin():Boolean{
    return (ResourcePreloadUtil.getPreload().userId?.length ?: 0) > 0
}

fun getUserInfo():UserInfoModel?{
    return ResourcePreloadUtil.getPreload().userInfoModel
}
