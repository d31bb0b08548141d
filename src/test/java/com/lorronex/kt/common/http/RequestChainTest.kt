/*
 * Runs the shared requestData chain against a Retrofit service built from CommunityPaths and
 * records every ResultData state it reports. It then checks the status sequence and payload for a
 * call that succeeds and for one that fails. A separate test parses AppResult JSON with Gson to
 * check how resultMessage picks between msg and message.
 */
package com.lorronex.kt.common.http

import backend.BackendTest
import backend.BackendRule.awaitMain
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorronex.common.utils.ResourcePreloadUtil
import com.lorronex.kt.common.http.base.AppResult
import com.lorronex.kt.common.http.request.NewRetrofitHelper
import com.lorronex.kt.common.http.request.RequestStatus
import com.lorronex.kt.common.http.request.ResultData
import com.lorronex.kt.common.http.request.requestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET

/** The community's request chain, against the backend stand-in's AppResult envelope. */
@RunWith(RobolectricTestRunner::class)
class RequestChainTest : BackendTest() {

    /** Two community paths: the common parameters, and one that the server does not have. */
    interface CommunityPaths {
        /**
         * The leading slash makes Retrofit resolve the path from the host root of the base URL,
         * dropping any path the base URL carries.
         */
        @GET("/ics-web/oapi/common-param/all.json")
        suspend fun getCommonParam(): AppResult<List<JsonObject>>

        @GET("/ics-web/oapi/missing.json")
        suspend fun missing(): AppResult<List<JsonObject>>
    }

    private fun request(call: suspend CommunityPaths.() -> AppResult<List<JsonObject>>): List<ResultData<List<JsonObject>>> {
        val service = NewRetrofitHelper.getService(CommunityPaths::class.java, ResourcePreloadUtil.getPreload().baseUrl)
        val states = mutableListOf<ResultData<List<JsonObject>>>()
        // Each state is appended from the main dispatcher, so the list keeps the order in which
        // the chain emits them.
        CoroutineScope(Dispatchers.Main).requestData<List<JsonObject>, List<JsonObject>>({ api { service.call() } }) {
            states.add(it)
        }
        // Returns only once the last recorded state is COMPLETE, so callers see the full sequence.
        awaitMain { states.lastOrNull()?.requestStatus == RequestStatus.COMPLETE }
        return states
    }

    @Test
    fun codeZeroGivesTheDataAndAFailingCallGivesAnError() {
        val ok = request { getCommonParam() }
        assertEquals(ok.toString(), listOf(RequestStatus.START, RequestStatus.SUCCESS, RequestStatus.COMPLETE), ok.map { it.requestStatus })
        // Index 1 is the SUCCESS state, whose data holds the parsed list.
        assertEquals("topic_title_word_num_range", ok[1].data!![0]["paramKey"].asString)

        val failed = request { missing() }
        assertEquals(listOf(RequestStatus.START, RequestStatus.ERROR, RequestStatus.COMPLETE), failed.map { it.requestStatus })
        // The COMPLETE state after an error carries no data.
        assertNull(failed[2].data)
    }

    @Test
    fun msgIsPreferredOverMessage() {
        fun result(json: String) = Gson().fromJson(json, AppResult::class.java)
        assertEquals("from msg", result("""{"code": 1, "time": 0, "msg": "from msg", "message": "from message"}""").resultMessage)
        // An empty msg falls through to message; with both empty the result is the empty string.
        assertEquals("from message", result("""{"code": 1, "time": 0, "msg": "", "message": "from message"}""").resultMessage)
        assertEquals("", result("""{"code": 1, "time": 0, "msg": "", "message": ""}""").resultMessage)
    }
}
