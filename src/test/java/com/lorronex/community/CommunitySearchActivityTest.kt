package com.lorronex.community

import android.app.Activity
import backend.BackendTest
import cn.galmevo.newsapp.awaitText
import cn.galmevo.newsapp.routeFromThisApp
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.CommunityConsoleI
import com.lorronex.community.activity.CommunitySearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 56: the news module opens the community's search screen through the CommunityConsoleI
 * provider; on open its two hot tabs show the hot circles and posts that the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class CommunitySearchActivityTest : BackendTest() {

    @Test
    fun theSearchScreenOpensThroughTheProviderAndShowsTheServersHotCirclesAndPosts() {
        routeFromThisApp()
        val console = ARouter.getInstance().build("/communityModel/community").navigation() as CommunityConsoleI
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        console.searchFragment(host)
        val started = shadowOf(host).nextStartedActivity
        assertEquals(CommunitySearchActivity::class.java.name, started.component!!.className)

        val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, started).setup().get()
        for (text in listOf("热门圈子", "热门帖子", "骑行圈", "环湖骑行记录")) awaitText(search.window.decorView, text)
    }
}
