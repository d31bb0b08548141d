package com.lorronex.community

import backend.BackendRule.awaitMain
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import cn.galmevo.newsapp.visibleTexts
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.community.activity.CommunityCommentActivity
import com.lorronex.community.activity.CommunityPostBySignUpActivity
import com.lorronex.community.activity.CommunityPostDetailActivity
import com.lorronex.community.view.DetailBottomView
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorronex.community.activity.CommunityDetailActivity
import com.lorronex.community.activity.CommunityPostByImagePublicActivity
import com.lorronex.community.activity.CommunityPostPublicActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Community posts (jobs 64-67), through the community's search (问吧's search button of the
 * community tab page) and its 热门帖子: a post read, liked, collected, its author followed; its
 * comments; a vote; a sign-up. Signed in as the seed's u1.
 */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest : BackendTest() {

    private val hotPosts = "ok,guide:3,enter,route:/tab/service,tap:问吧,tap:btn_search,tap:热门帖子"

    /** The hot posts, then the steps: the pager's slide to 热门帖子 moves as frames are drawn, as on a device. */
    private fun fromHotPosts(steps: String): Start {
        val s = Start().run(hotPosts)
        repeat(20) {
            val v = s.root
            v.draw(Canvas(Bitmap.createBitmap(maxOf(1, v.width), maxOf(1, v.height), Bitmap.Config.ARGB_8888)))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return s.run(steps)
    }

    @Before
    fun signedIn() {
        routeFromThisApp()
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户"; icon = "" }
    }

    private fun post(uuid: String): JsonObject =
        backend.collection("communityPosts").map { it.asJsonObject }.first { it.get("uuid").asString == uuid }

    private fun all(s: Start) = visibleTexts(s.root, false)

    /** Job 64: the hot post opens with its author, title, text and comments; like, collect and follow toggle. */
    @Test
    fun readAPostAndLikeCollectFollow() {
        val s = fromHotPosts("tap:周末山路骑行")
        assertTrue(s.screen is CommunityPostDetailActivity)
        for (text in listOf("小周", "周末山路骑行", "爬坡二十公里，山上的风景很好", "关注", "全部评论", "照片拍得真好")) assertTrue(text, text in all(s))
        val bar = s.screen.findViewById<DetailBottomView>(R.id.detail_bottom)!!
        val likes = post("post-4").getAsJsonArray("likers").size()
        bar.likeCb.performClick()
        awaitMain { post("post-4").getAsJsonArray("likers").contains(JsonPrimitive("u1")) }
        s.settle()
        assertEquals("${likes + 1}", bar.likeNumber.text.toString())
        s.run("tap:cb_collection,tap:tv_Attention")
        assertTrue(bar.collectionCb.isChecked)
        assertTrue(post("post-4").getAsJsonArray("favoriters").contains(JsonPrimitive("u1")))
        assertTrue("已关注" in s.texts())
        assertTrue(backend.collection("communityUserFollows").any { it.asJsonObject.get("userId").asString == "u1" && it.asJsonObject.get("followId").asString == "user-3" })
        s.run("tap:tv_Attention")
        assertTrue("关注" in s.texts())
    }

    /** Job 67: a comment sent shows on top; a reply; 查看全部2条回复 lists the replies. */
    @Test
    fun commentReplyAndReadReplies() {
        val s = fromHotPosts("tap:周末山路骑行,tap:tv_comment,type:et_comment_input=写得真好,tap:tv_send")
        assertTrue("写得真好" in all(s))
        assertTrue(backend.collection("communityComments").any { it.asJsonObject.get("content").asString == "写得真好" })
        s.run("tap:查看全部2条回复 >")
        assertTrue(s.screen is CommunityCommentActivity)
        for (text in listOf("照片拍得真好", "谢谢，下次一起去", "回复 小周好的，周日见")) assertTrue(text, text in all(s))
        s.run("tap:tv_reply,type:et_comment_input=同去,tap:tv_send")
        assertTrue("同去" in all(s))
        assertTrue(backend.collection("communityReplies").any { it.asJsonObject.get("content").asString == "同去" })
    }

    /** Job 65: the vote post shows its options; one chosen and 投票 counts it once and shows the result. */
    @Test
    fun voteInAnActivity() {
        // the vote's groups come as objects
        val vote = post("post-5").getAsJsonObject("topicActivity").getAsJsonObject("activityVote")
        vote.add("votingGroupVo", JsonParser.parseString("""[{"name": "路线"}]"""))
        try {
            val s = fromHotPosts("item:rlv_community:2,tap:环湖绿道,tap:tv_vote_btn")
            assertTrue(s.texts().toString(), "已达到当日上限" in all(s))
            assertTrue(all(s).any { it.startsWith("4票") })
            assertEquals(4, vote.getAsJsonArray("votingObject")[0].asJsonObject.get("voteCount").asInt)
        } finally {
            vote.remove("votingGroupVo")
        }
    }

    /** Job 66: 我要报名 opens the form with the user's name; 提交报名 signs up, 取消报名 cancels. */
    @Test
    fun signUpAndCancel() {
        val s = fromHotPosts("item:rlv_community:3,tap:tv_sign_btn")
        assertTrue(s.screen is CommunityPostBySignUpActivity)
        s.run("type:tel_title=13800000001,tap:sign_up")
        assertTrue(s.screen is CommunityPostDetailActivity)
        assertTrue("取消报名" in all(s))
        assertEquals(1, post("post-6").getAsJsonArray("enrolls").size())
        s.run("tap:tv_sign_btn")
        assertTrue("我要报名" in all(s))
        assertEquals(0, post("post-6").getAsJsonArray("enrolls").size())
    }

    /** Job 68: the author's own post offers 删除 in its share panel; confirmed, the post is gone and its page closes. */
    @Test
    fun deleteMyOwnPost() {
        val s = fromHotPosts("item:rlv_community:6")
        assertTrue("我的第一次骑行" in all(s))
        s.run("tap:iv_share,tap:删除,tap:tv_confirm")
        awaitMain { backend.collection("communityPosts").none { it.asJsonObject.get("uuid").asString == "post-7" } }
        s.settle()
        assertTrue(backend.collection("communityPosts").none { it.asJsonObject.get("uuid").asString == "post-7" })
        assertTrue(s.screen !is CommunityPostDetailActivity)
    }

    /** The picker (PictureSelector) hands back a small picture to the screen that tapped [button]. */
    private fun pickPicture(s: Start, button: View) {
        val screen = s.screen
        button.performClick()
        s.settle()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity // the picker's own screen is a library's
        val png = File(screen.cacheDir, "post.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val data = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { realPath = png.path; cutPath = png.path }))
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, data)
    }

    /**
     * Job 63: the community home's 发布 refuses an empty post (请输入标题); with a circle and a topic picked, a title,
     * text and an uploaded picture the post heads its circle's 最新; its share panel's 修改 saves a new title.
     */
    @Test
    fun publishAPostWithAPictureThenEditIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        val s = Start().run("ok,guide:3,enter,route:com.lorronex.community.fragment.CommunityFragment,tap:发布,tap:txt_publish")
        assertTrue(s.screen is CommunityPostPublicActivity)
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        s.run("tap:type_layout,tap:运动,tap:骑行圈,tap:button_talk,tap:#骑行#,type:edit_title=周末环湖骑行计划,type:edit_content=#骑行#周六早上出发")
        pickPicture(s, s.screen.findViewById(R.id.button_image))
        repeat(10) { if ((s.screen as CommunityPostPublicActivity).adapter.data.isEmpty()) s.settle() }
        assertEquals(1, (s.screen as CommunityPostPublicActivity).adapter.data.size)
        s.run("tap:txt_publish")
        assertEquals("创建成功，待审核", ShadowToast.getTextOfLatestToast())
        assertTrue(s.screen is CommunityDetailActivity)
        val mine = backend.collection("communityPosts").map { it.asJsonObject }.single { it.get("title").asString == "周末环湖骑行计划" }
        try {
            assertEquals(listOf("circle-1", "u1", "#骑行#周六早上出发", "subject-1"), listOf(mine["circleId"].asString, mine["authorId"].asString, mine["content"].asString,
                mine.getAsJsonArray("subjectList")[0].asJsonObject["uuid"].asString))
            assertTrue(mine.getAsJsonArray("images")[0].asJsonObject["url"].asString.endsWith("post.png"))
            // the circle's page opens on 最新, the new post first
            val first = s.screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rlv_community).layoutManager!!.findViewByPosition(0)!!
            assertTrue(visibleTexts(first, false).toString(), "周末环湖骑行计划" in visibleTexts(first, false))
            s.run("tap:周末环湖骑行计划,tap:iv_share,tap:修改")
            assertTrue(s.screen is CommunityPostPublicActivity)
            assertTrue("周末环湖骑行计划" in all(s) && "骑行圈" in all(s))
            s.run("type:edit_title=周日环湖骑行计划,tap:txt_publish")
            assertEquals("修改成功，待审核", ShadowToast.getTextOfLatestToast())
            assertEquals("周日环湖骑行计划", mine["title"].asString)
            assertEquals(1, mine.getAsJsonArray("images").size())
            assertTrue("周日环湖骑行计划" in all(s))
            // the circle's own 发帖 keeps its circle; the image vote's form opens and refuses options without text
            s.run("tap:post_topic,tap:type_layout")
            assertEquals("当前圈子不可修改", ShadowToast.getTextOfLatestToast())
            s.run("tap:button_post_image,tap:create_text")
            assertTrue(s.screen is CommunityPostByImagePublicActivity)
            assertEquals("数据项为空，请补全数据项！", ShadowToast.getTextOfLatestToast())
            assertTrue("添加选项" in all(s))
            // each option gets a text and an uploaded picture, the vote a background; 完成 hands the vote to the post
            val vote = s.screen as CommunityPostByImagePublicActivity
            for (i in 0..1) {
                val row = s.screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.select_rv).findViewHolderForAdapterPosition(i)!!.itemView
                row.findViewById<android.widget.EditText>(R.id.content_et).setText(listOf("环湖绿道", "山间小路")[i])
                pickPicture(s, row.findViewById(R.id.img))
                repeat(10) { if (vote.publicImagetModel.asItem[i].url.isEmpty()) s.settle() }
            }
            pickPicture(s, s.screen.findViewById(R.id.background_layout))
            repeat(10) { if (vote.publicImagetModel.backgroundUrl.isNullOrEmpty()) s.settle() }
            // a count past int's range only warns
            s.run("type:userLimit=99999999999")
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请输入合法的投票数量"))
            s.run("type:userLimit=1,tap:create_text")
            assertTrue(s.screen is CommunityPostPublicActivity)
            assertTrue(all(s).toString(), "投票" in all(s) && "单选" in all(s))
            s.run("type:edit_title=环湖路线投票,type:edit_content=选一条路线,tap:txt_publish")
            assertEquals("创建成功，待审核", ShadowToast.getTextOfLatestToast())
            val voted = backend.collection("communityPosts").map { it.asJsonObject }.single { it.get("title").asString == "环湖路线投票" }
            backend.collection("communityPosts").remove(voted)
            val activityVote = voted.getAsJsonObject("topicActivity").getAsJsonObject("activityVote")
            assertTrue(activityVote["coverImageUrl"].asString.endsWith("post.png"))
            assertEquals(listOf("环湖绿道", "山间小路"), activityVote.getAsJsonArray("votingObject").map { it.asJsonObject["name"].asString })
            assertTrue(activityVote.getAsJsonArray("votingObject").all { it.asJsonObject["coverImageUrl"].asString.endsWith("post.png") })
        } finally {
            backend.collection("communityPosts").remove(mine)
        }
    }
}
