/*
 * Uploads a small picture and a big one with updateFile and gathers the URL that each success
 * reports through onNext. It then counts the part uploads in the requests the backend recorded,
 * and downloads both URLs to compare them byte for byte with the sources. The seeded Random gives
 * the same bytes on every run.
 */
package com.lorronex.common.viewModel

import backend.BackendRule
import backend.BackendTest
import cn.galmevo.newsapp.Start
import cn.galmevo.newsapp.routeFromThisApp
import com.lorronex.common.console.ProgressListener
import com.lorronex.common.network.entity.UpdateEntity
import com.lorronex.community.utils.updateFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL
import kotlin.random.Random

/** Job 84: the pictures of a circle or post (Context.updateFile, the "/updateFileMoss/news" provider): a small one whole, a big one in blocks. */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest : BackendTest() {

    @Before
    fun routes() = routeFromThisApp()

    @Test
    fun bigFileGoesInBlocksAndComesBackJoined() {
        val s = Start().run("ok,guide:3,enter")
        val small = File(s.screen.cacheDir, "small.png").apply { writeBytes(Random(1).nextBytes(1000)) }
        // 6_000_001 bytes, large enough that the upload goes in parts; the test expects three part
        // uploads.
        val big = File(s.screen.cacheDir, "big.jpg").apply { writeBytes(Random(2).nextBytes(6_000_001)) }
        val urls = mutableListOf<String>()
        s.screen.updateFile(listOf(small.path, big.path), object : ProgressListener {
            override fun onProgress(progress: Int, index: Long) {}
            // Any upload failure ends the test with the failing path as its message.
            override fun onFain(path: String) = throw AssertionError(path)
            // The URL arrives in desc; the assertions below expect the small file's URL first.
            override fun onNext(next: Boolean, desc: String, url: String?, entity: UpdateEntity?) { urls += desc }
        })
        // Settles at most ten times, stopping as soon as both results are in.
        repeat(10) { if (urls.size < 2) s.settle() }
        assertEquals(urls.toString(), 2, urls.size)
        // the big file went as three parts of a task, which the stand-in joined
        assertEquals(3, BackendRule.backend.requests().count { it.method == "PUT" && it.path.endsWith("/parts") })
        // Downloading each URL and comparing its bytes checks that both uploads came back whole,
        // the big one too after being sent in parts.
        assertArrayEquals(small.readBytes(), URL(urls[0]).readBytes())
        assertArrayEquals(big.readBytes(), URL(urls[1]).readBytes())
    }
}
