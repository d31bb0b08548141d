package com.lorronex.community.viewmodel

import com.lorronex.kt.common.http.base.AppResult

/**
 * 关注用户
 * -- 数据请求成功后保存数据
 */
fun followUserSaveCache(function: (AppResult<Any?>) -> Unit, data: AppResult<Any?>) = function(data)
