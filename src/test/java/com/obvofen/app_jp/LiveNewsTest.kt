package com.obvofen.app_jp

import android.media.MediaPlayer
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.obvofen.app_jp.activity.LiveShowDetailActivity
import com.obvofen.app_jp.activity.SlowLiveActivity
import com.obvofen.app_jp.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Jobs 74 (the live tab: stories, channel links, slow live, a live show) and 75 (the services tab). */
@RunWith(RobolectricTestRunner::class)
class LiveNewsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    private fun Start.opened(step: String): String {
        step(step)
        val url = screen.intent.getStringExtra("url") ?: ""
        step("back")
        return url
    }

    /** Job 74: the live tab lists column 12's stories under its channels; each opens what it names. */
    @Test
    fun liveTab() {
        val s = Start().run("ok,guide:3,enter,tab:1")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("电视", "广播", "金普直播", "慢直播",
            "早间新闻直播", "城市发布会直播", "海滨马拉松直播", "金普广场跨年晚会")))

        // a story and the TV channel open their pages in the web view
        assertEquals("https://live.example/a1", s.opened("tap:早间新闻直播"))
        assertEquals("https://web.guangdianyun.tv/tv/1066?uin=1332", s.opened("tap:电视"))

        // slow live: its own screen of slow live stories
        s.step("tap:慢直播")
        assertEquals(SlowLiveActivity::class.java, s.screen.javaClass)
        assertTrue(s.texts().toString(), s.texts().contains("海边慢直播"))
        s.step("back")

        // a live show (a story without a page): its live info opens the show, which plays its stream
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://live.example/show/a4.m3u8"), ShadowMediaPlayer.MediaInfo())
        s.step("tap:金普广场跨年晚会")
        assertEquals(LiveShowDetailActivity::class.java, s.screen.javaClass)
        assertTrue(s.screen.intent.getStringExtra("jsonData")!!.contains("a4.m3u8"))
        // it plays, and plays again when the user comes back to it from the background
        val player = LiveShowDetailActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(s.screen) as MediaPlayer
        s.settle()
        assertTrue(player.isPlaying)
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(s.screen); callActivityOnStop(s.screen)
            callActivityOnRestart(s.screen); callActivityOnStart(s.screen); callActivityOnResume(s.screen)
        }
        s.settle()
        assertTrue(player.isPlaying)

        // the system brings the tab back after the process died in the background
        s.run("back")
        s.afterProcessDeath()
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("早间新闻直播", "金普广场跨年晚会")))
    }

    /** Job 75: the services tab lists the services by group; a service opens its page. */
    @Test
    fun servicesTab() {
        val s = Start().run("ok,guide:3,enter,tab:3")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("政务服务", "社保查询", "公积金", "生活服务", "水电缴费")))
        s.step("tap:社保查询")
        assertEquals(WebViewActivity::class.java, s.screen.javaClass)
        assertEquals("https://services.example/shebao", s.screen.intent.getStringExtra("url"))
    }
}
