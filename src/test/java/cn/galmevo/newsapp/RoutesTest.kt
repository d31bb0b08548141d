/*
 * Checks that the app's ARouter paths resolve to the right activity, fragment and provider. Each
 * test first runs routeFromThisApp, which points ARouter's statics at this test's Application and
 * signs the user out; the BackendTest base starts the backend once per class. Activity routes are
 * not really launched: Robolectric records each started intent on the Application, and
 * nextStartedActivity reads them back oldest first. Fragment and provider routes return the object
 * itself from navigation(), so its type is asserted directly.
 */
package cn.galmevo.newsapp

import android.content.Intent
import backend.BackendTest
import com.alibaba.android.arouter.launcher.ARouter
import com.lorronex.common.console.NewsConsoleI
import com.lorronex.common.console.UpdateFileI
import com.lorronex.common.viewModel.UpdateFileViewModel
import com.lorronex.news.Constant
import com.lorronex.news.R as NewsR
import com.lorronex.news.activity.ActivityContainerDetails
import com.lorronex.news.activity.ActivityNewsDetails
import com.lorronex.news.fragment.NewsListFragment
import com.lorronex.news.fragment.SettingAboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route tables that the build writes and the app's start registers. */
@RunWith(RobolectricTestRunner::class)
class RoutesTest : BackendTest() {

    /**
     * Must run before any navigation, or ARouter would start activities on an earlier test's
     * Application and this test's shadow would record nothing.
     */
    @Before
    fun routes() = routeFromThisApp()

    @Test
    fun routePathsOpenTheirActivityAndFragment() {
        // With no context, navigation() starts the activity through the Application that ARouter
        // holds.
        ARouter.getInstance().build("/news/detail/act").navigation()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivityNewsDetails::class.java.name, started.component!!.className)

        // A fragment path returns a new fragment instance rather than starting anything.
        assertTrue(ARouter.getInstance().build("/news/list/fgt").navigation() is NewsListFragment)
    }

    /** A container key opens its fragment, found by its route path, inside ActivityContainerDetails. */
    @Test
    fun theContainerHostsTheFragmentOfItsKey() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityContainerDetails::class.java)
            .putExtra("key", Constant.ActivityType.ABOUT_US)
        // setup() drives the activity through create, start and resume, so the fragment chosen
        // from the "key" extra is in place before the lookup.
        val container = Robolectric.buildActivity(ActivityContainerDetails::class.java, intent).setup().get()
        assertTrue(container.supportFragmentManager.findFragmentById(NewsR.id.content) is SettingAboutFragment)
    }

    /** The providers are found by their paths: the upload one, and the news console whose login opens the login page. */
    @Test
    fun providersAreFoundByPath() {
        // The same provider is reached by its path here and by its interface on the next line;
        // both lookups must give UpdateFileViewModel.
        assertTrue(ARouter.getInstance().build("/updateFileMoss/news").navigation() is UpdateFileViewModel)
        assertTrue(ARouter.getInstance().navigation(UpdateFileI::class.java) is UpdateFileViewModel)
        (ARouter.getInstance().build("/newsModel/news").navigation() as NewsConsoleI).login()
        // The login page is a key of ActivityContainerDetails, so the started intent is checked
        // for that class and the LOGIN key.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivityContainerDetails::class.java.name, login.component!!.className)
        assertEquals(Constant.ActivityType.LOGIN, login.getSerializableExtra("key"))
    }
}
