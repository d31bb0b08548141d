/*
 * Multi-type adapter for the comment list that hands each row to a provider chosen by the model's
 * type field, wiring its two callbacks into the two registered providers.
 */
package com.lorronex.community.view.comment

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class CommunityCommentAdapter(val commentCallback:(Int, Int) -> Unit, val replyCallBack:(Int) -> Unit)  : BaseProviderMultiAdapter<CommunityCommentModel>() {

        init {
            // 注册Provider
            addItemProvider(CommentProvider(commentCallback))
            addItemProvider(ReplyProvider(replyCallBack))
        }

        // 设置ItemType的逻辑
        override fun getItemType(data: List<CommunityCommentModel>, position: Int): Int {
            // The returned value must match a registered provider's itemViewType, e.g. type 0 goes
            // to CommentProvider.
            return data[position].type
        }

}
