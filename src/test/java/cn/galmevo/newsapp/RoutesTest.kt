package cn.galmevo.newsapp

import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.fragment.NewsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route tables that the build writes and the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {

    @Test
    fun routePathsOpenTheirActivityAndFragment() {
        ARouter.getInstance().build("/news/detail/act").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivityNewsDetails::class.java.name, started.component!!.className)

        assertTrue(ARouter.getInstance().build("/news/list/fgt").navigation() is NewsListFragment)
    }
}
