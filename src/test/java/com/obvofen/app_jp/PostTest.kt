package com.obvofen.app_jp

import backend.BackendTest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.google.gson.Gson
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.lorronex.kt.common.view.CEditText
import com.obvofen.app_jp.activity.GalleryActivity
import com.obvofen.app_jp.activity.MoreTopicActivity
import com.obvofen.app_jp.activity.PostDetailActivity
import com.obvofen.app_jp.activity.PostListActivity
import com.obvofen.app_jp.activity.PublishPostActivity
import com.obvofen.app_jp.activity.UserDetailActivity
import com.obvofen.app_jp.model.PostEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 80: more topics, a topic's posts, a post with its comments, publishing, a user's page, pictures. */
@RunWith(RobolectricTestRunner::class)
class PostTest : BackendTest() {

    private val backend get() = BackendRule.backend
    private val app get() = RuntimeEnvironment.getApplication()

    private fun postOf(uuid: String): PostEntity =
        Gson().fromJson(backend.collection("jpPosts").first { it.asJsonObject["uuid"].asString == uuid }, PostEntity::class.java)

    @Test
    fun topicsPostsCommentsAndPublishing() {
        RxDataStoreUtil.rxDataStoreUtil.put("token", "jp-token-1")
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { setId("u1") }

        // more topics: every topic; one opens its posts
        val more = Robolectric.buildActivity(MoreTopicActivity::class.java, Intent(app, MoreTopicActivity::class.java)).setup().get()
        val topics = more.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(topics, 3)
        assertTrue(JpScreens.texts(topics).containsAll(listOf("#城市生活#", "#美食#", "#旅行#")))
        topics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.llContainer).performClick()
        val toPosts = shadowOf(more).nextStartedActivity
        assertEquals(PostListActivity::class.java.name, toPosts.component!!.className)
        assertEquals("s1", toPosts.getStringExtra("subjectId"))

        // the topic's posts
        fun inTopic() = backend.collection("jpPosts").count { p -> p.asJsonObject["subjectList"].asJsonArray.any { it.asJsonObject["uuid"].asString == "s1" } }
        val before = inTopic()
        val posts = Robolectric.buildActivity(PostListActivity::class.java, toPosts).setup().get()
        val postList = posts.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(postList, before)
        assertTrue(JpScreens.texts(postList).contains("今天的海边很美"))

        // a post's detail lists its comments; a comment is stored, then listed
        val detailIntent = Intent(app, PostDetailActivity::class.java).putExtra("dataJson", Gson().toJson(postOf("p1")))
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, detailIntent).setup().get()
        val comments = detail.findViewById<RecyclerView>(R.id.rvList)
        val seeded = backend.collection("jpComments").count { it.asJsonObject["dynamicId"].asString == "p1" }
        JpScreens.awaitRows(comments, 1 + seeded)
        assertTrue(JpScreens.texts(comments).contains("确实很美"))
        detail.findViewById<TextView>(R.id.tvComment).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.comment_editText).setText("下次一起去")
        dialog.findViewById<TextView>(R.id.comment_commit).performClick()
        awaitMain { backend.collection("jpComments").count { it.asJsonObject["dynamicId"].asString == "p1" } == seeded + 1 }
        val again = Robolectric.buildActivity(PostDetailActivity::class.java, detailIntent).setup().get()
        val comments2 = again.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(comments2, 2 + seeded)
        assertTrue(JpScreens.texts(comments2).contains("下次一起去"))

        // publish a post under a topic picked from the topic list; the topic then lists it
        val publish = Robolectric.buildActivity(PublishPostActivity::class.java, Intent(app, PublishPostActivity::class.java)).setup().get()
        publish.findViewById<android.view.View>(R.id.ivSelectTopic).performClick()
        val pick = shadowOf(publish).nextStartedActivityForResult
        assertEquals(MoreTopicActivity::class.java.name, pick.intent.component!!.className)
        assertTrue(pick.intent.getBooleanExtra("selectTopic", false))
        val picked = Intent().putExtra("selectedTopicJson", """{"uuid":"s1","name":"城市生活","displayName":"#城市生活#"}""")
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        publish.findViewById<CEditText>(R.id.tvContent).setText("傍晚的云很好看")
        publish.findViewById<TextView>(R.id.tvPublish).performClick()
        awaitMain { inTopic() == before + 1 }
        awaitMain { publish.isFinishing }
        val posts2 = Robolectric.buildActivity(PostListActivity::class.java, toPosts).setup().get()
        val postList2 = posts2.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(postList2, before + 1)
        assertTrue(JpScreens.texts(postList2).contains("#城市生活# 傍晚的云很好看"))

        // a user's page: name and posts
        val user = Robolectric.buildActivity(UserDetailActivity::class.java,
            Intent(app, UserDetailActivity::class.java).putExtra("userId", "w1")).setup().get()
        awaitMain { user.findViewById<TextView>(R.id.tvName).text.toString() == "小王" }
        JpScreens.awaitRows(user.findViewById(R.id.rvList), backend.collection("jpPosts").count { it.asJsonObject["authorId"].asString == "w1" })

        // the post's pictures open in the gallery at the tapped one
        val images = Gson().toJson(postOf("p1").images)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java,
            Intent(app, GalleryActivity::class.java).putExtra("images", images).putExtra("position", 1)).setup().get()
        assertEquals("2/2", gallery.findViewById<TextView>(R.id.tvIndex).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
