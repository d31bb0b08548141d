package com.lorronex.kt.common.config

/**
 * Fragment 的默认配置，由 BaseFragment 在构造时读取
 *
 * @property useEventBus 是否使用 EventBus
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentConfiguration(val useEventBus: Boolean = true)
