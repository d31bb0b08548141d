package com.obvofen.app_jp.activity

import com.base.activity.BaseActivity
import com.base.activity.BaseListActivity

/**
 * PostDetailActivity closes its loading dialog as dismissLoading(); the base activity calls it
 * hideLoading().
 */
internal fun BaseActivity<*, *>.dismissLoading() = hideLoading()

/** Ends a load-more of the list; with hasMore false the list says that nothing more follows. */
internal fun BaseListActivity<*, *>.finishLoadMore(hasMore: Boolean) {
    smartRefreshLayout?.finishLoadMore()
    smartRefreshLayout?.setNoMoreData(!hasMore)
}

/** Ends the list's load, successful or not: the loading dialog of a first request, or a pull-to-refresh. */
internal fun BaseListActivity<*, *>.finishRefresh(success: Boolean = true) {
    hideLoading()
    smartRefreshLayout?.finishRefresh(success)
}
