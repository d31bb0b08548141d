package com.lorronex.common

import backend.BackendTest
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import backend.BackendRule
import backend.BackendRule.awaitMain
import com.google.gson.Gson
import com.lorronex.common.base.BaseApplication
import com.lorronex.common.http.BaseResponse
import com.lorronex.common.network.NetWorkModel
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.common.utils.SystemUtils
import com.lorronex.common.viewModel.AppVersionModel
import com.lorronex.common.viewModel.StaticViewModel
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.obvofen.app_jp.application.JPApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser

@RunWith(RobolectricTestRunner::class)
class AppStartTest : BackendTest() {

    /**
     * Read through getters, so each use picks up the current BackendRule backend and Application
     * rather than a value captured when the test object was built.
     */
    private val backend get() = BackendRule.backend
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theApplicationStartsOnTheBackendSetting() {
        assertTrue(app is JPApp)
        assertEquals(app, BaseApplication.getInstance())
        assertEquals(backend.url(), ResourcePreloadUtil.getPreload().baseUrl)
    }

    /** Job 3: the newest release reaches the update check; ActivityTab offers it only when newer. */
    @Test
    fun aNewerReleaseIsOfferedAndTheInstalledOneIsNot() {
        val installed = SystemUtils.getVersionCode(app)
        val offered = mutableListOf<AppVersionModel?>()
        // A set-up activity is resumed, so observers tied to it are active and LiveData delivers
        // to them.
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() as LifecycleOwner

        // Each call uses a fresh view model. awaitMain waits until at least one event arrives, and
        // single() fails if the check emitted more than one.
        fun check(): AppVersionModel? {
            val viewModel = StaticViewModel(app)
            viewModel.mAppVersionEvent.observe(owner) { offered.add(it) }
            offered.clear()
            viewModel.jpCheckVersionInfo()
            awaitMain { offered.isNotEmpty() }
            return offered.single()
        }

        val same = check()!!
        assertEquals(installed, same.code)
        assertFalse(installed < same.code)

        // A release one build above the installed code is added; for example, installed 5 gives
        // build 6. The check then returns it, with force "1" read as isForce true.
        backend.collection("releases").add(JsonParser.parseString(
            """{"version": "1.1.0", "build": ${installed + 1}, "path": "/apk/1.1.0.apk", "size": 4096, "force": "1"}"""))
        val newer = check()!!
        assertTrue(installed < newer.code)
        assertEquals("1.1.0", newer.version)
        assertTrue(newer.isForce)
    }

    /** Job 4: the start-up statistics go out with the device id, logged in or not. */
    @Test
    fun startAppReportsTheStartWithAndWithoutAUser() {
        val startups = backend.collection("startups")
        val before = startups.size()
        StaticViewModel(app).startApp()
        awaitMain { startups.size() == before + 1 }
        // The new report sits at index before, the old size, since the collection grew by exactly
        // one.
        val anonymous = startups[before].asJsonObject
        assertFalse(anonymous["login"].asBoolean)
        assertEquals(ResourcePreloadUtil.getPreload().uuid, anonymous["deviceId"].asString)

        ResourcePreloadUtil.getPreload().setToken("token-1")
        // The token is stored asynchronously; waiting until the data store returns it makes the
        // second report go out as logged in.
        awaitMain { RxDataStoreUtil.rxDataStoreUtil.getString("token") == "token-1" }
        StaticViewModel(app).startApp()
        awaitMain { startups.size() == before + 2 }
        assertTrue(startups[before + 1].asJsonObject["login"].asBoolean)
        // the stand-in answers with no body: the call completes, with no error
        NetWorkModel().startAppLogin().test().await().assertNoErrors().assertComplete()
    }

    @Test
    fun onlyCodeZeroIsSuccess() {
        fun response(json: String) = Gson().fromJson(json, BaseResponse::class.java)
        assertTrue(response("""{"code": 0, "data": {}, "message": "ok"}""").isOk)
        // Only code 0 counts as success: 200 with message ok and 401 are both failures.
        assertFalse(response("""{"code": 200, "message": "ok"}""").isOk)
        assertFalse(response("""{"code": 401, "msg": "login"}""").isOk)
    }

    @Test
    fun checkNightModeFollowsTheStoredSetting() {
        val preload = ResourcePreloadUtil.getPreload()
        preload.setNight(true)
        awaitMain { preload.isNight }
        val activity: Activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val decor = activity.window.decorView as android.view.ViewGroup
        // The decor's child count with night mode on is the baseline. Switching to day removes
        // exactly one child, and switching back restores it, so repeated calls do not stack.
        val childrenAtNight = decor.childCount

        preload.setNight(false)
        awaitMain { !preload.isNight }
        BaseApplication.checkNightMode(activity)
        assertEquals(childrenAtNight - 1, decor.childCount)

        preload.setNight(true)
        awaitMain { preload.isNight }
        BaseApplication.checkNightMode(activity)
        assertEquals(childrenAtNight, decor.childCount)
    }
}
