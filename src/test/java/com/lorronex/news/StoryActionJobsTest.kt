package com.lorronex.news

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import backend.BackendRule.backend
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.gson.JsonObject
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.activity.ActivityReportDetails
import com.lorronex.news.fragment.comment.CommentAllFragment
import com.lorronex.news.fragment.comment.CommentChildFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 11-14, 21, 37 and 49: what a reader does on an open story (the text story of 本地,
 * "城区新图书馆今天开放"): like and collect, comment (text and emoji), comments and replies, report,
 * share, points.
 */
@RunWith(RobolectricTestRunner::class)
class StoryActionJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    /**
     * Item 2 of 本地 is the text story type-compo, which the like, collect, report and share tests
     * use.
     */
    private val story = "ok,guide:3,enter,tab:0,tap:本地,item:news_list:2"
    // the tests that post comments post them on another story ("Seed story 13"), so that job 13 reads the seed's comments
    private val other = "ok,guide:3,enter,tab:0,tap:本地,item:news_list:0"

    private fun signedIn() {
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "u1"; token = "jp-token-1"; nickName = "测试用户" }
    }

    private fun Start.has(vararg texts: String) = texts.forEach { assertTrue("$it in ${texts()}", texts().contains(it)) }
    private fun Start.text(id: Int) = screen.findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun mine(collection: String, key: String, value: String) =
        backend.collection(collection).count { it.asJsonObject[key].asString == value && it.asJsonObject["userId"]?.asString == "u1" }
    /**
     * Records without the key field are skipped.
     */
    private fun count(collection: String, key: String, value: String) = backend.collection(collection).count { it.asJsonObject[key]?.asString == value }
    private fun Start.fragments() = (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments

    /** Job 11: the like count from the stand-in, like and unlike follow it; collect and uncollect are stored; signed out, login opens. */
    @Test
    fun likeAndCollectAStory() {
        // A like by u2 makes the start count non-zero, so the counter must show the backend's
        // figure and not a local zero.
        backend.collection("articleLikes").add(JsonObject().apply { addProperty("articleId", "type-compo"); addProperty("userId", "u2") })
        // the seed's u1 collected the story already (job 42's test, which runs first in a full run, un-collects it)
        backend.collection("favorites").removeAll { it.asJsonObject["userId"].asString == "u1" && it.asJsonObject["itemId"].asString == "type-compo" }
        // The baseline, taken after seeding, which the like and unlike counts are compared with.
        val likes = count("articleLikes", "articleId", "type-compo")
        signedIn()
        val s = Start().run(story)
        s.has("写评论...", "评论", "点赞", "收藏", "分享")
        assertEquals("$likes", s.text(R.id.txt_zan_count))
        s.run("tap:iv_zan")
        assertEquals("${likes + 1}", s.text(R.id.txt_zan_count))
        assertEquals(1, mine("articleLikes", "articleId", "type-compo"))
        s.run("tap:iv_collection")
        assertEquals(1, mine("favorites", "itemId", "type-compo"))
        // Both taps again undo the like and the collect, so the counter returns to the baseline
        // and u1 has no record left.
        s.run("tap:iv_zan,tap:iv_collection")
        assertEquals("$likes", s.text(R.id.txt_zan_count))
        assertEquals(0, mine("articleLikes", "articleId", "type-compo") + mine("favorites", "itemId", "type-compo"))

        // Signed out on an open story: the next like opens login instead of liking.
        ResourcePreloadUtil.getPreload().userInfoModel = null
        s.run("tap:iv_zan")
        s.has("登录")
    }

    /** Job 12: an empty comment is caught; a text comment is stored, the count grows and the list shows it. */
    @Test
    fun commentOnAStory() {
        signedIn()
        // A baseline for story-13, so comments left there by other tests do not break the +1.
        val comments = count("newsComments", "articleId", "story-13")
        // The first send has no text and must be caught.
        val s = Start().run("$other,tap:ll_input,tap:tv_send")
        assertEquals("请输入评论内容", toast())
        s.run("type:et_content=新馆的阅览室很安静,tap:tv_send")
        assertEquals("${comments + 1}", s.text(R.id.tv_comment_count))
        assertTrue(backend.collection("newsComments").any { it.asJsonObject["content"].asString == "新馆的阅览室很安静" && it.asJsonObject["userId"].asString == "u1" })
        s.run("tap:iv_comment")
        assertTrue(s.fragments().any { it is CommentAllFragment })
        s.has("全部评论", "测试用户", "新馆的阅览室很安静")
    }

    /** Job 13: all comments with a reply's preview; a like and unlike are counted; a comment is reported; the replies open and a reply is stored. */
    @Test
    fun commentsAndReplies() {
        signedIn()
        val s = Start().run("$story,tap:iv_comment")
        s.has("全部评论", "希望多开几个分馆。", "图书馆环境很好，座位也多。", "周末一起去看看。")
        s.run("tap:iv_zan")
        // comment-2's counter after u1's like.
        s.has("4")
        assertEquals(1, mine("commentLikes", "commentId", "comment-2"))
        s.run("tap:iv_zan")
        assertEquals(0, mine("commentLikes", "commentId", "comment-2"))

        // A long press on the comment opens the menu that holds 举报.
        s.run("hold:linearLayout_content,tap:举报")
        s.has("举报评论", "垃圾广告", "取消")
        s.run("tap:垃圾广告")
        // The report stores the comment's id and the reason's text as its content.
        assertTrue(backend.collection("tipOffs").any { it.asJsonObject["itemId"].asString == "comment-2" && it.asJsonObject["content"].asString == "垃圾广告" })

        // The tap text is the reply link's label, matched exactly including its spacing and the >.
        s.run("tap:查看全部1条回复 >")
        assertTrue(s.fragments().any { it is CommentChildFragment })
        s.has("评论回复", "张三", "周末一起去看看。", "写回复...")
        s.run("tap:ll_input,type:et_content=同去同去,tap:tv_send")
        assertTrue(cn.galmevo.newsapp.visibleTexts(s.root, false).contains("同去同去"))
    }

    /** Job 14: the share panel's 举报 opens the report screen with the stand-in's reasons; one is chosen and submitted. */
    @Test
    fun reportAStory() {
        signedIn()
        val s = Start().run("$story,tap:iv_share,tap:举报")
        assertTrue(s.screen is ActivityReportDetails)
        s.has("举报", "请选择举报原因", "色情低俗", "虚假谣言", "提交")
        // Row 3 of the reasons list; its checkbox must be checked before submitting.
        s.run("item:rv_list:3")
        assertTrue(s.screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
            .findViewHolderForAdapterPosition(3)!!.itemView.findViewById<android.widget.CheckBox>(R.id.checkbox).isChecked)
        s.run("tap:tv_submit")
        assertTrue(s.screen is ActivityNewsDetails)
    }

    /** Job 21: the platforms; WeChat answers 'not available'; copy link, browser, poster. */
    @Test
    fun shareAStory() {
        val s = Start().run("$story,tap:iv_share")
        s.has("分享", "微信", "朋友圈", "QQ", "微博", "浏览器", "复制链接", "海报分享", "举报", "取消")
        s.run("tap:微信")
        // WeChat cannot share under the test; the failure is only logged under the tag share.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("share").any { it.msg.contains("分享失败") })
        val link = "${backend.url()}h5/type-compo.html"
        s.run("tap:iv_share,tap:复制链接")
        assertEquals(link, (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制链接到剪贴板", toast())
        s.run("tap:iv_share,tap:浏览器")
        // s.outside records the intents that left the app; the browser gets ACTION_VIEW with the
        // story's link.
        assertEquals(Intent.ACTION_VIEW, s.outside.last().action)
        assertEquals(link, s.outside.last().dataString)
        s.run("tap:iv_share,tap:海报分享")
        // The poster shows its date as separate year, month and day texts.
        s.has("城区新图书馆今天开放", "2026", "12", "11", "扫码阅读", "微信")
        assertNotNull(s.dialog!!.findViewById<ImageView>(R.id.ivQRCode).drawable)
        // a story of 要闻 (Seed story 11) has its poster with its date too
        s.dialog!!.dismiss()
        s.run("back,tap:要闻,item:news_list:0,tap:iv_share,tap:海报分享")
        s.has("Seed story 11", "2026", "12", "11", "扫码阅读")
        // and a story whose time has a space, not a T, before the hour
        s.dialog!!.dismiss()
        // A time written with a space before the hour must still give the poster its date (2026,
        // 12, 01).
        s.run("back,tap:图集,tap:湖畔秋色,tap:iv_share,tap:海报分享")
        s.has("湖畔秋色", "2026", "12", "01", "扫码阅读")
    }

    /** Job 37: reading, liking, sharing and commenting add their points to the user; the profile shows the total. */
    @Test
    fun actionsEarnPoints() {
        // A fresh account with no points field, so the total counts only this test's actions.
        backend.collection("jpAccounts").add(JsonObject().apply { addProperty("id", "p37"); addProperty("mobile", "13600000037"); addProperty("password", "pass-37"); addProperty("nickname", "积分读者") })
        backend.collection("jpTokens").add(JsonObject().apply { addProperty("token", "token-p37"); addProperty("userId", "p37") })
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { id = "p37"; token = "token-p37"; nickName = "积分读者"; sax = "0" }
        // Opening the share panel and cancelling still counts as the share in the sum below.
        val s = Start().run("$other,tap:iv_zan,tap:iv_share,tap:取消,tap:ll_input,type:et_content=好消息,tap:tv_send")
        val account = backend.collection("jpAccounts").first { it.asJsonObject["id"].asString == "p37" }.asJsonObject
        // reading 1 + like 1 + share 2 + comment 2
        assertEquals(6, account["points"].asInt)
        s.run("back,tab:4,tap:reUser")
        assertEquals("6", s.text(R.id.integral_et))
    }

    /** Job 49: the emoji packages are fetched on start and stored; the comment window shows them; a tap sends one, shown as a picture. */
    @Test
    fun commentWithAnEmoji() {
        signedIn()
        val s = Start().run("$other,tap:ll_input")
        // The packages are stored under comment_emotions_ plus the package id, fetched at start
        // before the window opens.
        assertTrue(RxDataStoreUtil.rxDataStoreUtil.getString("comment_emotions_emo-basic").contains("鼓掌"))
        s.has("表情", "微笑", "点赞", "鼓掌")
        // An emoji marked 下架 is not offered.
        assertTrue("下架" !in s.texts())
        s.run("tap:鼓掌")
        // The last record is the emoji comment sent by the tap just above.
        val sent = backend.collection("newsComments").last().asJsonObject
        assertEquals(1, sent["isEmotion"].asInt)
        // The content is JSON that names the emoji by its iconId.
        assertTrue(sent["content"].asString, sent["content"].asString.contains("\"iconId\":\"鼓掌\""))
        s.run("tap:iv_comment")
        assertEquals(ImageView.VISIBLE, s.screen.findViewById<ImageView>(R.id.iv_user_emoji).visibility)
    }
}
