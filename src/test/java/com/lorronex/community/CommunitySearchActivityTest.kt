package com.lorronex.community

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendTest
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.CommunityConsoleI
import com.lorronex.community.activity.CommunitySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 56: the news module opens the community's search screen through the CommunityConsoleI
 * provider; on open its hot tabs show the hot circles and hot posts that the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchActivityTest : BackendTest() {

    @Test
    fun theSearchScreenOpensThroughTheProviderAndShowsTheServersHotCirclesAndPosts() {
        val console = ARouter.getInstance().build("/communityModel/community").navigation() as CommunityConsoleI
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        console.searchFragment(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommunitySearchActivity::class.java.name, started.component!!.className)

        val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, started).setup().get()
        val expected = listOf("骑行圈", "摄影圈", "环湖骑行记录", "新手装备推荐", "晚霞")
        val end = System.currentTimeMillis() + 10000
        var shown = texts(search.window.decorView)
        while (!shown.containsAll(expected) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            shown = texts(search.window.decorView)
        }
        assertTrue("shown: $shown", shown.containsAll(expected))
        assertTrue(shown.containsAll(listOf("热门圈子", "热门帖子")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
