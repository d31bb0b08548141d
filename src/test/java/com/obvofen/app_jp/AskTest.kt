package com.obvofen.app_jp

import backend.BackendTest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.lorronex.common.base.UserInfoModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.obvofen.app_jp.activity.AskDetailActivity
import com.obvofen.app_jp.fragment.AskListFragment
import com.obvofen.app_jp.util.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 76 (Q&A list) and 77 (a topic's questions, asking, praise). */
@RunWith(RobolectricTestRunner::class)
class AskTest : BackendTest() {

    /** Job 76: the special column lists the Q&A topics; a topic opens its detail. */
    @Test
    fun topicsAreListedAndOpenTheirDetail() {
        val fragment = JpScreens.host(AskListFragment(Constant.FragmentType.LIST))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(list, 2)
        val texts = JpScreens.texts(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("城建局", "交通局")))

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rlContainer).performClick()
        val detail = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(AskDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("t1", detail.getStringExtra("id"))
    }

    /** Job 77: a topic's questions are listed; a signed-in user asks one, which the topic then lists; praise is counted. */
    @Test
    fun askAQuestionAndPraiseTheTopic() {
        val app = RuntimeEnvironment.getApplication()
        val start = Intent(app, AskDetailActivity::class.java).putExtra("id", "t1")
        val activity = Robolectric.buildActivity(AskDetailActivity::class.java, start).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        fun questions() = BackendRule.backend.collection("jpAskQuestions").count { it.asJsonObject["topicId"].asString == "t1" }
        val asked = questions()
        // the topic's header, then its questions
        JpScreens.awaitRows(list, 1 + asked)
        assertTrue(JpScreens.texts(list).contains("路灯什么时候修好？"))

        // praise the topic: counted, and shown at once
        val likes = activity.findViewById<TextView>(R.id.tvLikeCount)
        val praised = BackendRule.backend.collection("jpAskTopics")[0].asJsonObject["praiseNum"].asInt
        assertEquals("$praised", likes.text.toString())
        likes.performClick()
        awaitMain { likes.text.toString() == "${praised + 1}" }
        assertEquals(praised + 1, BackendRule.backend.collection("jpAskTopics")[0].asJsonObject["praiseNum"].asInt)

        // sign in, then ask through the comment dialog
        RxDataStoreUtil.rxDataStoreUtil.put("token", "jp-token-1")
        ResourcePreloadUtil.getPreload().userInfoModel = UserInfoModel().apply { setId("u1") }
        activity.findViewById<TextView>(R.id.tvAskQuestion).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val content = dialog.requireDialog().findViewById<EditText>(R.id.etComment)
        content.setText("公交站什么时候加顶棚？")
        dialog.requireDialog().findViewById<Button>(R.id.btSend).performClick()
        awaitMain { questions() == asked + 1 }

        // the topic lists the new question first
        val again = Robolectric.buildActivity(AskDetailActivity::class.java, start).setup().get()
        val list2 = again.findViewById<RecyclerView>(R.id.rvList)
        JpScreens.awaitRows(list2, 2 + asked)
        assertTrue(JpScreens.texts(list2).contains("公交站什么时候加顶棚？"))
    }
}
