/*
 * Wraps one post search so it can be called later as a suspend function, using the keyword and
 * paging values fixed at construction.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.kt.common.config.userInfo
import com.lorronex.kt.common.http.base.AppResult

class SearchPostApiCall(private val keyword: String,
                        private val pageNo: Int,
                        private val pageNum: Int) {

    suspend operator fun invoke(): AppResult<PostPageEntity> {
        // When userInfo or its id is null, the literal string "undefined" is sent as the user id.
        return communityApiService().searchPost(keyword, userInfo?.id?:"undefined", pageNo, pageNum)
    }
}
