package com.lorronex.kt.common.config

/**
 * 列表 ViewModel 的分页配置，由 BaseListViewModel 在构造时读取
 *
 * @property defaultPageNumber 第一页的页码
 * @property defaultPageSize 每页条数
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ListViewModelConfiguration(val defaultPageNumber: Int = 1, val defaultPageSize: Int = 20)
