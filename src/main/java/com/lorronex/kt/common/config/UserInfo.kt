package com.lorronex.kt.common.config

import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil

/**
 * 当前用户信息，未加载时为 null
 *
 * Read from ResourcePreloadUtil on every access, so it follows logins and logouts.
 */
val userInfo: UserInfoModel?
    get() = ResourcePreloadUtil.getPreload().userInfoModel
