package com.lorronex.news

import backend.BackendTest
import androidx.appcompat.app.AppCompatActivity
import backend.BackendRule.awaitMain
import androidx.databinding.DataBindingUtil
import com.lorronex.common.http.BaseResponse
import com.lorronex.news.databinding.FragmentNewsColumnBinding
import com.lorronex.news.fragment.NewsColumnTabFragment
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
 * Job 7, first half: NewsColumnTabFragment shows the columns of the backend's column tree
 * (columns.json: the root's children, without the hidden position-9 column, in display order);
 * a column's children come from columns/{uuid}/children.json.
 */
@RunWith(RobolectricTestRunner::class)
class NewsColumnsTest : BackendTest() {

    private fun load(start: (NewsColumnViewModel) -> Unit): List<String> {
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = NewsColumnViewModel(RuntimeEnvironment.getApplication())
        var columns: List<NewsColumnModel>? = null
        viewModel.mEvent.observe(owner) { columns = it }
        start(viewModel)
        awaitMain { columns != null }
        return columns!!.map { it.title }
    }

    @Test
    fun theTabsAreTheServedTopLevelColumns() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = NewsColumnTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = DataBindingUtil.getBinding<FragmentNewsColumnBinding>(fragment.requireView())!!
        val tabs = binding.newsColumnListView
        awaitMain { tabs.tabCount == 4 }
        assertEquals(listOf("要闻", "本地", "视频", "精选"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    /** A column's stories come newest first, ten a page; page 0 has no page number in the path. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aColumnsStoriesArePagedAndAStoryIsServedById() {
        fun page(n: Int) = (NetWorkModel().getNewsListByParams("col-news", n).blockingFirst()
                as BaseResponse<NewsMainData>).data.storyList!!.map { it.id }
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
