package com.lorronex.kt.common.config

/**
 * Activity 的默认配置，由 BaseActivity 在构造时读取
 *
 * @property loadingCancel 加载弹窗能否用返回键取消
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityConfiguration(val loadingCancel: Boolean = true)
