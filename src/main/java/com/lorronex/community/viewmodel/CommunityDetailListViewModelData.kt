/*
 * Converts the ResultData of each circle list request into BaseCommunityModel rows for a
 * CommunityDetailListViewModel. Every handler picks a converter and passes it to deliverList. The
 * latest, hottest and selected post lists go through deliverPosts, which on page 0 also calls
 * getUserFollowsByListCP with the converted posts. Activities, topics, the three search lists and
 * a user's posts each use their own converter and never trigger that follow lookup.
 */
package com.lorronex.community.viewmodel

import com.lorronex.community.model.BaseCommunityModel
import com.lorronex.community.net.communityActCovert
import com.lorronex.community.net.communityDetailActCovert
import com.lorronex.community.net.communitySearchTopicToModel
import com.lorronex.community.net.entiy.ActivityPage
import com.lorronex.community.net.entiy.CommunitySearchTopicEntity
import com.lorronex.community.net.entiy.PostPageEntity
import com.lorronex.community.net.postListByMyPosted
import com.lorronex.community.net.postListCovert
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData

/**
 * The list handlers of the community list view models: a success hands the converted page to
 * onLoadListSuccess, an error goes to onLoadError; start and complete change nothing.
 */
internal fun <T> CommunityBaseListViewModel<BaseCommunityModel>.deliverList(result: ResultData<T>, convert: (T) -> List<BaseCommunityModel>) {
    if (result.requestStatus == RequestStatus.SUCCESS) {
        // A success with null data delivers nothing: neither onLoadListSuccess nor onLoadError
        // runs.
        result.data?.let { onLoadListSuccess(convert(it)) }
    } else if (result.requestStatus == RequestStatus.ERROR) {
        // When the result carries no error object, both code and message reach onLoadError as
        // null.
        onLoadError(result.error?.errCode, result.error?.errorMsg)
    }
}

/** Posts of a circle page; the first page also reads the follow state of their authors. */
private fun CommunityDetailListViewModel.deliverPosts(result: ResultData<PostPageEntity>) =
    deliverList(result) { page ->
        postListCovert(page.content).also { if (pageNumber == 0) getUserFollowsByListCP(it.toMutableList()) }
    }

/**
 * refresh is accepted but never read, so a refresh and a later page are handled alike except for
 * the page-0 follow lookup.
 */
@Suppress("UNUSED_PARAMETER")
internal fun CommunityDetailListViewModel.getCircleLastestPostsData(result: ResultData<PostPageEntity>, refresh: Boolean) = deliverPosts(result)

/**
 * Hottest and selected use the same handling as latest; only the request that produced the page
 * differs.
 */
internal fun CommunityDetailListViewModel.getCircleHotestPostsData(result: ResultData<PostPageEntity>) = deliverPosts(result)

internal fun CommunityDetailListViewModel.getCircleSelectedPostsData(result: ResultData<PostPageEntity>) = deliverPosts(result)

/**
 * The detail list uses communityDetailActCovert, while the search list on the same ActivityPage
 * type uses communityActCovert.
 */
internal fun CommunityDetailListViewModel.getCircleActivitiesData(result: ResultData<ActivityPage>) =
    deliverList(result) { communityDetailActCovert(it) }

/**
 * Passes the fixed string "undefined" as the key, where the search variant passes the user's key;
 * only .data of the converted result is delivered.
 */
internal fun CommunityDetailListViewModel.getCircleTopicData(result: ResultData<CommunitySearchTopicEntity>) =
    deliverList(result) { communitySearchTopicToModel("undefined", it).data }

internal fun CommunityDetailListViewModel.getSearchCircleActivityData(result: ResultData<ActivityPage>) =
    deliverList(result) { communityActCovert(it) }

/**
 * Uses the same converter as deliverPosts but skips its page-0 follow lookup.
 */
internal fun CommunityDetailListViewModel.getSearchCirclePostsData(result: ResultData<PostPageEntity>) =
    deliverList(result) { postListCovert(it.content) }

internal fun CommunityDetailListViewModel.getSearchCircleTopicData(result: ResultData<CommunitySearchTopicEntity>, key: String) =
    deliverList(result) { communitySearchTopicToModel(key, it).data }

/**
 * A user's posts go through postListByMyPosted instead of postListCovert.
 */
internal fun CommunityDetailListViewModel.getPostByUserData(result: ResultData<PostPageEntity>) =
    deliverList(result) { postListByMyPosted(it.content) }
