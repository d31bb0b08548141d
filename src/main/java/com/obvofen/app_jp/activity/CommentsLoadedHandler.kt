/*
 * Merges a loaded comment page into the activity's list according to the activity's refreshType,
 * then calls setHeader.
 */
package com.obvofen.app_jp.activity

import android.util.Log

import com.base.activity.BaseActivity
import com.obvofen.app_jp.model.PostCommentModel

class CommentsLoadedHandler(private val activity: PostDetailActivity) :
    Function1<PostCommentModel, Unit> {
    override fun invoke(it: PostCommentModel) {
        Log.d("PostDetailActivity", "onSuccess")
        when (activity.refreshType) {
            BaseActivity.REFRESH.REQUEST, BaseActivity.REFRESH.REFRESH -> {
                // A first request or a refresh replaces the whole list with the new page, so the
                // header entry must be put back at index 0 every time.
                activity.listData = it.content
                // The post header is kept as the first list item
                activity.listData.add(0, activity.headerData)
            }
            BaseActivity.REFRESH.LOADMORE -> {
                // Load-more appends after the existing items, so the header stays at index 0. An
                // empty page leaves the list unchanged.
                if (it.content.isNotEmpty()) activity.listData.addAll(it.content)
            }
            else -> {
            }
        }
        // This runs for every refresh type, including any value that matches neither branch.
        activity.setHeader()
    }
}
