/*
 * Calls CommunityApiService and loadHotSearchKeys directly inside runBlocking and checks each
 * answer's success flag and data against the backend's seed. Each test reads a value, changes it
 * through the API, then reads it again, so the counts checked depend on the seed's starting
 * numbers. Follows and likes are undone inside the tests; the comment sent stays in the data. The
 * hot-search test changes the common parameter search_term_page_size and waits for the stored
 * value before it checks the larger page.
 */
package com.lorronex.community

import backend.BackendTest
import com.lorronex.community.model.CommonParamModel
import com.lorronex.community.net.communityApiService
import com.lorronex.community.net.communitySearchWordToModel
import com.lorronex.community.net.entiy.UpBodyEntity
import com.lorronex.community.net.entiy.CommentUpEntity
import com.lorronex.community.viewmodel.loadHotSearchKeys
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 56 (search, hot words) and the community's circles, posts, comments, likes and follows,
 * through CommunityApiService against the backend stand-in's AppResult envelope.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityHotSearchTest : BackendTest() {

    @Test
    fun theHotSearchWordsAreTheOnesTheServerHolds() = runBlocking {
        // the search screen's hot words: all of them (getHotSearch) ...
        val all = communityApiService().getHotSearch()
        // The hot words come in the envelope; isResultSuccess must hold before data is read.
        assertTrue(all.isResultSuccess)
        assertEquals(listOf("城市骑行", "周末市集", "摄影打卡", "亲子活动"), all.data)

        // ... and the first page of search terms, its size the common parameter
        // search_term_page_size (2 until the server's common parameters say otherwise)
        val page = loadHotSearchKeys()
        assertTrue(page.isResultSuccess)
        // With a page size of 2, the first page holds only the first two of the four words.
        assertEquals(listOf("城市骑行", "周末市集"), communitySearchWordToModel(page.data))
        // totalElements counts all four words, while the page size only limits the page's content.
        assertEquals(4, page.data.totalElements)

        // Raises the page size to 3 so the next first page takes one more word.
        Constant.saveCommonParam(CommonParamModel().apply { paramKey = "search_term_page_size"; paramValue = "3" })
        // the DataStore writes in the background: wait until the new page size reads back
        val end = System.currentTimeMillis() + 5000
        // Polls every 10 ms for up to 5 seconds; if time runs out the loop just ends, and the
        // assertion below fails with the old page size.
        while (Constant.getCommonParamInt(Constant.CommonParamType.SEARCH_TERM_PAGE_SIZE) != 3 && System.currentTimeMillis() < end) Thread.sleep(10)
        // The same first page now holds three words.
        assertEquals(listOf("城市骑行", "周末市集", "摄影打卡"), loadHotSearchKeys().data.content.map { it.word })
    }

    @Test
    fun circlesAreFollowedAndUnfollowedAndCounted() = runBlocking {
        val api = communityApiService()
        val before = api.getCommunityDetail("circle-1").data
        assertEquals("骑行圈", before.name)
        // The seed gives circle-1 two followers, and the signed-in user is not one of them.
        assertEquals(2, before.followerCount)
        assertFalse(before.followed)

        // Following raises the count from 2 to 3 and sets followed for the caller.
        assertTrue(api.postCircleFollow("circle-1").isResultSuccess)
        val followed = api.getCommunityDetail("circle-1").data
        assertEquals(3, followed.followerCount)
        assertTrue(followed.followed)

        assertTrue(api.cancelFollowCircle("circle-1").isResultSuccess)
        // Cancelling brings the count back to 2; followed is not checked again here.
        assertEquals(2, api.getCommunityDetail("circle-1").data.followerCount)

        val hot = api.searchHotCircle("user-1", 0, 10).data
        // The hot circles come in the order circle-1, circle-2, circle-3.
        assertEquals(listOf("circle-1", "circle-2", "circle-3"), hot.content.map { it.uuid })
    }

    @Test
    fun postsAreLikedAndCommentedOn() = runBlocking {
        val api = communityApiService()
        // "undefined" is passed as a literal string argument; the list comes newest first, from
        // post-7 down to post-1.
        val posts = api.getCircleLastestPosts("circle-1", "undefined", "user-1", 0, 10).data.content
        assertEquals(listOf("post-7", "post-6", "post-5", "post-4", "post-2", "post-1"), posts.map { it.uuid })
        // Fetches the list again on each call, so every read of post-1 sees the server's current
        // counts.
        suspend fun post1() = api.getCircleLastestPosts("circle-1", "undefined", "user-1", 0, 10).data.content.first { it.uuid == "post-1" }
        assertEquals(1, post1().likeCount)
        assertFalse(post1().liked)

        // The like call's result is not checked; its effect shows in the count going from 1 to 2.
        api.likePost("post-1", UpBodyEntity("user-1"))
        val liked = post1()
        assertEquals(2, liked.likeCount)
        assertTrue(liked.liked)
        // Cancelling the like takes the count back from 2 to 1.
        api.cancelLikePost("post-1")
        assertEquals(1, post1().likeCount)

        val sent = api.sendComment("post-1", CommentUpEntity().apply { userId = "user-1"; nickname = "我"; content = "一起去" })
        assertTrue(sent.isResultSuccess)
        val comments = api.commentList("user-1", 0, 10, "post-1").data.content
        // The new comment is listed after the existing one.
        assertEquals(listOf("好厉害！", "一起去"), comments.map { it.content })
        // The post's comment count rises from 1 to 2 with the comment sent above.
        assertEquals(2, post1().commentCount)
    }
}
