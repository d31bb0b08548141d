package com.lorronex.community.viewmodel.raw

/**
 * The community's request files that name kt.common's RequestAction and ResultData without type
 * arguments (as Java's raw types) read them through these: an action whose response and result
 * are the AppResult envelope, a result that carries any data, and the envelope of any data.
 */
typealias RequestAction = com.lorronex.kt.common.http.request.RequestAction<com.lorronex.kt.common.http.base.AppResult<Any?>, com.lorronex.kt.common.http.base.AppResult<Any?>>

/**
 * The data is Any?, so readers cast it, as onResultData does with ActivityPage.
 */
typealias ResultData = com.lorronex.kt.common.http.request.ResultData<Any?>

typealias AppResult = com.lorronex.kt.common.http.base.AppResult<Any?>
