/*
 * Supplies the search result pages for a circle as tab titles plus a matching list of
 * CommunityDetailListFragment instances, one for posts and one for topics.
 */
package com.lorronex.community.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import com.lorronex.community.fragment.CommunityDetailListFragment
import com.lorronex.community.fragment.CommunityDetailListFragment.CommunityDetailListType
import com.lorronex.kt.common.viewmodel.BaseViewModel

class SearchCircleViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Titles are index-aligned with the fragments returned by getResultFragment: posts first,
     * topics second.
     */
    val titles = listOf("帖子", "话题")

    /**
     * Each call builds new fragments that share the same circle id and search key, with an empty
     * last argument.
     */
    fun getResultFragment(circleId: String, key: String): List<Fragment> {
        return listOf(
            CommunityDetailListFragment(
                CommunityDetailListType.SEARCH_POSTS,
                circleId,
                key,
                "",
            ),
            CommunityDetailListFragment(CommunityDetailListType.SEARCH_TOPIC, circleId, key, "")
        )
    }


}
