/*
 * Robolectric tests for the audio story reached through the news tab: item 9 of `news_list` under
 * 本地 opens a detail screen hosting an `AudioDetailFragment`, with programmes in `rv_list` and tabs
 * for comments and recommends. Playback is checked through the fragment's `mediaPlayer` and its
 * `ShadowMediaPlayer` state. The second test adds `editorRecommends` to the seeded story in the
 * shared backend and removes it in `finally`, so later tests see the story unchanged.
 */
package com.lorronex.news.fragment.audio

import android.media.MediaPlayer
import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.gson.JsonParser
import com.lorronex.news.activity.ActivityNewsDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Job 20: the audio story of 本地 opens AudioDetailFragment; a tapped programme plays; its comments and recommends. */
@RunWith(RobolectricTestRunner::class)
class AudioJobTest : BackendTest() {

    @Before
    fun routes() {
        routeFromThisApp()
        // Robolectric plays no media: every programme stands as a one-minute clip it knows
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    /**
     * Asserts each text is on screen, naming the missing one and the full list on failure.
     */
    private fun Start.has(vararg texts: String) = texts.forEach { assertTrue("$it in ${texts()}", texts().contains(it)) }

    @Test
    fun anAudioStoryPlaysTheTappedProgramme() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:本地,item:news_list:9")
        s.has("音频：城市之声", "简介", "评论", "推荐", "第一期：早高峰路况", "第二期：老街的故事")
        s.run("item:rv_list:1")
        s.has("正在播放：第二期：老街的故事")
        // `single` fails unless exactly one `AudioDetailFragment` is attached.
        val detail = (s.screen as ActivityNewsDetails).supportFragmentManager.fragments.filterIsInstance<AudioDetailFragment>().single()
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(detail.mediaPlayer as MediaPlayer).state)
        s.run("tap:评论")
        s.has("老街那期讲得真好。")
        s.run("tap:推荐")
        s.has("Seed story 13")
    }

    @Test
    fun anAudioStoryWithEditorRecommendsKeepsItsProgrammes() {
        // `single` fails unless exactly one seeded story has this title; the test edits that
        // object in place.
        val story = BackendRule.backend.collection("stories").map { it.asJsonObject }.single { it["title"].asString == "音频：城市之声" }
        story.add("editorRecommends", JsonParser.parseString("""[{"id": "13", "title": "Seed story 13", "url": ""}]"""))
        try {
            Start().run("ok,guide:3,enter,tab:0,tap:本地,item:news_list:9").has("第一期：早高峰路况", "第二期：老街的故事")
        } finally {
            story.remove("editorRecommends")
        }
    }
}
