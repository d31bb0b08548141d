package com.obvofen.app_jp

import backend.BackendTest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.obvofen.app_jp.fragment.TopicFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 79: the topic feed (recommended topics above the recommended posts), praise and follow. */
@RunWith(RobolectricTestRunner::class)
class TopicTest : BackendTest() {

    private val backend get() = BackendRule.backend

    private fun post(uuid: String) = backend.collection("jpPosts").first { it.asJsonObject["uuid"].asString == uuid }.asJsonObject

    @Test
    fun theFeedListsTopicsAndPostsAndCountsPraiseAndFollow() {
        val fragment = JpScreens.host(TopicFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        // the header of recommended topics, then the posts, the newest first
        JpScreens.awaitRows(list, 1 + backend.collection("jpPosts").size())
        val texts = JpScreens.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("#城市生活#", "#美食#", "推荐一家面馆", "今天的海边很美")))

        // praise a post: counted once, shown at once
        val position = 1 + backend.collection("jpPosts").size() - 2  // p2, the second seeded post
        fun row() = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertTrue(JpScreens.texts(list).isNotEmpty() && row().findViewById<TextView>(R.id.tvTitle).text == "推荐一家面馆")
        val likes = post("p2")["likeCount"].asInt
        row().findViewById<View>(R.id.llLike).performClick()
        awaitMain { post("p2")["likeCount"].asInt == likes + 1 }
        awaitMain { JpScreens.texts(list).isNotEmpty() && row().findViewById<TextView>(R.id.tvLikeCount).text == "${likes + 1}" }

        // follow its author
        row().findViewById<View>(R.id.tvFollow).performClick()
        awaitMain { backend.collection("jpFollows").any { it.asJsonObject["userId"].asString == "w2" } }
        awaitMain { JpScreens.texts(list).isNotEmpty() && row().findViewById<TextView>(R.id.tvFollow).text == "已关注" }
        assertEquals(1, backend.collection("jpFollows").count { it.asJsonObject["userId"].asString == "w2" })
    }
}
