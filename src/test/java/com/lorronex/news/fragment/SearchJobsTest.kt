package com.lorronex.news.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.coremodel.db.DBHelper
import com.lorronex.news.R
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.activity.ActivitySearchDetails
import com.lorronex.news.model.NewsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 22 and 23: search news from the news tab, search media accounts; both keep their search history. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    private fun list(s: Start, id: Int) = s.screen.findViewById<RecyclerView>(id)

    /**
     * Checks this view's own visibility only, not whether a parent hides it.
     */
    private fun shown(s: Start, id: Int) = s.screen.findViewById<View>(id).visibility == View.VISIBLE

    /** Job 22: results by the word, page 2, a result opens its story; the history shown, an empty word ignored, the history cleared. */
    @Test
    fun searchNewsWithHistory() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:btn_search")
        assertTrue(s.screen is ActivitySearchDetails)
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("搜索", "历史搜索")))

        s.run("type:search_key_word_edit_text=Seed,tap:tv_search_select")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("全部", "Seed story 14")))
        // The first page of results holds 10 stories.
        assertEquals(10, list(s, R.id.news_list).adapter!!.itemCount)
        s.run("more:news_list")
        assertTrue(list(s, R.id.news_list).adapter!!.itemCount > 10)

        // The second result is story-13, whose id the details screen receives.
        s.run("item:news_list:1")
        assertTrue(s.screen is ActivityNewsDetails)
        assertEquals("story-13", (s.screen.intent.getSerializableExtra(ActivityNewsDetails.PARAM_KEY) as NewsModel).id)

        // back from the story, then back from the results: the history shows the word, stored in the Search table
        s.run("back,tap:iv_back")
        assertTrue(s.texts().toString(), s.texts().contains("Seed"))
        // Exactly one row: the word is stored once, in the Search table.
        assertEquals(listOf("Seed"), DBHelper.instance.daoSession.searchDao.loadAll().map { it.keyword })

        // an empty word is not searched
        s.run("type:search_key_word_edit_text=,tap:tv_search_select")
        // The history stays shown and the results stay hidden, so no search ran.
        assertTrue(shown(s, R.id.history_hot_layout) && !shown(s, R.id.search_layout))

        s.run("tap:iv_history_search_del")
        assertTrue(s.texts().toString(), s.texts().contains("确定删除全部历史记录?"))
        // Confirming clears both the table and the shown list.
        s.run("tap:确认")
        assertTrue(DBHelper.instance.daoSession.searchDao.loadAll().isEmpty())
        assertEquals(0, list(s, R.id.search_history_list).adapter!!.itemCount)
    }

    /** Job 23: media accounts by a word in their name, the history stored in the SearchNumber table. */
    @Test
    fun searchMediaAccountsWithHistory() {
        val s = Start().run("ok,guide:3,enter,route:/searchNumber/number/fgt")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("搜索", "历史搜索")))

        s.run("type:search_key_word_edit_text=金普,tap:tv_search_select")
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("自媒体号", "文章", "金普政务", "金普交通", "金普文旅")))
        // Exactly three accounts have 金普 in their name.
        assertEquals(3, list(s, R.id.news_list).adapter!!.itemCount)

        s.run("tap:iv_back")
        assertTrue(s.texts().toString(), s.texts().contains("金普"))
        // Media searches go to SearchNumber, apart from the news searches in Search.
        assertEquals(listOf("金普"), DBHelper.instance.daoSession.searchNumberDao.loadAll().map { it.keyword })
    }
}
