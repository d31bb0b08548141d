package com.lorronex.ad

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import backend.BackendRule.awaitMain
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.google.gson.JsonObject
import com.lorronex.coremodel.db.DBHelper
import com.lorronex.coremodel.utils.RxDataStoreUtil
import com.lorronex.news.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 81 and 82: the ads of the stand-in fetched on start, stored, shown in a column's list and a story's detail, reported. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    private fun behaviors() = DBHelper.instance.daoSession.getADBehaviorDao().loadAll()

    /**
     * Depth-first search that returns the first WebView under v, or null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /** Job 81: the start stores the ads (newsroom_ad) and the splash material (ADMaterial); a shown ad is recorded and reported on the next start. */
    @Test
    fun adsFetchedStoredAndReported() {
        val s = Start().run("ok,guide:3,enter,tab:0")
        assertTrue(RxDataStoreUtil.rxDataStoreUtil.getString("newsroom_ad", "").contains("ad-list-1"))
        // The splash material is stored and its file downloaded asynchronously, so both are
        // awaited.
        awaitMain { DBHelper.instance.daoSession.getADMaterialDao().loadAll().any { it.materialId == "m-splash-1" && File(it.fileName).exists() } }

        s.run("tap:视频")
        assertTrue(behaviors().any { it.webAdItemNo == "ad-list-1" && it.recordType == "show" })
        // A second start sends the stored behaviours, after which their local rows are deleted.
        Start().run("guide:3,enter")
        val reported = { BackendRule.backend.collection("adReports").map { it as JsonObject }.any { it["webAdItemNo"].asString == "ad-list-1" && it["recordType"].asString == "show" } }
        awaitMain(reported)
        assertEquals(0, behaviors().count { it.webAdItemNo == "ad-list-1" })
    }

    /** Job 82: the 视频 column lists its ad at slot 2, a story's detail shows the detail ad once its page has loaded; a tap opens the ad's page. */
    @Test
    fun listAndDetailAdsOpenTheirPages() {
        val s = Start().run("ok,guide:3,enter,tab:0,tap:视频")
        val list = s.screen.findViewById<RecyclerView>(R.id.news_list)
        // Slot 2 must hold the ad, checked by its view type.
        assertEquals(999, list.adapter!!.getItemViewType(2))
        s.run("item:news_list:2")
        // The loaded URL is the failure message, so a mismatch shows what was opened.
        assertTrue(shadowOf(webView(s.root)).lastLoadedUrl, shadowOf(webView(s.root)).lastLoadedUrl.endsWith("h5/ad-list.html"))
        assertTrue(behaviors().any { it.webAdItemNo == "ad-list-1" && it.recordType == "click" })

        s.run("back,tap:本地,item:news_list:2")
        // the body's WebView reports its page loaded (progress 100), as on a device: the detail ad comes under the body
        val body = s.screen.findViewById<WebView>(R.id.wv_content)
        shadowOf(body).webChromeClient.onProgressChanged(body, 100)
        // Lets the detail ad be added and laid out before it is tapped.
        s.settle()
        s.run("tap:广告 · 点击查看")
        assertTrue(shadowOf(webView(s.root)).lastLoadedUrl, shadowOf(webView(s.root)).lastLoadedUrl.endsWith("h5/ad-detail.html"))
    }
}
