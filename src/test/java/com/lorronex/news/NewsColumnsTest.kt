/*
 * Checks against the test backend that a column's stories come back ten a page and a single story
 * comes back by id, and that a column's children reach observers of the view model. `load` sets up
 * an activity as lifecycle owner, observes the view model's event, runs the given request, and
 * then waits on the main thread for the list. The paging test calls the network model directly and
 * blocks on its first emission.
 */
package com.lorronex.news

import backend.BackendTest
import androidx.appcompat.app.AppCompatActivity
import backend.BackendRule.awaitMain
import com.lorronex.common.http.BaseResponse
import com.lorronex.news.model.NewsColumnModel
import com.lorronex.news.network.NetWorkModel
import com.lorronex.news.network.entity.NewsMainData
import com.lorronex.news.network.entity.NewsStoryEntity
import com.lorronex.news.viewmodel.NewsColumnViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The backend's column stories, paged, and a column's children (columns/{uuid}/children.json);
 * the news tab's columns are job 7's test (fragment/ColumnJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
class NewsColumnsTest : BackendTest() {

    /**
     * Returns the titles of the first column list the view model posts after `start` runs.
     */
    private fun load(start: (NewsColumnViewModel) -> Unit): List<String> {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = NewsColumnViewModel(RuntimeEnvironment.getApplication())
        var columns: List<NewsColumnModel>? = null
        viewModel.mEvent.observe(owner) { columns = it }
        start(viewModel)
        // Waits until the observer has stored a list, so the `!!` below does not throw.
        awaitMain { columns != null }
        return columns!!.map { it.title }
    }

    /** A column's stories come newest first, ten a page; page 0 has no page number in the path. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aColumnsStoriesArePagedAndAStoryIsServedById() {
        fun page(n: Int) = (NetWorkModel().getNewsListByParams("col-news", n).blockingFirst()
                as BaseResponse<NewsMainData>).data.storyList!!.map { it.id }
        // Eleven seeded stories at ten a page: page 0 holds story-11 down to story-2, page 1 holds
        // story-1, and page 2 is empty.
        assertEquals((11 downTo 2).map { "story-$it" }, page(0))
        assertEquals(listOf("story-1"), page(1))
        assertEquals(emptyList<String>(), page(2))
        val story = NetWorkModel().getNewsDetailById("story-3").blockingFirst() as BaseResponse<NewsStoryEntity>
        assertEquals(0, story.code)
        assertEquals("Seed story 3", story.data.title)
    }

    @Test
    fun aColumnsChildrenAreServedByItsId() {
        assertEquals(listOf("城区"), load { it.getChildrenColumnList("col-local") })
    }
}
