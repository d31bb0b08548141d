/*
 * States a screen or list can show; BaseViewModel and BaseListViewModel post them for the view to
 * render.
 */
package com.lorronex.kt.common.viewmodel

enum class ViewStatus {
    /**
     * 加载中
     */
    LOADING,

    /**
     * 空数据
     */
    EMPTY,

    /**
     * 显示内容
     */
    SHOW_CONTENT,

    /**
     * 没有更多数据了
     */
    NO_MORE_DATA,

    /**
     * 刷新错误
     */
    REFRESH_ERROR,

    /**
     * 加载更多失败
     */
    LOAD_MORE_FAILED,

    /**
     * 网络错误
     */
    NETWORK_ERROR,

    /**
     * Posted by BaseViewModel.onLoadError for code 50001.
     */
    CONTENT,

    /**
     * 搜索，未获取到数据
     */
    SEARCH_NO_DATA
}
